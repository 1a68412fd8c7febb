/*
 * Runs brush OCR on a bitmap through RxOcrManager and reports each stage to a BrushResultCallback.
 * The stages are loading, then either empty, success or failure, and finally back to initial when
 * cleared. Each request is subscribed on the IO scheduler and observed on the main thread, so the
 * callback always runs on the UI thread. Every subscription goes into one CompositeDisposable,
 * which lets clearOcrDisposable cancel all pending requests at once.
 */
package com.valriza.ct.ui.cooperation.imp

import android.graphics.Bitmap
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.service.rxmanager.RxOcrManager
import com.valriza.ct.ui.viewcallback.BrushResultCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BrushResultCooperationImp(private val brushResultCallback: BrushResultCallback) {

    companion object {

        //OCR 超时时间（毫秒）
        private const val OCR_TIME_OUT = 10000L
    }

    /**
     * clear() is used on this object rather than dispose(), so it can still accept new
     * subscriptions afterwards.
     */
    private val ocrCompositeDisposable = CompositeDisposable()


    //start OCR
    fun doBrushOcr(
        originBitmap: Bitmap,
        languageFrom: CommonLanguage,
        languageTo: CommonLanguage,
        orientation:String,
        pictureOrigin:String
    ) {
        // The loading view appears right away, before the Rx chain is subscribed.
        brushResultCallback.showLoadingView(originBitmap)
        val disposable = RxOcrManager.doBrushOcr(
            originBitmap,
            orientation,
            languageFrom,
            languageTo,
            OCR_TIME_OUT,
            pictureOrigin
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A result with no filtered regions counts as empty, not as success.
                    if (it.filterResRegions.isEmpty()) {
                        brushResultCallback.showEmptyView()
                    } else {
                        brushResultCallback.showSuccessView(it)
                    }
                }, {
                    // Errors from RxOcrManager land here, including any failure tied to the 10000
                    // ms timeout passed in.
                    brushResultCallback.showFailView(it)
                })
        ocrCompositeDisposable.add(disposable)
    }

    //Ocr removeDisposable
    fun clearOcrDisposable() {
        brushResultCallback.showInitView()
        // This cancels in-flight requests, so their results never reach the callback. Calling
        // doBrushOcr afterwards still works.
        ocrCompositeDisposable.clear()
    }

    //Ocr removeDisposable，并释放回调
    fun clearAll() {
        clearOcrDisposable()
        // Unlike clearOcrDisposable, this also drops the BrushResultCall reference.
        brushResultCall = null
    }

    var brushResultCall: BrushResultCall? = null

    /**
     * Supplies the bitmap, orientation and picture origin that doBrushOcr takes.
     */
    interface BrushResultCall {
        fun getOriginBitmap(): Bitmap
        fun getOrientation(): String
        fun getPictureOrigin(): String
    }
}
