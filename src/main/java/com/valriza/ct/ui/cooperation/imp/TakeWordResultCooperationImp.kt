package com.valriza.ct.ui.cooperation.imp

import android.graphics.Bitmap
import android.net.Uri

import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.service.rxmanager.RxOcrManager
import com.valriza.ct.ui.fragment.HistorySettingFragment
import com.valriza.ct.ui.viewcallback.TakeWordResultCallback

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TakeWordResultCooperationImp(private val takeWordResultCallback: TakeWordResultCallback) {

    companion object {
        /**
         * 1000L * 10 gives 10000, which is passed to RxOcrManager as the OCR timeout.
         */
        private const val OCR_TIME_OUT = 1000L * 10
    }

    /**
     * Holds every OCR subscription started here, so clearAll can cancel pending results before
     * they reach the callback.
     */
    private val ocrCompositeDisposable = CompositeDisposable()

    fun doTakeWordOcrAndKeyWord(
        originBitmap: Bitmap, languageFrom: CommonLanguage, languageTo: CommonLanguage, orientation: String, pictureOrigin: String
    ) {
        // The original bitmap is shown right away, before any OCR result arrives.
        takeWordResultCallback.showTakeWordOriginBitmapView(originBitmap)
        // The flag argument is true only when the switch is on, the user is logged in and the
        // picture is not from history, so a pictureOrigin of "history" always passes false.
        val resultOb= RxOcrManager.doTakeWordOcrAndKeyWord(
            originBitmap, orientation, languageFrom, languageTo,OCR_TIME_OUT, "photo_word",
                    HistorySettingFragment.getSwitchValue(
                        "switch_photo_take_word"
                    ) && SMCameraTranslator.bridge.isLogin
                    && pictureOrigin != "history", pictureOrigin
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ocrCompositeDisposable.add(
                resultOb.subscribe({
                    // A result with no regions counts as empty, not as a failure.
                    if (it.resRegions.isEmpty()) {
                        takeWordResultCallback.showTakeWordEmptyResultView()
                    } else {
                        takeWordResultCallback.showTakeWordResultSuccessView(
                            it,
                            originBitmap.width,
                            originBitmap.height
                        )
                    }
                }, {
                    // Any error emitted by the OCR stream ends in the fail view, delivered on the
                    // main thread.
                    takeWordResultCallback.showTakeWordFailView(it)
                })
        )
    }

    private fun clearOcrDisposable() {
        // clear() disposes the current subscriptions but leaves the container usable for later OCR
        // calls.
        ocrCompositeDisposable.clear()
    }

    fun clearAll() {
        clearOcrDisposable()
    }

    interface TakeWordResultCall {
        fun getOriginBitmap(): Uri
        fun getOrientation(): String
        fun getFunction(): String
        fun getPictureOrigin(): String
    }
}
