/*
 * Writes each value from the text export name flow into the name label; collect suspends for as
 * long as its coroutine lives.
 */
package com.valriza.ct.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class DocScanTextDetailFragmentSetListenerClosure1x2(
    private val fragment: DocScanTextDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.textExportFileNameShareFlow.collect {
            fragment.viewBinding.tvName.text = it
        }
    }
}
