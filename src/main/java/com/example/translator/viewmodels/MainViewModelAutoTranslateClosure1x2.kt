/*
 * Collects one auto-translate reply and turns it into view model state. A reply without data
 * yields a FAIL state with an error subtitle, plus a prompt or a screen switch for the activation
 * and not-logged-in codes. A reply with data is stored, a result title is chosen and the state
 * becomes SUCCESS. The text and tl captured at creation are compared with the reply to pick the
 * title.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment

import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.example.translator.model.bean.TranslateResult
import com.obveza.ai.login.activity.LoginActivity

import kotlinx.coroutines.flow.FlowCollector

internal class MainViewModelAutoTranslateClosure1x2(
    private val viewModel: MainViewModel,
    private val fragment: Fragment,
    private val text: String,
    private val tl: String,
) : FlowCollector<BaseResult<TranslateResult>> {

    override suspend fun emit(result: BaseResult<TranslateResult>) {
        if (result.data == null) {
            viewModel.translateErrorSubTitle.set(
                fragment.getString(R.string.base_check_and_retry)
            )
            viewModel._translateLoadState.value = "FAIL"
            // Other codes without data get only the generic subtitle set above.
            when {
                result.code == ResponseConst.ACTIVATE_FOR_USE -> {
                    ToastUtils.showToast(
                        fragment.requireActivity(),
                        fragment.getString(R.string.base_activated_to_use)
                    )
                    viewModel.enterCreateVipFm(fragment)
                }
                result.code == ResponseConst.FAIL_CODE_USER_UN_LOGIN -> {
                    // This replaces the generic subtitle set at the start, so it shows for this
                    // code even when the user is logged in.
                    viewModel.translateErrorSubTitle.set(
                        fragment.getString(R.string.base_check_login_and_retry)
                    )
                    if (!CommonUtil.isLogin()) {
                        ToastUtils.showToast(
                            fragment.requireActivity(),
                            fragment.getString(R.string.base_login_to_use)
                        )
                        LoginActivity.start(fragment.requireActivity())
                    }
                }
            }
            return
        }

        result.data?.let { data ->
            viewModel._translateResult.value = data
            var sourceName: String? = null
            if (data.result.isNotEmpty() || text.isNotEmpty()) {
                sourceName = viewModel.supportedLanguages.firstOrNull { language ->
                    language.code == tl
                }?.name
                val targetName = viewModel.supportedLanguages.firstOrNull { language ->
                    language.code == data.tl
                }?.name
                // Example: with tl "en", a reply tl of "fr" and a result that differs from text,
                // the title uses the format string with the name found for "fr". If the reply tl
                // is "en", the title is the name found for tl.
                if (data.tl != tl && data.result != text) {
                    viewModel.resultTitle.set(
                        String.format(
                            fragment.getString(R.string.base_translating_might_want),
                            targetName
                        )
                    )
                } else {
                    viewModel.resultTitle.set(sourceName)
                }
            } else {
                // Both the result and the input text are empty, so no language title applies.
                viewModel.resetResultTitle()
            }
            viewModel._translateLoadState.value = "SUCCESS"
            d("autoTranslate success, data=" + viewModel.mGson.toJson(result))
        }
    }
}
