package com.valriza.camerabase

import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Holds one analysis frame: reuseBitmap plus its rotation, scale and rects. The lateinit rects
 * must be assigned before any analyzer reads them.
 */
class ImageAnalyzerProxy (
    var reuseBitmap:Bitmap
) {

        var degrees:Int = 0
        var scaleRatio:Float = 1f
        lateinit var fullRect: Rect//原图坐标 centerCrop并且经过旋转
        lateinit var cropRect: Rect//原图坐标 centerCrop并且经过旋转
        lateinit var rotateFullRect: Rect//原图坐标 centerCrop
        lateinit var rotateCropRect: Rect //原图坐标 centerCrop
        lateinit var expectScaleCropRotateRect: Rect //缩放后的图像坐标 centerCrop并且经过旋转

}
