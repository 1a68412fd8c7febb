/*
 * View callbacks for picture translation. They cover the original bitmap and the empty, failed,
 * cancelled and success states, plus a request to offer an offline download for a language pair.
 */
package com.valriza.ct.ui.viewcallback

import android.graphics.Bitmap
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.service.model.ocr.OCRResult

interface TranslateResultCallback {

    fun showTranslateOriginBitmapView(originBitmap: Bitmap)

    fun showTranslateEmptyResultView()

    fun showTranslateFailView(throwable: Throwable)

    fun showTranslateSuccessViewV2(
        isOnlineResult: Boolean,
        ocrResult: OCRResult,
        newServerBitmap: Bitmap
    )

    /**
     * V2 success takes a single bitmap. V1 instead takes the original width and height plus a
     * nullable background bitmap and a nullable color list, which implementers must handle.
     */
    fun showTranslateSuccessViewV1(
        isOnlineResult: Boolean,
        ocrResult: OCRResult,
        originWidth: Int,
        originHeight: Int,
        emptyBgBitmap: Bitmap?,
        colors : List<Int>?
    )

    fun tryShowOfflineNmtDownloadDialog(
        fromLanguage: CommonLanguage,
        toLanguage: CommonLanguage
    )

    fun showTranslateCancelView()
}
