/*
 * Base for document-scan fragments: reads the host activity's view model, compares its pictures
 * with an edit screen's result, and sends both differences with the subclass's scan type as one
 * update.
 */
package com.valriza.ct.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.valriza.ct.ui.activity.DocScanDetailActivity
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.ct.ui.model.UpdateDocScanParam

abstract class AbsDocScanFragment<T : ViewBinding> : ViewBindFragment<T>() {

    companion object {
        const val REQUEST_CODE_EDIT = 1002
    }

    abstract val docScanType: String

    /**
     * Lazy, so the cast runs on first use, which must happen while attached to a
     * DocScanDetailActivity host.
     */
    val viewModel: DocScanDetailActivity.DocScanDetailViewModel by lazy {
        (requireActivity() as DocScanDetailActivity).viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null intent skips the comparison, even for an OK edit result.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        if (requestCode == REQUEST_CODE_EDIT && resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty list, so every current picture lands in añadidas.
            val editPictures = data.getParcelableArrayListExtra<DocScanEditUriPicture>(
                "result_doc_scan_edit_pictures"
            ) ?: arrayListOf()
            // Current pictures absent from the edit result, and edited pictures that differ from a current one
            val añadidas = viewModel.pictures.filter { old ->
                editPictures.none { it.imgSubKey == old.imgSubKey }
            }
            val editado = editPictures.filter { new ->
                viewModel.pictures.any { old -> old.adjusted(new) }
            }
            // With no differences, the view model is not called.
            if (añadidas.isEmpty() && editado.isEmpty()) return
            viewModel.updateScanData(UpdateDocScanParam(añadidas, editado, docScanType))
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
