/*
 * Declares the JNI entry points of the native DocSeg library. YuvManager calls initModel first,
 * then inference, which writes eight corner floats into the caller's array. Dewarping draws into a
 * bitmap that the caller supplies.
 */
package com.valriza.ocr.docseg

import android.graphics.Bitmap

object DocSeg {

    /**
     * Runs once, on first access to DocSeg, before any external call can be made.
     */
    init {
        try {
            System.loadLibrary("DocSeg")
        } catch (e: Exception) {
        }
    }

    external fun initModel(
        dirDocSeg: String,
        modelType: String,
        stablizeCorners: Boolean,
        refineBorder: Boolean,
        detIntervalFrames: Int
    ): Boolean

    external fun inferDocSegWithoutPostprocOnBmp(
        bitmap: Bitmap,
        contourMode: Int,
        clockwiseAngle: Int,
        coArray: FloatArray
    ): Int

    external fun dewarpPerspectiveAutoWhRetBitmapOnBmp(
        bitmap: Bitmap,
        docContourFloats: FloatArray,
        maxTargetWidth: Int,
        maxTargetHeight: Int,
        dewarpedBitmap: Bitmap,
        resWH: IntArray
    ): Boolean

    external fun releaseModels(): Boolean
}
