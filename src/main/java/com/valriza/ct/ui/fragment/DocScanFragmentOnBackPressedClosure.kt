/*
 * A no-op callback that does nothing when it is invoked.
 */
package com.valriza.ct.ui.fragment

internal object DocScanFragmentOnBackPressedClosure : () -> Unit {
    override fun invoke() {
    }
}
