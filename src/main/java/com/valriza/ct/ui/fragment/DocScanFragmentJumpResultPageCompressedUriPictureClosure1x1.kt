/*
 * Turns one in-memory bitmap into a cached JPEG and its detected document edges. It returns a
 * CompressedUriPicture that points at the new file. Nothing here switches dispatcher, so all the
 * work runs on the invoking coroutine's context.
 */
package com.valriza.ct.ui.fragment

import android.graphics.Bitmap
import android.net.Uri

import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.ui.model.CompressedUriPicture
import com.valriza.ct.ui.model.Coordinates
import com.valriza.ocr.docseg.YuvManager

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineScope

/**
 * 压缩Uri图片
 */
internal class DocScanFragmentJumpResultPageCompressedUriPictureClosure1x1(
    private val bitmap: Bitmap,
    private val pictureOrigin: String,
    private val fragment: DocScanFragment
) : suspend (CoroutineScope) -> CompressedUriPicture {
    override suspend fun invoke(scope: CoroutineScope): CompressedUriPicture {
        // A random UUID name per call keeps repeated captures from overwriting each other's cache
        // file.
        val mFile = File(DocScanFragment.DOC_SCAN_PIC_CACHE_PATH, "${UUID.randomUUID()}.jpg")
        val edgeResult = YuvManager.getEdgeResult(bitmap)
        BitmapUtils.saveBitmap2Jpg(bitmap, mFile, 65)
        // The construction matches the album path, except that its last flag is false here where
        // the album path passes true.
        return CompressedUriPicture(
            Uri.fromFile(mFile), "Up", pictureOrigin, Coordinates(
                edgeResult.points, false, fragment.edgeMode(), edgeResult.result, false
            ), false
        )
    }
}
