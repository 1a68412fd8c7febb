/*
 * Prepares one picture for the editor. When it has no boundary corners yet, the image is loaded
 * with a blocking Glide get and the edge detector's points and result are stored in its
 * coordinates; otherwise the picture comes back untouched. Because the get blocks, this must run
 * off the main thread.
 */
package com.valriza.ct.ui.fragment

import com.bumptech.glide.Glide
import com.valriza.ct.ui.model.DocScanEditUriPicture
import com.valriza.ocr.docseg.YuvManager
import com.valriza.ocr.docseg.isEmptyArray
import kotlinx.coroutines.CoroutineScope

/**
 * 准备一张图片: 没有角点时用边缘检测补上
 */
internal class DocScanEditFragmentLoadDataClosure1x1x1x1(
    private val fragment: DocScanEditFragment,
    private val picture: DocScanEditUriPicture
) : suspend (CoroutineScope) -> DocScanEditUriPicture {
    override suspend fun invoke(scope: CoroutineScope): DocScanEditUriPicture {
        if (picture.coordinates.boundary.isEmptyArray()) {
            val bitmap = Glide.with(fragment).asBitmap().load(picture.uri).submit().get()
            val edgeResult = YuvManager.getEdgeResult(bitmap)
            picture.coordinates.auto = edgeResult.result
            picture.coordinates.boundary = edgeResult.points
        }
        return picture
    }
}
