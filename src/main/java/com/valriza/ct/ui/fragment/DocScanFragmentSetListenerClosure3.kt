/*
 * A no-op click listener that ignores the View it receives.
 */
package com.valriza.ct.ui.fragment

import android.view.View

internal object DocScanFragmentSetListenerClosure3 : (View) -> Unit {
    override fun invoke(it: View) {
    }
}
