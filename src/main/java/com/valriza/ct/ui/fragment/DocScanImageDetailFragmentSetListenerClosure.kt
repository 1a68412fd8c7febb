/*
 * Sets up the export file name, then launches four coroutines in the given scope, each given the
 * fragment; invoke returns without waiting for them.
 */
package com.valriza.ct.ui.fragment

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DocScanImageDetailFragmentSetListenerClosure(
    private val savedInstanceState: Bundle?,
    private val fragment: DocScanImageDetailFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Fresh start: the view model supplies the name. After recreation the saved name is shown;
        // a missing key leaves the text as is.
        if (savedInstanceState == null) {
            fragment.viewModel.getImageExportFileName()
        } else {
            savedInstanceState.getString("arg_doc_export_file_name")?.let {
                fragment.viewBinding.tvName.text = it
            }
        }

        scope.launch(block = DocScanImageDetailFragmentSetListenerClosure1x2(fragment))
        scope.launch(block = DocScanImageDetailFragmentSetListenerClosure1x3(fragment))
        scope.launch(block = DocScanImageDetailFragmentSetListenerClosure1x4(fragment))
        scope.launch(block = DocScanImageDetailFragmentSetListenerClosure1x5(fragment))
    }
}
