/*
 * Suspend block that waits 200 ms, then shows the file-name dialog on the fragment's child
 * fragment manager.
 */
package com.valriza.ct.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DocScanTextDetailFragmentSetListenerClosure2x1x2(
    private val fileNameDialog: DocScanCustomFileNameDialog,
    private val fragment: DocScanTextDetailFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The dialog appears only after this pause ends.
        delay(200L)
        // The tag string names this dialog within that manager.
        fileNameDialog.show(
            fragment.childFragmentManager,
            "DocScanCustomFileNameDialog"
        )
    }
}
