/*
 * A singleton no-argument function whose invoke returns without doing anything.
 */
package com.valriza.ct.ui.view.translate

internal object TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure6 : () -> Unit {

    // Default no-op callback
    override fun invoke() {
    }

}
