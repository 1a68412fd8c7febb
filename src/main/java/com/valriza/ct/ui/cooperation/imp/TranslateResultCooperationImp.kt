/*
 * Runs OCR translation of a bitmap through RxOcrManager on an IO thread and reports the outcome to
 * the TranslateResultCallback on the main thread. The raw OCR result becomes one of two private
 * holders, depending on whether the server returned an encoded image. The subscriber then picks
 * the V2 or V1 success view from that holder. Errors, including those thrown inside the mapping
 * step, go through showTranslateFailTip, which unwraps CompositeException. OCR and export
 * subscriptions share one CompositeDisposable, so cancelOcr and clearAll stop both kinds of
 * pending work.
 */
package com.valriza.ct.ui.cooperation.imp

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64
import android.util.Pair
import androidx.core.util.component1
import androidx.core.util.component2
import com.google.gson.Gson
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.base.utils.d
import com.valriza.ct.service.ext.NeedRetryException
import com.valriza.ct.service.ext.NetUnavailableException
import com.valriza.ct.service.ext.OfflineOcrException
import com.valriza.ct.service.ext.TranslateException
import com.valriza.ct.service.model.ocr.OCRResult
import com.valriza.ct.service.rxmanager.RxOcrManager
import com.valriza.ct.ui.fragment.HistorySettingFragment
import com.valriza.ct.ui.viewcallback.TranslateResultCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeoutException

class TranslateResultCooperationImp(
    private val translateResultCallback: TranslateResultCallback
) {

    companion object {
        /**
         * Evaluates to 100000 and is passed as the timeout argument of
         * RxOcrManager.doTranslateOcr.
         */
        private const val OCR_TIME_OUT = 1000L * 100
    }

    /**
     * Set from outside; this class only resets it to null in clearAll and never calls it.
     */
    var translateResultCall: TranslateResultCall? = null

    /**
     * 这些包名下，结果图需要按服务端返回的方向旋转
     */
    private val newServerOrientationList = ArrayList<String>().apply {
        // A server-reported rotation is applied only when the running package name is in this
        // list. Otherwise the decoded image is shown as it arrived.
        add("com.valriza.translator")
    }

    /**
     * clear() disposes the current subscriptions but leaves the container reusable, so
     * doTranslateOcr can run again after cancelOcr or clearAll.
     */
    private val ocrCompositeDisposable = CompositeDisposable()

    fun doTranslateOcr(
        context: Context,
        originBitmap: Bitmap,
        olc: String,
        tlc: String,
        orientation: String,
        pictureOrigin: String
    ) {
        // The original image is shown before the request is built, so it stays visible while OCR
        // runs.
        translateResultCallback.showTranslateOriginBitmapView(originBitmap)
        // The save flag passed here is true only when the save_photo_translate switch is on and
        // the user is logged in.
        val ocrObservable = RxOcrManager.doTranslateOcr(
            originBitmap, orientation, olc, tlc, OCR_TIME_OUT,
            HistorySettingFragment.getSwitchValue("save_photo_translate")
                    && SMCameraTranslator.bridge.isLogin, pictureOrigin
        ).map {
            // it.first is a flag that is passed through unchanged to the success callbacks.
            val ocrResult = it.second

            val isNeedRetry = ocrResult.isNeedRetry
            // Throwing inside map ends the stream with an error, so showTranslateFailTip shows the
            // batch-limit toast and the empty-result view.
            if (isNeedRetry) {
                throw NeedRetryException("批量翻译超限，需要重拍重试")
            }

            // A null or empty image selects the else branch, which builds an OldServerResult.
            val imageResultSuccess = !ocrResult.image.isNullOrEmpty()
            // Only a positive value counts as a rotation; for example 90f rotates, while 0f or a
            // negative value does not.
            val isRotate = ocrResult.orientationFloat > 0
            d("ocr结果，-1...isOnlineResult=${it.first}")
            when {
                imageResultSuccess && !isRotate -> {
                    d("ocr结果，-2..isOnlineResult=${it.first}")
                    val decodeImage = Base64.decode(ocrResult.image, Base64.NO_WRAP)
                    val newServerBitmap =
                        BitmapFactory.decodeByteArray(decodeImage, 0, decodeImage.size)
                    kotlin.Pair(it.first, NewServerResult(ocrResult, newServerBitmap))
                }

                imageResultSuccess && isRotate -> {
                    d("ocr结果，-3..isOnlineResult=${it.first}")
                    val decodeImage = Base64.decode(ocrResult.image, Base64.NO_WRAP)
                    var newServerBitmap =
                        BitmapFactory.decodeByteArray(decodeImage, 0, decodeImage.size)
                    // With a 90 degree matrix, createBitmap returns a bitmap whose width and
                    // height are swapped from the decoded one.
                    if (newServerOrientationList.contains(context.packageName)) {
                        val matrix = Matrix()
                        matrix.setRotate(ocrResult.orientationFloat)
                        newServerBitmap = Bitmap.createBitmap(
                            newServerBitmap, 0, 0,
                            newServerBitmap.width, newServerBitmap.height, matrix, false
                        )
                    }
                    kotlin.Pair(it.first, NewServerResult(ocrResult, newServerBitmap))
                }

                else -> {
                    d("ocr结果，-4..isOnlineResult=${it.first}")
                    // Both destructured values are always null, so the V1 view always receives a
                    // null background bitmap and null colors.
                    val (backgroundPic, colors) =
                        Pair<Bitmap?, List<Int>?>(null, null)

                    // These sizes are stored in the holder, but the subscriber reads originBitmap
                    // directly instead.
                    val originBitmapWidth = originBitmap.width
                    val originBitmapHeight = originBitmap.height
                    kotlin.Pair(
                        it.first,
                        OldServerResult(
                            ocrResult, originBitmapWidth, originBitmapHeight,
                            backgroundPic, colors
                        )
                    )
                }
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // Runs on the main thread and dispatches on the holder type: NewServerResult goes to the
        // V2 view, OldServerResult to the V1 view.
        val ocrDisposable = ocrObservable.subscribe({ result ->
            when (val obj = result.second) {
                is NewServerResult -> {
                    d("ocr结果，1...isOnlineResult=${result.first}")
                    translateResultCallback.showTranslateSuccessViewV2(
                        result.first, obj.ocrResult, obj.newServerBitmap
                    )
                }

                is OldServerResult -> {
                    d("ocr结果，2...result=${Gson().toJson(obj.ocrResult)}")
                    translateResultCallback.showTranslateSuccessViewV1(
                        result.first, obj.ocrResult,
                        originBitmap.width, originBitmap.height,
                        obj.emptyBgBitmapUp, obj.colorsUp
                    )
                }
            }
        }, { throwable ->
            showTranslateFailTip(throwable)
        })
        // Once registered, cancelOcr can dispose the request before it finishes, and no success or
        // failure callback then fires.
        ocrCompositeDisposable.add(ocrDisposable)
    }

    /**
     * Result with a decoded, and possibly rotated, image produced by the server.
     */
    private data class NewServerResult(
        val ocrResult: OCRResult,
        val newServerBitmap: Bitmap
    )

    /**
     * Result with no server image; it carries the source size plus background and colors, which
     * are null in the shown mapping.
     */
    private data class OldServerResult(
        val ocrResult: OCRResult, val originBitmapWidth: Int,
        val originBitmapHeight: Int, val emptyBgBitmapUp: Bitmap?, val colorsUp: List<Int>?
    )

    private fun tryShowOfflineNmtDownloadDialog(
        fromLanguage: CommonLanguage,
        toLanguage: CommonLanguage,
        throwable: Throwable
    ) {
        val anyNetUnavailable = (throwable as? CompositeException)?.exceptions
            ?.filterIsInstance<NetUnavailableException>()?.isNotEmpty() ?: false

        if (throwable is NetUnavailableException || anyNetUnavailable) {
            translateResultCallback.tryShowOfflineNmtDownloadDialog(fromLanguage, toLanguage)
        }
    }

    /**
     * Returns true once a tip has been shown. For a CompositeException it recurses into the inner
     * errors in order and stops at the first that returns true, so only one tip appears. An empty
     * composite returns false and shows nothing. Any other throwable always returns true.
     */
    private fun showTranslateFailTip(throwable: Throwable): Boolean {
        if (throwable is CompositeException) {
            for (e in throwable.exceptions) {
                if (showTranslateFailTip(e)) {
                    return true
                }
            }
            return false
        } else when (throwable) {
            is TranslateException.InputContentIsEmptyException -> {
                SMCameraTranslator.bridge.showToast(com.valriza.max.orc.ui.R.string.ocr_result_empty_tip)
                translateResultCallback.showTranslateEmptyResultView()
            }

            is TimeoutException, is NetUnavailableException, is OfflineOcrException.NonSupportedOfflineLanguageException -> {
                SMCameraTranslator.bridge.showToast(com.valriza.max.orc.base.R.string.network_connect_unavailable)
                translateResultCallback.showTranslateFailView(throwable)
            }

            is NeedRetryException -> {
                d("识别失败..." + Gson().toJson(throwable))
                SMCameraTranslator.bridge.showToast(com.valriza.max.orc.ui.R.string.ct_ui_translate_batch_exceed_limit_fail)
                translateResultCallback.showTranslateEmptyResultView()
            }

            else -> {
                d("识别失败..." + Gson().toJson(throwable))
                SMCameraTranslator.bridge.showToast(com.valriza.max.orc.ui.R.string.ct_ui_translate_unknow_fail)
                translateResultCallback.showTranslateFailView(throwable)
            }
        }
        return true
    }

    /**
     * Because export shares the same disposable, this also cancels a pending translateExport
     * before showing the cancel view.
     */
    fun cancelOcr() {
        clearOcrDisposable()
        translateResultCallback.showTranslateCancelView()
    }

    private fun clearOcrDisposable() {
        ocrCompositeDisposable.clear()
    }

    /**
     * Unlike cancelOcr, this shows no cancel view; it also drops the external hook.
     */
    fun clearAll() {
        clearOcrDisposable()
        translateResultCall = null
    }

    /**
     * exportLoading fires on the calling thread before any work starts. defer postpones
     * jumpTranslateExport until subscription, which runs on the IO thread. just(0) emits one item,
     * so exportSuccess runs once on the main thread. Errors go to the closure built with the same
     * exportCallback.
     */
    fun translateExport(
        activity: Activity,
        originBitmap: Bitmap, resultBitmap: Bitmap, dataList: List<LineBean>, requestId: String,
        exportCallback: SMCameraTranslator.TranslateExportCallback
    ) {
        exportCallback.exportLoading()
        val observable = Observable.defer {
            SMCameraTranslator.bridge.jumpTranslateExport(
                activity,
                originBitmap, resultBitmap, dataList, requestId
            )
            Observable.just(0)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        ocrCompositeDisposable.add(observable.subscribe({
            exportCallback.exportSuccess()
        }, TranslateResultCooperationImpTranslateExportClosure3(exportCallback)))
    }

    /**
     * Callback contract stored in translateResultCall; none of its methods are called in this
     * class.
     */
    interface TranslateResultCall {
        fun onTranslateSuccess()
        fun onSwitchViewLanguageChanged()
        fun showBrush()
        fun getPictureOrigin(): String
        fun getOrientation(): String
        fun getOriginBitmap(): Bitmap
        fun showTakeWordResult()
        fun showTranslateHistory()
    }
}
