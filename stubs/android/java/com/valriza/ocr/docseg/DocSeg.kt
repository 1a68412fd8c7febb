package com.valriza.ocr.docseg

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint

/**
 * STAND-IN for the native DocSeg library (libDocSeg.so, document edge detection / dewarp), which is
 * served nowhere. Same members as the project's DocSeg.kt (src/main/java/com/valriza/ocr/docseg/DocSeg.kt,
 * kept out of the build because its `external` functions need the .so), answered in plain Kotlin:
 * - the page is found as the bounding box of the bright pixels (the whole frame when none stand out);
 * - dewarp maps the 4 corners (TL, TR, BR, BL) onto the target bitmap with a perspective matrix.
 */
object DocSeg {

    private const val SAMPLE_STEP = 4
    private const val BRIGHT_LUMA = 160

    fun initModel(
        dirDocSeg: String,
        modelType: String,
        stablizeCorners: Boolean,
        refineBorder: Boolean,
        detIntervalFrames: Int
    ): Boolean = true

    /**
     * Writes the corners (x0,y0 TL, x1,y1 TR, x2,y2 BR, x3,y3 BL) into coArray; returns 0, or -1 if nothing found.
     */
    fun inferDocSegWithoutPostprocOnBmp(
        bitmap: Bitmap,
        contourMode: Int,
        clockwiseAngle: Int,
        coArray: FloatArray
    ): Int {
        val w = bitmap.width
        val h = bitmap.height
        if (w <= 0 || h <= 0 || coArray.size < 8) return -1
        var left = w
        var top = h
        var right = -1
        var bottom = -1
        var y = 0
        while (y < h) {
            var x = 0
            while (x < w) {
                val c = bitmap.getPixel(x, y)
                val luma = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
                if (luma >= BRIGHT_LUMA) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
                x += SAMPLE_STEP
            }
            y += SAMPLE_STEP
        }
        if (right <= left || bottom <= top) return -1
        val r = (right + SAMPLE_STEP).coerceAtMost(w).toFloat()
        val b = (bottom + SAMPLE_STEP).coerceAtMost(h).toFloat()
        val l = left.toFloat()
        val t = top.toFloat()
        val corners = floatArrayOf(l, t, r, t, r, b, l, b)
        System.arraycopy(corners, 0, coArray, 0, 8)
        return 0
    }

    fun dewarpPerspectiveAutoWhRetBitmapOnBmp(
        bitmap: Bitmap,
        docContourFloats: FloatArray,
        maxTargetWidth: Int,
        maxTargetHeight: Int,
        dewarpedBitmap: Bitmap,
        resWH: IntArray
    ): Boolean {
        val tw = dewarpedBitmap.width.toFloat()
        val th = dewarpedBitmap.height.toFloat()
        if (tw <= 0 || th <= 0 || docContourFloats.size < 8) return false
        val matrix = Matrix()
        val dst = floatArrayOf(0f, 0f, tw, 0f, tw, th, 0f, th)
        if (!matrix.setPolyToPoly(docContourFloats, 0, dst, 0, 4)) return false
        Canvas(dewarpedBitmap).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        if (resWH.size >= 2) {
            resWH[0] = dewarpedBitmap.width
            resWH[1] = dewarpedBitmap.height
        }
        return true
    }

    fun releaseModels(): Boolean = true
}
