/*
 * Declares the view states an implementer switches between: loading with the source bitmap, empty,
 * failed, initial and success.
 */
package com.valriza.ct.ui.viewcallback

import android.graphics.Bitmap
import com.valriza.ct.service.model.ocr.OCRResult

interface BrushResultCallback {

    fun showLoadingView(originBitmap: Bitmap)

    fun showEmptyView()

    fun showFailView(throwable: Throwable)

    fun showInitView()

    fun showSuccessView(ocrResult: OCRResult)
}
