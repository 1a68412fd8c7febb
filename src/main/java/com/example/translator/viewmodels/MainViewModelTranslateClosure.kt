/*
 * Runs one translation request as a coroutine body: it optionally waits, collects the repository's
 * translate flow and writes the outcome into the model. A thrown error or a result without data
 * sets _translateLoadState to "FAIL". A result without data also sets an error subtitle and may
 * lead to activation or login. A successful result is stored in _translateResult, a title is
 * picked from supportedLanguages, and the state becomes "SUCCESS" last.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.Fragment
import com.example.businessbase.R
import com.example.businessbase.network.response.ResponseConst
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.d
import com.obveza.ai.login.activity.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch

class MainViewModelTranslateClosure(
    private val isRetry: Boolean,
    private val model: MainViewModel,
    private val sl: String,
    private val tl: String,
    private val text: String,
    private val fragment: Fragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A retry waits a moment before asking again
        if (isRetry) delay(500)
        model.mRepository.translate(
            sl = sl,
            tl = tl,
            text = text
        )
            .catch {
                // Handles exceptions thrown upstream. It sets FAIL and logs, but leaves
                // translateErrorSubTitle as it was.
                model._translateLoadState.value = "FAIL"
                d("translate error=${it.message}")
            }
            .collect { result ->
                if (result.data == null) {
                    // The generic subtitle is set first so that the un-login branch below can
                    // replace it with a login-specific one.
                    model.translateErrorSubTitle.set(fragment.getString(R.string.base_check_and_retry))
                    model._translateLoadState.value = "FAIL"
                    d("translate error=${result.msg}")
                    if (result.code == ResponseConst.ACTIVATE_FOR_USE) {
                        ToastUtils.showToast(fragment.requireActivity(), fragment.getString(R.string.base_activated_to_use))
                        model.enterCreateVipFm(fragment)
                    } else if (result.code == ResponseConst.FAIL_CODE_USER_UN_LOGIN) {
                        model.translateErrorSubTitle.set(fragment.getString(R.string.base_check_login_and_retry))
                        if (!CommonUtil.isLogin()) {
                            ToastUtils.showToast(
                                fragment.requireActivity(),
                                fragment.getString(R.string.base_login_to_use)
                            )
                            LoginActivity.start(fragment.requireActivity())
                        }
                    }
                    // This returns from the collect lambda only, so it skips just this item, and
                    // any later emissions are still collected.
                    return@collect
                }
                result.data?.let { it1 ->
                    model._translateResult.value = it1
                    if (it1.result.isNotEmpty() || text.isNotEmpty()) {
                        // targetLanguage matches the requested tl, while sourceLanguage matches
                        // the tl the server reports. The two differ when the server answers in
                        // another language.
                        val targetLanguage = model.supportedLanguages.firstOrNull {
                            it.code == tl
                        }
                        val targetCountryName = targetLanguage?.name
                        val sourceLanguage = model.supportedLanguages.firstOrNull {
                            it.code == it1.tl
                        }
                        val sourceCountryName = sourceLanguage?.name
                        // The answer came in another language than requested: hint at that language
                        if (it1.tl != tl && it1.result != text) {
                            // For example, requesting tl "fr" and getting back tl "es" with a
                            // result differing from text puts the name of the "es" entry into the
                            // hint.
                            model.resultTitle.set(
                                String.format(
                                    fragment.getString(
                                        com.example.businessbase.R.string.base_translating_might_want
                                    ), sourceCountryName
                                )
                            )
                        } else {
                            model.resultTitle.set(targetCountryName)
                        }
                    } else {
                        // Reached only when both the translated result and the input text are
                        // empty.
                        model.resetResultTitle()
                    }
                    // The state is set after _translateResult and resultTitle have been updated.
                    model._translateLoadState.value = "SUCCESS"
                    d("translate success, data=${model.mGson.toJson(result)}")
                }
            }
    }
}
