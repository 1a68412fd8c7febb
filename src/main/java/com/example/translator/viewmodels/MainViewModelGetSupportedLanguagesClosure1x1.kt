/*
 * Suspend block that gets the languages JSON string from CommonUtil and parses it with the view
 * model's Gson into a List<Language> through SupportedLanguagesToken. It stores the list as
 * supportedLanguages and logs it again as JSON; the scope argument is never used.
 */
package com.example.translator.viewmodels

import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import kotlinx.coroutines.CoroutineScope

internal class MainViewModelGetSupportedLanguagesClosure1x1(private val viewModel: MainViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val appContext = CommonUtil.appContext
        val successData = CommonUtil.getLanguagesJsonStr(appContext)
        viewModel.supportedLanguages =
            viewModel.mGson.fromJson(
                successData,
                SupportedLanguagesToken().type
            )
        d("getSupportedLanguages success, data=${viewModel.mGson.toJson(viewModel.supportedLanguages)}")
    }
}
