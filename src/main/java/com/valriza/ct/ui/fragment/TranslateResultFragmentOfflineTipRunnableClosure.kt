/*
 * Runs as the offline tip task posted by bindData, and does nothing when called.
 */
package com.valriza.ct.ui.fragment

/**
 * 离线
 */
internal object TranslateResultFragmentOfflineTipRunnableClosure : () -> Unit {
    override fun invoke() {
        // NOTHING TODO
    }
}
