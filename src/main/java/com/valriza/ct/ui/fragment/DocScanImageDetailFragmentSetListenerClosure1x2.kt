/*
 * Writes each value from the image export name flow into the name label; collect suspends for as
 * long as its coroutine lives.
 */
package com.valriza.ct.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class DocScanImageDetailFragmentSetListenerClosure1x2(
    private val fragment: DocScanImageDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.imageExportFileNameShareFlow.collect {
            fragment.viewBinding.tvName.text = it
        }
    }
}
