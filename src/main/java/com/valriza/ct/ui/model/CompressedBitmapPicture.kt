package com.valriza.ct.ui.model

import android.graphics.Bitmap

/**
 * 压缩图片 图片方向 原图URL
 */
data class CompressedBitmapPicture(
    val bitmap: Bitmap,
    val orientation: String,
    val pictureOrigin: String,
)
