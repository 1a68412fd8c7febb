/*
 * Writes the decoded picture as a quality-65 JPEG into a uniquely named cache file and returns
 * that file's Uri.
 */
package com.valriza.ct.ui.fragment

import android.net.Uri
import android.view.View

import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.valriza.ct.base.utils.BitmapUtils
import com.valriza.ct.ui.model.OriginUriPicture

import java.io.File
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveUri(
    fragment: AbsPhotoFragment<*>,
    picture: OriginUriPicture,
    view: View
): Uri {
    val savedPic = File(AbsPhotoFragment.PIC_CACHE_PATH, "${UUID.randomUUID()}.jpg")//生成文件
    // Creates the cache directory on first use.
    if (!savedPic.parentFile.exists()) savedPic.parentFile.mkdirs()
    // Glide requests are built on the main thread, the bitmap is fetched here
    val bitmapFutureTarget = withContext(Dispatchers.Main) { loadBitmapFuture(fragment, picture, view) }
    // get() blocks until decoding finishes, so callers must stay off the main thread.
    val originBitmap = bitmapFutureTarget.get()
    BitmapUtils.saveBitmap2Jpg(originBitmap, savedPic, 65)//持化图片
    // Releases the bitmap back to Glide, but only after the JPEG is written.
    Glide.with(fragment).clear(bitmapFutureTarget)
    return UriUtils.file2Uri(savedPic)//返回Uri
}
