/*
 * Coroutine body that reads the OCR language list as a JSON string, parses it with the model's
 * Gson into model.ocrSupportedLanguages, then logs; the scope parameter is unused.
 */
package com.example.translator.viewmodels

import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d

import kotlinx.coroutines.CoroutineScope

internal class MainViewModelGetSupportedLanguagesClosure1x2(private val model: MainViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val languagesJson = CommonUtil.getOcrLanguagesJsonStr(CommonUtil.appContext)
        model.ocrSupportedLanguages =
            model.mGson.fromJson(languagesJson, MainViewModelGetSupportedLanguagesClosure1x2x1().type)
        d("getOcrSupportedLanguages success, data=${model.mGson.toJson(model.supportedLanguages)}")
    }
}
