/*
 * Suspend block collecting the view model's updateScanDataShareFlow, passing each emitted value to
 * an UpdateScanDataCollector for the fragment.
 */
package com.valriza.ct.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class DocScanImageDetailFragmentSetListenerClosure1x5(
    private val fragment: DocScanImageDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.updateScanDataShareFlow.collect(UpdateScanDataCollector(fragment))
    }
}
