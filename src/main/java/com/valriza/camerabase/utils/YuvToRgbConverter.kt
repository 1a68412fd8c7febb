/*
 * Converts a YUV_420_888 Image into opaque ARGB pixels with a per-pixel formula and writes them
 * into a caller-supplied Bitmap. The pixel array is kept between calls and reallocated only when
 * the frame's pixel count changes.
 */
package com.valriza.camerabase.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image

/**
 * YUV_420_888 图像转 RGB，写入复用的 Bitmap（尺寸与图像一致）
 */
class YuvToRgbConverter(context: Context) {

    /**
     * Reused buffer of width*height ARGB values.
     */
    private var pixels: IntArray = IntArray(0)

    /**
     * Synchronized because concurrent calls would share the pixels buffer.
     */
    @Synchronized
    fun yuvToRgb(image: Image, output: Bitmap) {
        require(image.format == ImageFormat.YUV_420_888) { "Invalid image format" }
        val width = image.width
        val height = image.height
        if (pixels.size != width * height) {
            pixels = IntArray(width * height)
        }
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        val yBuffer = yPlane.buffer
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        for (row in 0 until height) {
            for (col in 0 until width) {
                // Masking with 0xff turns the signed byte into 0..255.
                val y = (yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride).toInt() and 0xff)
                // Each chroma sample covers a 2x2 block of luma, so chroma row and column are
                // halved.
                val uvRow = row / 2
                val uvCol = col / 2
                // Chroma is centered on zero by subtracting 128.
                val u = (uBuffer.get(uvRow * uPlane.rowStride + uvCol * uPlane.pixelStride).toInt() and 0xff) - 128
                val v = (vBuffer.get(uvRow * vPlane.rowStride + uvCol * vPlane.pixelStride).toInt() and 0xff) - 128
                // Full-range YCbCr to RGB as in JFIF, clamped to 0..255; y=100 with v=50 gives
                // r=170, and y=128 with zero chroma gives gray 128.
                val r = (y + 1.402f * v).toInt().coerceIn(0, 255)
                val g = (y - 0.344136f * u - 0.714136f * v).toInt().coerceIn(0, 255)
                val b = (y + 1.772f * u).toInt().coerceIn(0, 255)
                // Packs an opaque alpha with r, g and b into one ARGB int.
                pixels[row * width + col] = (0xff shl 24) or (r shl 16) or (g shl 8) or b
            }
        }
        // output must be mutable and at least width by height, or setPixels throws.
        output.setPixels(pixels, 0, width, 0, 0, width, height)
    }
}
