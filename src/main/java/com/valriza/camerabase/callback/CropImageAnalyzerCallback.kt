/*
 * Supplies the crop rectangle to CropImageAnalyzer, or null to skip cropping, and receives the
 * cropped bitmap with the scale ratio that was used.
 */
package com.valriza.camerabase.callback

import android.graphics.Bitmap
import android.graphics.RectF
import com.valriza.camerabase.callback.imp.CropImageAnalyzer

interface CropImageAnalyzerCallback {
    fun onBitmapCropped(cropBitmap: Bitmap,scale:Float, cropImageAnalyzer: CropImageAnalyzer)
    fun getCropRectF(): RectF?
}
