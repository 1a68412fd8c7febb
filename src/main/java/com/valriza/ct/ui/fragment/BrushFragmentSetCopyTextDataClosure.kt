/*
 * Copies a fixed OCR result string to the clipboard when a view is clicked and reports the outcome
 * with a toast.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.utils.ClipboardUtil
import com.valriza.max.orc.ui.R

internal class BrushFragmentSetCopyTextDataClosure(private val ocrResultJoinToString: String, private val fragment: BrushFragment) :
    (View) -> Unit {
    override fun invoke(it: View) {
        // Any Throwable from the copy or the success toast shows the failure toast instead.
        try {
            ClipboardUtil.clipboardCopyText(SMCameraTranslator.application, ocrResultJoinToString)
            SMCameraTranslator.bridge.showToast(fragment.getString(R.string.ct_ui_clipboard_copy_success))
        } catch (e: Throwable) {
            SMCameraTranslator.bridge.showToast(fragment.getString(R.string.ct_ui_clipboard_copy_fail))
        }
    }
}
