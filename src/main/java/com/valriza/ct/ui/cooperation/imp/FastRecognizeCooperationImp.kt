/*
 * Runs live word recognition on camera frames. Starting attaches a CropImageAnalyzer that calls
 * back here, and each cropped frame goes to RxOcrManager for a fast English-to-Chinese lookup. The
 * outcome reaches the FastRecognizeCallback as a state code, plus a dictionary entry on a match.
 * Requests share one CompositeDisposable, so stopping can cancel work in flight, and the
 * analyzer's lock is cleared only after a result is handled.
 */
package com.valriza.ct.ui.cooperation.imp

import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Build
import android.util.Pair
import com.valriza.camerabase.callback.CameraProviderProxy
import com.valriza.camerabase.callback.CropImageAnalyzerCallback
import com.valriza.camerabase.callback.imp.CropImageAnalyzer
import com.valriza.camerabase.utils.ImageUtil
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.base.model.SMDictEntity
import com.valriza.ct.base.utils.d
import com.valriza.ct.base.utils.NetworkUtils
import com.valriza.ct.service.rxmanager.RxOcrManager
import com.valriza.ct.ui.cooperation.FastRecognizeCooperation
import com.valriza.ct.ui.viewcallback.FastRecognizeCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.concurrent.TimeUnit

class FastRecognizeCooperationImp(
    private val recognizeCallback: FastRecognizeCallback,
    private val cameraProviderProxy: CameraProviderProxy
) :
    FastRecognizeCooperation, CropImageAnalyzerCallback {

    companion object {
        //防止连续请求导致刷新太快的问题 每次最少刷新
        private const val FAST_RECOGNIZE_MAX_DELAY_TIME = 300L
        /**
         * Passed to the OCR call as its time budget in milliseconds.
         */
        private const val FAST_RECOGNIZE_TIMEOUT = 3000L
    }

    private val compositeDisposable = CompositeDisposable()

    @Synchronized
    override
    /**
     * Hides the previous result and reports state 2 before attaching the analyzer, so the view
     * changes before any frame is delivered.
     */
    fun startRecognize() {
        recognizeCallback.hideResultView()
        recognizeCallback.onRecognizeStateChange(2)
        cameraProviderProxy.setImageAnalyzer(CropImageAnalyzer(this))
    }

    @Synchronized
    override fun stopRecognize() {
        // Detaching the analyzer first stops new frames; clearing the container then cancels any
        // OCR request still running.
        cameraProviderProxy.setImageAnalyzer(null)
        compositeDisposable.clear()
        val scanType = if (recognizeCallback.currentShowRecognizeWord.isNullOrEmpty())
            0 else
            6
        recognizeCallback.onRecognizeStateChange(scanType)
    }

    override fun getCropRectF(): RectF? = recognizeCallback.getCropRectF()

    @Synchronized
    override fun onBitmapCropped(cropBitmap: Bitmap, scale: Float, imageAnalyzer: CropImageAnalyzer) {
        val startTime = System.currentTimeMillis()
        d("analyzer bitmap size  " + cropBitmap.byteCount / 1024)
        // Scales the focus rectangle by the same factor as the cropped bitmap so both use one
        // coordinate space.
        val scaleRect = ImageUtil.scaleRect(recognizeCallback.focusViewRect, scale)
        compositeDisposable.add(
            RxOcrManager.doOcrFastRecognizeWords(
                cropBitmap,
                CommonLanguage.ENGLISH,
                CommonLanguage.CHINESE,
                recognizeCallback.currentShowRecognizeWord,
                scaleRect,
                FAST_RECOGNIZE_TIMEOUT
            )
                .flatMap { result ->
                    //计算在当前的延时基准下，切换延时时间
                    val duration = System.currentTimeMillis() - startTime
                    d("fast recognize duration $duration")
                    d("fast recognize result $result")
                    // Pads each result to the minimum interval: a 120 ms lookup gets 180 ms of
                    // delay, while a 450 ms one gives -150, which the next line clamps to 0.
                    val delayTime = FAST_RECOGNIZE_MAX_DELAY_TIME - duration
                    val delayTimeFinal = if (delayTime <= 0) 0 else delayTime
                    Observable.just(result).delay(
                        delayTimeFinal,
                        TimeUnit.MILLISECONDS
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    processQueryResult(result) { }
                }, {
                    // On error the no-match state is reported and then the lock is released; on
                    // success the release waits for onComplete.
                    processQueryResult(null) { imageAnalyzer.lock.set(false) }
                }, {
                    imageAnalyzer.lock.set(false)
                })
        )
    }

    /**
     * Picks the state from the result: no match gives 10 on API level 22 or lower without network,
     * otherwise 8; a match shows the entry and gives 4. The passed function runs last, after the
     * view is updated.
     */
    private fun processQueryResult(result: Pair<RxOcrManager.FastRecognizeResult, Serializable>?, function1: () -> Unit) {
        if (result?.first?.result.isNullOrEmpty()) {
            val is7 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1
            val isNetAvailable = NetworkUtils.isNetworkAvailable()
            recognizeCallback.onRecognizeStateChange(if (is7 && !isNetAvailable) 10 else 8)
        } else {
            // Relies on second holding an SMDictEntity whenever first carries a result.
            recognizeCallback.showLocalDictResult(result!!.second as SMDictEntity)
            recognizeCallback.onRecognizeStateChange(4)
        }
        function1.invoke()
    }
}
