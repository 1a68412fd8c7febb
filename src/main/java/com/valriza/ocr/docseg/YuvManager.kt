/*
 * Wraps the native calls, and initEdgeDetection must run before the others. getEdgeResult turns a
 * bitmap into four clamped corners, or into a full-frame fallback. crop dewarps the bitmap to the
 * quad those corners describe.
 */
package com.valriza.ocr.docseg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

object YuvManager {
    //没有切换文档方向的模型或者数据文件，传空字符串即可，如果该文件在assets下没有，则不用拷贝
    private const val MODEL_FILE = ""

    /**
     * Only DocSeg.initModel decides the result; the result of the asset copy is not used.
     */
    fun initEdgeDetection(context: Context): Boolean {
        val modelPath = context.filesDir.toString() + "/"
        //do copy model file
        val assetManager = context.assets

        //copy document edge detection model
        assetManager.copyAssetFile(MODEL_FILE, modelPath)
        return DocSeg.initModel(modelPath, "YOLOXMNN", stablizeCorners = false, refineBorder = true, detIntervalFrames = 6)
    }

    /**
     * resultCo is an output that the native call fills with corners; a return of -1 is treated as
     * failure.
     */
    private fun getEdgeResultInner(bitmap: Bitmap, resultCo: FloatArray = FloatArray(8),
                           contourMode: Int = 0, clockwiseAngle: Int = 0): Int {
        return DocSeg.inferDocSegWithoutPostprocOnBmp(bitmap, contourMode, clockwiseAngle, resultCo)
    }

    fun getEdgeResult(bitmap: Bitmap): DocSegResult {
        val resultCo = FloatArray(8)
        val resultCode = getEdgeResultInner(bitmap, resultCo)
        val w = bitmap.width.toFloat()
        val h = bitmap.height.toFloat()
        // A result also counts as failed when all eight values stay 0. For a 640x480 bitmap the
        // fallback is [0, 0, 640, 0, 640, 480, 0, 480].
        if (resultCode != -1 && !resultCo.isEmptyArray()) {
            return DocSegResult(true, resultCo.safePoints(w, h))
        } else {
            // 默认使用的弱边框四点
            return DocSegResult(false, floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h))
        }
    }

    /**
     * warp crop bitmap according to edge result
     */
    fun crop(bitmap: Bitmap, point: Array<Point>): Bitmap {

        // maxHeight, the longer of sides 0-1 and 2-3, becomes the new bitmap's width. For corners
        // (0,0), (300,0), (300,400), (0,400) this gives a 300x400 bitmap.
        val maxHeight = max(
            getDistance(point[0], point[1]),
            getDistance(point[2], point[3])
        )
        val maxWidth = max(
            getDistance(point[0], point[3]),
            getDistance(point[1], point[2])
        )

        // createBitmap throws unless both sizes are above 0, which happens when the points
        // coincide.
        val bmp = Bitmap.createBitmap(maxHeight, maxWidth, Bitmap.Config.ARGB_8888)
        val resWH = IntArray(2)

        // If the native call fails, the input bitmap comes back unchanged; resWH is never read.
        return if (DocSeg.dewarpPerspectiveAutoWhRetBitmapOnBmp(
                bitmap,
                floatArrayOf(
                    point[0].x.toFloat(), point[0].y.toFloat(),
                    point[1].x.toFloat(), point[1].y.toFloat(),
                    point[2].x.toFloat(), point[2].y.toFloat(),
                    point[3].x.toFloat(), point[3].y.toFloat()
                ),
                maxHeight,
                maxWidth,
                bmp,
                resWH
            )
        ) {
            bmp
        } else bitmap
    }

    /**
     * Gives the distance rounded to the nearest int, so (0,0) to (3,4) gives 5.
     */
    private fun getDistance(p1: Point, p2: Point): Int {
        val dx = (p1.x - p2.x).toDouble()
        val dy = (p1.y - p2.y).toDouble()
        return sqrt(dx * dx + dy * dy).roundToInt()
    }
}
