/*
 * View callbacks for word picking. They show the original bitmap, an empty result, a failure, or a
 * success that carries the OCR result and the original bitmap's width and height.
 */
package com.valriza.ct.ui.viewcallback

import android.graphics.Bitmap
import com.valriza.ct.service.model.ocr.OCRTakeWordResult

interface TakeWordResultCallback {

    fun showTakeWordEmptyResultView()

    fun showTakeWordFailView(throwable: Throwable)

    fun showTakeWordResultSuccessView(
        ocrTakeWordResult: OCRTakeWordResult,
        originBitmapWidth: Int,
        originBitmapHeight: Int
    )

    fun showTakeWordOriginBitmapView(originBitmap: Bitmap)
}
