/*
 * Error consumer for a Word export subscription: it prints the error, shows the failure toast and
 * dismisses the loading dialog it was given.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import io.reactivex.functions.Consumer

/**
 * 导出 Word 失败
 */
internal class DocScanTextDetailFragmentExportWordDisposableClosure2(
    private val loadingDialog: ContentLoadingDialog
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        SMCameraTranslator.bridge.showToast("导出失败")
        loadingDialog.dismiss()
    }
}
