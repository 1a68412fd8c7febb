/*
 * Shows an image passed by URI, runs OCR and keyword extraction on it, and displays the outcome.
 * doTakeWordOcrAndKeyWord reads the URI argument and has Glide decode it off the main thread. It
 * then hands the bitmap to TakeWordResultCooperationImp, which reports back through the
 * TakeWordResultCallback methods below: origin bitmap, failure, empty result or success. The
 * bottom operate layout's actions go back, retry the whole pipeline or open batch collect.
 * onDestroyView cancels the cooperation's work before the view is torn down.
 */
package com.valriza.ct.ui.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.service.model.ocr.OCRTakeWordResult
import com.valriza.ct.ui.cooperation.imp.TakeWordResultCooperationImp
import com.valriza.ct.ui.event.RefreshHistoryEvent
import com.valriza.ct.ui.ext.getArgParcelable
import com.valriza.ct.ui.ext.getArgString
import com.valriza.ct.ui.ext.runAttachedAfter
import com.valriza.ct.ui.view.translate.TranslateResultBottomOperateLayout
import com.valriza.ct.ui.viewcallback.TakeWordResultCallback
import com.valriza.max.orc.ui.databinding.FragmentTakeWordResultBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException

/**
 * 图片识别界面(拖拽框框然后文字翻译)
 */
class TakeWordResultFragment : ViewBindFragment<FragmentTakeWordResultBinding>(),TakeWordResultCallback{

    /**
     * Receives this fragment as its callback, so its results arrive through the show* overrides.
     */
    private val takeWordResultCooperation   =    TakeWordResultCooperationImp(this)

    /**
     * Read from the arguments once, on first access; it may be null, and every string comparison
     * below then fails.
     */
    private val argFunction   by lazy { getArgString(ARG_FUNCTION) }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // Cancel and export both just go back; retry reruns the full decode-and-OCR path from the
        // URI argument.
        viewBinding.flBottomOperateContainer.root.bottomOperateLayoutCallback = 
            TranslateResultBottomOperateLayout.BottomOperateLayoutCallback(
                cancelOcr = {
                    activity?.onBackPressed()
                },
                retryOcr = {
                    doTakeWordOcrAndKeyWord()
                },
                export = {
                    activity?.onBackPressed()
                },
                batchCollect = {
                    activity?.let {
                        // Batch collect does nothing unless the mask already holds an OCR result
                        // and the bitmap URI argument exists.
                        viewBinding.takeWordBoxMask.ocrTakeWordResult?.let { ocrTakeWordResult->
                            getArgParcelable<Uri>(ARG_BITMAP_URI)?.run {
                                SMCameraTranslator.bridge.startBatchCollectActivity(it,
                                    this,ocrTakeWordResult, from = argFunction)

                                when (argFunction) {
                                    "photo_translate", "history", "photo_word" -> Unit
                                    else -> argFunction
                                }
                            }
                        }
                    }
                }
            )
        return super.setListener(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
       // Starts the pipeline while the view is created; the coroutine inside waits until the
       // lifecycle reaches STARTED.
       doTakeWordOcrAndKeyWord()
       return super.initView(savedInstanceState)
    }

    internal fun doTakeWordOcrAndKeyWord() {
        // launchWhenStarted suspends this block whenever the lifecycle drops below STARTED, so
        // view access happens only while started.
        lifecycleScope.launchWhenStarted {
            val bitmapUri = getArgParcelable<Uri>(ARG_BITMAP_URI)
            // Without a URI the whole host activity finishes, not just this fragment.
            if (bitmapUri==null){
                requireActivity().finish()
                return@launchWhenStarted
            }
            //显示图片加载
            viewBinding.tipsView.show(4, 0)
            //需要在主线程提交Glide任务
            val futureTarget =     withContext(Dispatchers.Main) {
                // submit returns a FutureTarget at once; its blocking get must not run on the main
                // thread, hence the IO switch below.
                Glide.with(this@TakeWordResultFragment).asBitmap().load(bitmapUri).submit()
            }
            //在子线程获取图片
            val imageBitmap = withContext(Dispatchers.IO){
                // runCatching turns any load, decode or interruption failure into null, which
                // sends control to the retry tips.
                kotlin.runCatching {
                    futureTarget.get()
                }.getOrNull()
            }
            if (imageBitmap==null){
                //图片解码失败
                viewBinding.tipsView.show(4, 1) {
                    doTakeWordOcrAndKeyWord()
                }
                return@launchWhenStarted
            }
            // The language pair is fixed as English to Chinese; the orientation and picture-origin
            // arguments pass through as possibly null strings.
            takeWordResultCooperation.doTakeWordOcrAndKeyWord(imageBitmap,
                CommonLanguage.ENGLISH,
                CommonLanguage.CHINESE,
                getArgString(ARG_ORIENTATION),
                getArgString(ARG_PICTURE_ORIGIN)
            )
            viewBinding.tipsView.show(4, 3)
        }
    }

    override fun showTakeWordOriginBitmapView(originBitmap: Bitmap) {
        // Resets the gesture controller so a new image starts unzoomed, then shows the scanning
        // animation and loading layout while OCR runs.
        viewBinding.gestureFlContainer.controller.resetState()
        viewBinding.flScanning.root.startScanningAnimator()
        viewBinding.flBottomOperateContainer.root.changeLayout(TranslateResultBottomOperateLayout.OperateItemViewVisible.LOADING)
        viewBinding.ivOriginBitmapView.setImageBitmap(originBitmap)
    }

    override fun showTakeWordFailView(throwable: Throwable) {
        viewBinding.flScanning.root.stopScanningAnimator()
        viewBinding.flBottomOperateContainer.root.changeLayout(TranslateResultBottomOperateLayout.OperateItemViewVisible.FAIL)
        // Only HTTP codes above 500 mean server unavailable: 503 gives that message, while 500 or
        // a non-HTTP error (code taken as -1) gives the network message.
        val errMsgId =if (((throwable as? HttpException)?.code()?:-1) > 500) com.valriza.max.orc.base.R.string.ocr_server_unavailable else com.valriza.max.orc.base.R.string.network_connect_unavailable
        SMCameraTranslator.bridge.showToast(errMsgId)
    }

    override fun showTakeWordEmptyResultView() {
        viewBinding.flScanning.root.stopScanningAnimator()
        // The "photo_translate" and "history" entries get the OCR-translate empty layout; any
        // other value, null included, gets plain EMPTY.
        val viewVisible = if (argFunction== "photo_translate" || argFunction== "history"){
            TranslateResultBottomOperateLayout.OperateItemViewVisible.OCR_TRANSLATE_TAKE_EMPTY
        }else{
            TranslateResultBottomOperateLayout.OperateItemViewVisible.EMPTY
        }
        viewBinding.flBottomOperateContainer.root.changeLayout(viewVisible)
        SMCameraTranslator.bridge.showToast(com.valriza.max.orc.ui.R.string.take_word_ocr_result_empty_tip)
    }

    override fun showTakeWordResultSuccessView(ocrTakeWordResult: OCRTakeWordResult,originBitmapWidth: Int,originBitmapHeight: Int) {
        viewBinding.flScanning.root.stopScanningAnimator()
        val takeWordBoxMaskLayoutParam = viewBinding.takeWordBoxMask.layoutParams
        // True only for the exact strings "Left" or "Right"; note that height is passed before
        // width to the closure.
        val isOrientationTranslate =     (ocrTakeWordResult.orientation =="Left" ||ocrTakeWordResult.orientation=="Right")
        // Positioning the keyword mask is deferred into a closure run through runAttachedAfter on
        // the image view, with the mask's current layout params.
        viewBinding.ivOriginBitmapView.runAttachedAfter(
      TakeWordResultFragmentShowTakeWordResultSuccessViewClosure(isOrientationTranslate, originBitmapHeight, originBitmapWidth, this,takeWordBoxMaskLayoutParam,ocrTakeWordResult))
        val viewVisible = if (argFunction== "photo_translate" || argFunction== "history"){
            TranslateResultBottomOperateLayout.OperateItemViewVisible.OCR_TRANSLATE_TAKE_SUCCESS
        }else{
            TranslateResultBottomOperateLayout.OperateItemViewVisible.SUCCESS
        }
        viewBinding.flBottomOperateContainer.root.changeLayout(viewVisible)
        SMCameraTranslator.bridge.showToast(com.valriza.max.orc.ui.R.string.ct_ui_take_word_keyword_tips)
        //已登录时刷新历史列表
        if (SMCameraTranslator.bridge.isLogin && getArgString(ARG_PICTURE_ORIGIN) !="history") {
            if (HistorySettingFragment.getSwitchValue("switch_photo_take_word")){
                EventBus.getDefault().post(RefreshHistoryEvent)
            }
        }
    }

    override fun onDestroyView() {
        //撤销所有请求
        takeWordResultCooperation.clearAll()
        viewBinding.flScanning.root.stopScanningAnimator()
        viewBinding.takeWordBoxMask.clearAndReset()
        super.onDestroyView()
    }

    companion object{
        const val TAG  = "TakeWordResultFragment"

        /**
         * Argument keys; the fragment reads them from its arguments bundle, so callers must set
         * them there.
         */
        const val   ARG_BITMAP_URI    = "arg_bitmap_uri"
        /** 方向 */
        const val   ARG_ORIENTATION = "arg_orientation"
        /** 功能入口 */
        const val   ARG_FUNCTION = "arg_function"
        /** 来源 */
        const val   ARG_PICTURE_ORIGIN = "arg_picture_origin"

    }
}
