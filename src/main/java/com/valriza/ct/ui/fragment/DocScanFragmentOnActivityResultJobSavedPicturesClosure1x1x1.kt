/*
 * Processes the picked album images one at a time, in list order. Glide decodes each one at the
 * host view's size, then it goes through document edge detection, is written as a JPEG into the
 * scan cache directory, and is wrapped as a CompressedUriPicture. That object carries the file
 * Uri, the original source tag and the detected corner coordinates. The returned list has one
 * entry per input in the same order, and an empty input yields an empty list. Any failure from
 * decoding, detection or saving propagates out and stops the loop.
 */
package com.valriza.ct.ui.fragment

import android.net.Uri
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.ui.model.CompressedUriPicture
import com.valriza.ct.ui.model.Coordinates
import com.valriza.ct.ui.model.OriginUriPicture
import com.valriza.ocr.docseg.YuvManager

import java.io.File
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 一次性保存多张图片，并进行处理，最后返回List<CompressedUriPicture>，图片加载在Dispatchers.IO
 */
internal class DocScanFragmentOnActivityResultJobSavedPicturesClosure1x1x1(
    private val originUriPictures: List<OriginUriPicture>,
    private val fragment: DocScanFragment,
    private val view: View
) : suspend (CoroutineScope) -> List<CompressedUriPicture> {
    override suspend fun invoke(scope: CoroutineScope): List<CompressedUriPicture> {
        val arrayList = ArrayList<CompressedUriPicture>(originUriPictures.size)
        for (mOrigin in originUriPictures) {
            val mFile = File(DocScanFragment.DOC_SCAN_PIC_CACHE_PATH, "${UUID.randomUUID()}.jpg")
            if (!mFile.parentFile.exists()) {
                mFile.parentFile.mkdirs()
            }
            val submit = withContext(Dispatchers.IO) {
                Glide.with(fragment).asBitmap().load(mOrigin.uri)
                    .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(view.width, view.height)
            }
            // get() blocks until Glide has finished decoding the image at the requested width and
            // height.
            val bitmap = submit.get()
            val startTime = System.currentTimeMillis()
            val edgeResult = YuvManager.getEdgeResult(bitmap)
            println("边缘检测耗时：${System.currentTimeMillis() - startTime}")
            BitmapUtils.saveBitmap2Jpg(bitmap, mFile, 65)
            // Clearing the target hands the bitmap back to Glide, so this must come after the JPEG
            // has been written from it.
            Glide.with(fragment).clear(submit)
            arrayList.add(
                CompressedUriPicture(
                    Uri.fromFile(mFile), "Up", mOrigin.pictureOrigin, Coordinates(
                        edgeResult.points,
                        false,
                        fragment.edgeMode(),
                        edgeResult.result,
                        false
                    ), true
                )
            )
        }
        return arrayList
    }
}
