/*
 * Runs when the ad shrink started by the bottom bar's first action finishes: it restores the
 * success layout and unlocks the locked controls.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.ui.view.translate.TranslateResultBottomOperateLayout

/**
 * 底部正常显示
 */
internal class TranslateResultFragmentSetListenerClosure1x1(
    private val fragment: TranslateResultFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.clearAnimatorAndSetBottomViewStatus(TranslateResultBottomOperateLayout.OperateItemViewVisible.TRANSLATE_RESULT_SUCCESS)
        fragment.withBigPicShowAdOperate(true)
    }
}
