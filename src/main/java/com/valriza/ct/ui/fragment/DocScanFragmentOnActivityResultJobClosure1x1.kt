/*
 * Saves the picked source pictures on the IO dispatcher behind a loading dialog, then hands them
 * to the fragment for scanning. In debug builds the time taken to save is printed. Each saved
 * picture is converted to an edit picture, in the same order, before goScan is called. The dialog
 * is dismissed only after goScan returns.
 */
package com.valriza.ct.ui.fragment

import android.view.View
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.ui.dialog.ContentLoadingDialog
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.ct.ui.model.OriginUriPicture
import com.valriza.ct.ui.model.toDocScanEditUriPicture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DocScanFragmentOnActivityResultJobClosure1x1(
    private val docScanListContentLoadingDialog: ContentLoadingDialog,
    private val fragment: DocScanFragment,
    private val originUriPictures: List<OriginUriPicture>,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        docScanListContentLoadingDialog.show()

        // The start time is taken before the IO work, so the logged time covers only the saving
        // step.
        var startTime: Long = System.currentTimeMillis()

        // The saving closure runs on Dispatchers.IO, and its result is the list converted below.
        val savedPictures = withContext(
            Dispatchers.IO,
            DocScanFragmentOnActivityResultJobSavedPicturesClosure1x1x1(originUriPictures, fragment, view)
        )

        var endTime: Long = System.currentTimeMillis()
        if (SMCameraTranslator.isDebug) {
            println("持久化图片耗时：${endTime - startTime}")
        }
        // The result keeps the order of savedPictures; an empty result passes an empty list to
        // goScan.
        val docScanEditPictures = ArrayList<DocScanEditUriPicture>()
        for (savedPicture in savedPictures) {
            docScanEditPictures.add(savedPicture.toDocScanEditUriPicture())
        }
        fragment.goScan(docScanEditPictures)

        docScanListContentLoadingDialog.dismiss()
    }
}
