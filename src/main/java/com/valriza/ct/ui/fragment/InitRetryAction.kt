/*
 * Retry callback for the tips view that re-runs the view model's init.
 */
package com.valriza.ct.ui.fragment

internal class InitRetryAction(
    private val fragment: DocScanImageDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.init()
    }
}
