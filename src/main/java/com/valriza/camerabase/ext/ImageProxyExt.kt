/*
 * Computes the centered part of a camera frame whose aspect ratio matches a given view size, the
 * frame-space counterpart of a centerCrop preview.
 */
package com.valriza.camerabase.ext

import android.graphics.Rect
import android.util.Size
import androidx.camera.core.ImageProxy
import kotlin.math.roundToInt

/**
 * 按预览控件尺寸（屏幕方向）计算图像（传感器方向）中居中剪切的区域，即 centerCrop
 */
fun ImageProxy.calCenterCropRect(expectSize: Size): Rect {
    // A rotation of 90 or 270 means the frame lies sideways to the view, so the expected width and
    // height are swapped before the ratios are compared.
    val switchWidthAndHeight = imageInfo.rotationDegrees % 180 != 0
    val expectWidth = if (switchWidthAndHeight) expectSize.height else expectSize.width
    val expectHeight = if (switchWidthAndHeight) expectSize.width else expectSize.height
    // A zero or negative expected size returns the whole frame.
    if (expectWidth <= 0 || expectHeight <= 0) {
        return Rect(0, 0, width, height)
    }
    // Example: a 1440x1080 frame at 90 degrees with a 1080x1920 view expects 1920x1080 (ratio
    // 1.78); the frame ratio of 1.33 is smaller, so cropHeight = 1440 / 1.78 ≈ 810 and top = 135.
    val expectRatio = expectWidth.toFloat() / expectHeight
    return if (width.toFloat() / height > expectRatio) {
        // 图像更宽，左右剪切
        val cropWidth = (height * expectRatio).roundToInt().coerceAtMost(width)
        val left = (width - cropWidth) / 2
        Rect(left, 0, left + cropWidth, height)
    } else {
        // 图像更高，上下剪切
        val cropHeight = (width / expectRatio).roundToInt().coerceAtMost(height)
        val top = (height - cropHeight) / 2
        Rect(0, top, width, top + cropHeight)
    }
}
