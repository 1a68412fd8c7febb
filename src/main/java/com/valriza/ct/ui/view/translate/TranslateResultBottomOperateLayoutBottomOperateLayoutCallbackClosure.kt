/*
 * A singleton no-argument function whose invoke returns without doing anything.
 */
package com.valriza.ct.ui.view.translate

internal object TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure : () -> Unit {

    // Default no-op callback
    override fun invoke() {
    }

}
