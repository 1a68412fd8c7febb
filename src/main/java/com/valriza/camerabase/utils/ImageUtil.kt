/*
 * Converts CameraX frames to Bitmaps and maps rectangles between image coordinate systems.
 * imageToBitmap decodes JPEG data directly, or repacks YUV_420_888 into NV21, compresses that to a
 * quality-100 JPEG and decodes it, then crops to the frame's cropRect. rotateRect and scaleRect
 * move regions between rotated and scaled versions of an image.
 */
package com.valriza.camerabase.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.YuvImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

object ImageUtil {

    /**
     * ImageProxy（JPEG 或 YUV_420_888）转 Bitmap，按 cropRect 剪切
     */
    fun imageToBitmap(image: ImageProxy): Bitmap? {
        // Any other format, or a failed decode, returns null.
        val bitmap = when (image.format) {
            ImageFormat.JPEG -> {
                val buffer = image.planes[0].buffer
                // Rewinding makes reading start at the buffer's beginning even if it was read
                // before.
                buffer.rewind()
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
            ImageFormat.YUV_420_888 -> {
                val nv21 = yuv420888ToNv21(image)
                val out = ByteArrayOutputStream()
                YuvImage(nv21, ImageFormat.NV21, image.width, image.height, null)
                    .compressToJpeg(Rect(0, 0, image.width, image.height), 100, out)
                val bytes = out.toByteArray()
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
            else -> null
        } ?: return null
        val cropRect = image.cropRect
        // An empty cropRect, or one the same size as the bitmap, returns the decoded bitmap
        // uncropped.
        if (cropRect.isEmpty || (cropRect.width() == bitmap.width && cropRect.height() == bitmap.height)) {
            return bitmap
        }
        // Copied so intersect leaves the image's cropRect untouched; intersect clips it to the
        // bitmap, and no overlap returns the uncropped bitmap.
        val crop = Rect(cropRect)
        if (!crop.intersect(0, 0, bitmap.width, bitmap.height)) {
            return bitmap
        }
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height())
    }

    private fun yuv420888ToNv21(image: ImageProxy): ByteArray {
        val width = image.width
        val height = image.height
        // NV21 holds width*height luma bytes followed by width*height/2 interleaved V and U bytes,
        // e.g. 640x480 needs 460800 bytes.
        val nv21 = ByteArray(width * height * 3 / 2)
        val yPlane = image.planes[0]
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        var pos = 0
        val yBuffer = yPlane.buffer
        // Each sample is read through the plane's row and pixel strides, so padded rows and
        // non-packed planes are copied correctly.
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[pos++] = yBuffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        val uBuffer = uPlane.buffer
        val vBuffer = vPlane.buffer
        // Chroma is subsampled 2x2, so half the rows and columns are read, V written before U as
        // NV21 requires.
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[pos++] = vBuffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                nv21[pos++] = uBuffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        return nv21
    }

    /**
     * 将 fullRect 中的 rect 顺时针旋转 degrees，返回在旋转后的 fullRect 坐标系（原点在左上角）中的区域
     */
    fun rotateRect(degrees: Int, fullRect: Rect, rect: Rect): Rect {
        val w = fullRect.width()
        val h = fullRect.height()
        // Coordinates are made relative to fullRect's origin before rotating.
        val l = rect.left - fullRect.left
        val t = rect.top - fullRect.top
        val r = rect.right - fullRect.left
        val b = rect.bottom - fullRect.top
        // Normalizes the angle, so -90 acts as 270 and 450 as 90; angles not a multiple of 90
        // return the unrotated relative rect.
        return when ((degrees % 360 + 360) % 360) {
            90 -> Rect(h - b, l, h - t, r)
            180 -> Rect(w - r, h - b, w - l, h - t)
            270 -> Rect(t, w - r, b, w - l)
            else -> Rect(l, t, r, b)
        }
    }

    /**
     * 按比例缩放区域坐标
     */
    fun scaleRect(rect: Rect?, scale: Float): Rect {
        // Null gives an empty Rect; otherwise each edge is scaled and rounded, e.g. (10,20,30,40)
        // at 0.5 gives (5,10,15,20).
        if (rect == null) {
            return Rect()
        }
        return Rect(
            (rect.left * scale).roundToInt(),
            (rect.top * scale).roundToInt(),
            (rect.right * scale).roundToInt(),
            (rect.bottom * scale).roundToInt()
        )
    }
}
