/*
 * Starts take-word mode from the bottom bar, but only when the selector's pair is English to
 * Chinese; any other pair shows an unsupported-language toast. When the pair is allowed, it shows
 * the take-word result. If OCR is still scanning, it also cancels the OCR, hides the ads and hides
 * the result fragment. It reads the fragment's viewBinding, so it must only run while the
 * fragment's view exists.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.view.common.LanguageSelectView
import com.valriza.max.orc.ui.R

internal class TranslateResultFragmentSetListenerClosure2(
    private val languageSelectView: LanguageSelectView,
    private val fragment: TranslateResultFragment,
) : () -> Unit {
    override fun invoke() {
        //语言判断开始
        with(languageSelectView) {
            // Because of the == true checks, a null language on either side counts as unsupported.
            if (
                fromLanguage?.isEnglish() == true &&
                toLanguage?.isChinese() == true
            ) {
                fragment.translateResultCooperation.translateResultCall?.showTakeWordResult()

                with(fragment.viewBinding) {
                    if (flScanning.root.isScanning) {
                        //提前中断所有ocr流程
                        fragment.translateResultCooperation.cancelOcr()
                        fragment.hideAllAdView()
                        // The hide transaction is skipped when the fragment is already hidden.
                        if (!fragment.isHidden) {
                            fragment.parentFragmentManager.beginTransaction()
                                .hide(fragment)
                                .commitAllowingStateLoss()
                        }
                    }
                }
            } else {
                //语言不合规 无需进行手写Ocr
                SMCameraTranslator.bridge
                    .showToast(R.string.ct_ui_unsupport_take_word)
            }
            //语言判断结束
        }
    }
}
