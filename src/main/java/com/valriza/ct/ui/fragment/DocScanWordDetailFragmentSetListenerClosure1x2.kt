/*
 * Keeps the name label in step with the view model's export file name flow, writing each emitted
 * value into tvName as it arrives.
 */
package com.valriza.ct.ui.fragment

import kotlinx.coroutines.CoroutineScope

class DocScanWordDetailFragmentSetListenerClosure1x2(
    private val fragment: DocScanWordDetailFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.wordExportFileNameShareFlow.collect {
            fragment.viewBinding.tvName.text = it
        }
    }
}
