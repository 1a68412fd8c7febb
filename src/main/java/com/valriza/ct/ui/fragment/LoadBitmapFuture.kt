/*
 * Builds a Glide request that decodes the picture's Uri into a bitmap sized to the view, and
 * returns a future that the caller must block on and later clear.
 */
package com.valriza.ct.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestOptions
import com.valriza.ct.ui.model.OriginUriPicture

/**
 * 功能描述：加载原图
 */
@SuppressLint("CheckResult")
fun loadBitmapFuture(fragment: AbsPhotoFragment<*>, picture: OriginUriPicture, view: View): FutureTarget<Bitmap> {
    // RGB_565 uses 2 bytes per pixel rather than 4, and with disk caching off every call decodes
    // the source again.
    return Glide.with(fragment)
        .asBitmap()
        .load(picture.uri)
        .apply(RequestOptions.formatOf(DecodeFormat.PREFER_RGB_565))
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .submit(view.width, view.height)
}
