/*
 * Suspend block collecting the view model's imgScanDataShareFlow, passing each emitted value to an
 * ImgScanDataCollector for the fragment.
 */
package com.valriza.ct.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class DocScanImageDetailFragmentSetListenerClosure1x4(
    private val fragment: DocScanImageDetailFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.imgScanDataShareFlow.collect(ImgScanDataCollector(fragment))
    }
}
