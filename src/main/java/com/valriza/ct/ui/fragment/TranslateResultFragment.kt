/*
 * Shows the camera translation result screen. It asks translateResultCooperation to OCR and
 * translate the current bitmap, then gets progress, failure, cancel, empty and success calls
 * through TranslateResultCallback. Each call sets the scanning animation, the bottom operation
 * bar, the language selector and the result view to match. Translation runs from one posted
 * Runnable, which restarts whenever the language pair changes or the fragment is shown again; its
 * inputs come from the TranslateResultCall set in showFragment. While the big-picture ad expands,
 * the other controls are dimmed and locked, and closing the ad restores the success layout.
 */
package com.valriza.ct.ui.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.base.model.LineBean
import com.valriza.ct.base.utils.PreferenceUtils
import com.valriza.ct.service.model.ocr.OCRResult
import com.valriza.ct.ui.cooperation.imp.TranslateResultCooperationImp
import com.valriza.ct.ui.event.OCRAdCloseEvent
import com.valriza.ct.ui.model.ResultBigPicAdData
import com.valriza.ct.ui.util.Utils
import com.valriza.ct.ui.view.translate.TranslateResultBottomOperateLayout
import com.valriza.ct.ui.viewcallback.TranslateResultCallback
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.FragmentTranslateResultBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TranslateResultFragment : ViewBindFragment<FragmentTranslateResultBinding>(),
    TranslateResultCallback {
    /**
     * Pending translate job. The next doTranslate call removes it from the root view's queue
     * before posting a new one, so at most one job waits at a time.
     */
    var myDelayedTask: Runnable? = null
    /**
     * Set to true by showFragment and read by requestAndShowResultAd, which clears it after one
     * use, so only the first result after each show requests an ad.
     */
    private var isFirstShowResultFragment = false

    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class AdType {
        companion object {
            /**
             * Ad slot keys passed to the bridge's requestAd. requestAd tries the big-picture slot
             * first and uses the image-text slot as the fallback.
             */
            const val BIG_PIC_AD = "ResultAdBigPic"
            const val TUWEN_AD = "ResultAdtuwen"
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class TranslateState {
        companion object {
            const val CANCEL = 0
            const val LOADING = 2
            const val FAIL = 4
            const val SUCCESS = 6
        }
    }

    companion object {
        /**
         * Request code passed to the bridge's offline NMT download dialog in
         * tryShowOfflineNmtDownloadDialog.
         */
        private const val TRANSLATE_NMT_OFFLINE_DOWNLOAD_REQUEST_CODE = 2
    }

    /**
     * Runs the OCR and translate work and holds the TranslateResultCall. It reports back to this
     * fragment as its TranslateResultCallback.
     */
    internal val translateResultCooperation = TranslateResultCooperationImp(this)

    /**
     * 通知外部是否允许点击
     */
    var clickEnable: ((Boolean) -> Unit)? = null

    /**
     * 点击翻译语言框
     */
    var clickSelectLan: ((Boolean) -> Unit)? = null

    /**
     * 点击翻译语言框成功
     */
    var switchLanSuccess: (() -> Unit)? = null
    private var isAutoTakeWord = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册event事件
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        //解绑event事件
        EventBus.getDefault().unregister(this)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        return super.initView(savedInstanceState)
    }

    private fun doTranslate() {
        viewBinding.translateTopOperation.translateLanguageSelect.root
        // Retries with the global language pair, and does nothing unless both codes are non-empty.
        if (MainFragment.USING_OLC.isNotEmpty() && MainFragment.USING_TLC.isNotEmpty()) {
            doTranslate(MainFragment.USING_OLC, MainFragment.USING_TLC)
        }
    }

    fun doTranslate(olc: String, tlc: String) {
        // Removing the earlier job first means that quick language switches translate only the
        // last pair chosen.
        viewBinding.root.removeCallbacks(myDelayedTask)
        myDelayedTask = Runnable {
            // If the fragment is detached by the time the job runs, the job returns without doing
            // any work.
            val nonNullContext = context?.applicationContext ?: return@Runnable

            // The call is read when the job runs, not when it is posted, so a call set after
            // posting is still used. With no call, nothing is translated.
            translateResultCooperation.translateResultCall?.let {
                SMCameraTranslator.bridge.onUseTakePhotoTranslateFunction()
                translateResultCooperation.doTranslateOcr(
                    nonNullContext,
                    it.getOriginBitmap(), olc, tlc, it.getOrientation(), it.getPictureOrigin()
                )
            }
        }
        // Even with a zero delay, the work waits for a later turn of the main loop, after the
        // current click or show transaction is done.
        viewBinding.root.postDelayed(myDelayedTask, 0)
    }


    /**
     * 获取翻译结果页广告
     */
    private fun requestAd() {
        val translateCameraAdCloseTime = PreferenceUtils.getLong(
            "trans_camera_ad_close_key",
            0
        )
        // No ad is requested on the same day the ad was last closed, and none is requested for VIP
        // users.
        if (Utils.isSameDay(translateCameraAdCloseTime, System.currentTimeMillis())) {
            return
        }
        if (SMCameraTranslator.bridge.isVip) {
            return
        }
        //setup ad data and show
        viewBinding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launchWhenCreated {
            val adData = SMCameraTranslator.bridge.requestAd(AdType.BIG_PIC_AD)
            if (adData != null && adData is ResultBigPicAdData) {
                viewBinding.resultBigPicAd.updateResultBigPicAdView(adData)
            } else {
                SMCameraTranslator.bridge.requestAd(AdType.TUWEN_AD)
            }
        }
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        viewBinding.translateTopOperation.apply {
            translateLanguageSelect.apply {
                // The five lambdas below, in order: shrink the ad or leave the screen, start
                // take-word, switch to brush, retry the translation, and toggle between the
                // original and translated text.
                viewBinding.flBottomOperateContainer.root.bottomOperateLayoutCallback =
                    TranslateResultBottomOperateLayout.BottomOperateLayoutCallback(
                        {
                            //如果广告是展示状态，先回到初始状态
                            if (viewBinding.resultBigPicAd.visibility == View.VISIBLE) {
                                // The shrink animation ends by restoring the success layout and
                                // unlocking the controls. A back press happens only when no ad is
                                // visible.
                                viewBinding.resultBigPicAd.backToInitialShrinkPicView(
                                    TranslateResultFragmentSetListenerClosure1x1(this@TranslateResultFragment)
                                )
                            } else {
                                activity?.onBackPressed()
                            }
                        },
                        TranslateResultFragmentSetListenerClosure2(root, this@TranslateResultFragment),
                        {
                            // Switching to brush mid-scan cancels the running OCR, drops the ads
                            // and hides this fragment.
                            translateResultCooperation.translateResultCall?.showBrush()
                            if (viewBinding.flScanning.root.isScanning) {
                                translateResultCooperation.cancelOcr()
                                hideAllAdView()
                                // The isHidden check stops a second hide transaction from being
                                // committed.
                                if (!this@TranslateResultFragment.isHidden) {
                                    parentFragmentManager.beginTransaction()
                                        .hide(this@TranslateResultFragment).commitAllowingStateLoss()
                                }
                            }
                        },
                        {
                            doTranslate()
                        },
                        {
                            viewBinding.ocrResultView.switchOriginOrResult()
                        }
                    )
                // A newly picked pair restarts the translation and then tells the call that the
                // view's language changed.
                root.selectOcrLanguageListener = object :
                    SMCameraTranslator.SelectLanguageListener {
                    override fun select(olc: String, tlc: String, oln: String, tln: String) {
                        doTranslate(olc, tlc)
                        translateResultCooperation.translateResultCall?.onSwitchViewLanguageChanged()
                    }
                }
                root.clickSelectLan = {
                    clickSelectLan?.invoke(it)
                }
                root.switchLanSuccess = {
                    switchLanSuccess?.invoke()
                }
            }
            root.onClickHistoryLauncherListener = {
                translateResultCooperation.translateResultCall?.showTranslateHistory()
            }
            // Back first collapses a full-screen ad, then an ad that is still loading. It leaves
            // the screen only when neither is showing.
            root.onClickBackListener = {
                if (viewBinding.resultBigPicAd.showFullScreenView()) {
                    //大图全屏展示的话，先隐藏广告
                    hideAllAdView()
                    // A full-screen ad is hidden at once, and the success bar comes back with no
                    // shrink animation.
                    clearAnimatorAndSetBottomViewStatus(TranslateResultBottomOperateLayout.OperateItemViewVisible.TRANSLATE_RESULT_SUCCESS)
                } else if (viewBinding.resultBigPicAd.showLoadingView()) {
                    //加载态也做一次动画，变回展示结果的视图
                    viewBinding.resultBigPicAd.backToInitialShrinkPicView(
                        TranslateResultFragmentSetListenerClosure10x1(this@TranslateResultFragment)
                    )
                } else {
                    activity?.onBackPressed()
                }
            }
        }
        viewBinding.resultBigPicAd.apply {
            changeToSuccessView = {
                //关闭广告以后需要回到结果页
                clearAnimatorAndSetBottomViewStatus(TranslateResultBottomOperateLayout.OperateItemViewVisible.TRANSLATE_RESULT_SUCCESS)
            }
            // Expanding an ad shows the scanning animation and the loading bar.
            // withBigPicShowAdOperate(false) locks the other controls until the ad is hidden.
            changeToLoadingView = {
                //展开广告的时候需要立即展示圈图
                viewBinding.flScanning.root.startScanningAnimator()
                viewBinding.flBottomOperateContainer.root.changeLayout(
                    TranslateResultBottomOperateLayout.OperateItemViewVisible.LOADING
                )
                withBigPicShowAdOperate(false)
            }
        }
        return super.setListener(savedInstanceState)
    }

    /**
     * 清除动画并切换成了视图
     *
     */
    internal fun clearAnimatorAndSetBottomViewStatus(operateItemViewVisible: TranslateResultBottomOperateLayout.OperateItemViewVisible) {
        // Shared by the fail, cancel, empty and ad-closing paths. The success callbacks stop the
        // animator themselves, and bindData sets their bar layout.
        viewBinding.flScanning.root.stopScanningAnimator()
        viewBinding.flBottomOperateContainer.root.changeLayout(
            operateItemViewVisible
        )
    }

    /**
     * 隐藏所有广告布局
     *
     */
    internal fun hideAllAdView() {
        // The callback runs once the ad view is hidden and unlocks every control that the ad
        // locked.
        viewBinding.resultBigPicAd.hideView {
            //翻译结果所有广告展示完恢复主页面点击态
            withBigPicShowAdOperate(true)
        }
    }

    private var firstShowHistoryOfflineNoSupport = true
    /**
     * Forwards to the language select view. check defaults to true.
     */
    fun updateCommonLanguageView(olc: String, tlc: String, oln: String, tln: String, check: Boolean = true) {
        viewBinding.translateTopOperation.translateLanguageSelect.root.updateCommonLanguageView(olc, tlc, oln, tln, check)
    }

    /**
     * Shared record passed into every changeBottomOperateAlpha call on the bottom bar.
     */
    private var initialAlpha = RecordBottomOperateInitialAlpha()

    /**
     * 翻译结果页广告展示的时候主界面的其他操作也是不允许的
     *
     * @param reCover
     */
    internal fun withBigPicShowAdOperate(reCover: Boolean) {
        // true brings the controls back at full opacity. false disables the language selector,
        // tells the host through clickEnable, and dims the selector to 0.3 alpha.
        viewBinding.flBottomOperateContainer.root.changeBottomOperateAlpha(
            reCover, initialAlpha
        )
        viewBinding.translateTopOperation.translateLanguageSelect.root.apply {
            this.setEnable(reCover)
            clickEnable?.invoke(reCover)
            setAlpha(if (reCover) 1f else 0.3f)
        }
    }

    override fun showTranslateOriginBitmapView(originBitmap: Bitmap) {
        // While OCR runs, the language selector is locked and the host is told that clicks are
        // off. Each end callback below turns both back on.
        viewBinding.translateTopOperation.translateLanguageSelect.root.setEnable(false)
        clickEnable?.invoke(false)
        viewBinding.flScanning.root.startScanningAnimator()
        viewBinding.flBottomOperateContainer.root.changeLayout(
            TranslateResultBottomOperateLayout.OperateItemViewVisible.OCR_TRANSLATE_LOADING
        )
        //动画开始后展示源图
        viewBinding.ocrResultView.apply {
            //清除上一次的结果
            this.removePreResult()
            this.setOriginBitmap(originBitmap)
        }
    }

    override fun showTranslateFailView(throwable: Throwable) { //出现这个页面，说明翻译抛出异常了
        viewBinding.translateTopOperation.translateLanguageSelect.root.setEnable(true)
        clickEnable?.invoke(true)
        clearAnimatorAndSetBottomViewStatus(TranslateResultBottomOperateLayout.OperateItemViewVisible.FAIL)
        // After a failure, the result view's contents are hidden from accessibility services.
        viewBinding.ocrResultView.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    override fun showTranslateCancelView() {
        viewBinding.translateTopOperation.translateLanguageSelect.root.setEnable(true)
        clickEnable?.invoke(true)
        // A cancel uses the same FAIL bar layout as an error but leaves the accessibility settings
        // unchanged.
        clearAnimatorAndSetBottomViewStatus(TranslateResultBottomOperateLayout.OperateItemViewVisible.FAIL)
    }

    override fun tryShowOfflineNmtDownloadDialog(fromLanguage: CommonLanguage, toLanguage: CommonLanguage) {
        // Offers the download only when the pair supports offline NMT and its package has not been
        // downloaded yet.
        if (SMCameraTranslator.bridge.nmtOfflineSupportLanguage(fromLanguage, toLanguage) &&
            !SMCameraTranslator.bridge.nmtOfflinePackageDownloaded(fromLanguage, toLanguage)
        ) {
            SMCameraTranslator.bridge
                .tryShowOfflineNmtDownloadDialog(
                    context,
                    fromLanguage,
                    toLanguage,
                    TRANSLATE_NMT_OFFLINE_DOWNLOAD_REQUEST_CODE
                )
        }
    }

    override fun showTranslateEmptyResultView() {
        viewBinding.translateTopOperation.translateLanguageSelect.root.setEnable(true)
        clickEnable?.invoke(true)
        clearAnimatorAndSetBottomViewStatus(TranslateResultBottomOperateLayout.OperateItemViewVisible.EMPTY)
        // With no text found, the export action just leaves the screen.
        viewBinding.flBottomOperateContainer.root.bottomOperateLayoutCallback?.export = {
            activity?.onBackPressed()
        }
    }

    /**
     * Success with a server-drawn bitmap: the result view shows that image as it is, and then
     * bindData sets up the bar and the accessibility text.
     */
    override fun showTranslateSuccessViewV2(
        isOnlineResult: Boolean,
        ocrResult: OCRResult,
        newServerBitmap: Bitmap
    ) {
        viewBinding.translateTopOperation.translateLanguageSelect.root.setEnable(true)
        clickEnable?.invoke(true)
        viewBinding.flScanning.root.stopScanningAnimator()
        viewBinding.ocrResultView.setResultBitmap(newServerBitmap)
        bindData(isOnlineResult, ocrResult)
    }

    private fun bindData(isOnlineResult: Boolean, ocrResult: OCRResult) {
        // Each filtered region becomes one pair of original and translated text, kept in region
        // order.
        val list = ocrResult.filterResRegions.map {
            LineBean(it.context, it.tranContent)
        }
        if (list.isNotEmpty()) {
            // The compare action gets this same list, so the dialog shows exactly the lines found.
            viewBinding.flBottomOperateContainer.root.bottomOperateLayoutCallback?.translateResultCompare = 
                TranslateResultFragmentBindDataClosure(list, this)
            
            viewBinding.flBottomOperateContainer.root.bottomOperateLayoutCallback?.export = {
                activity?.onBackPressed()
            }
            viewBinding.flBottomOperateContainer.root.changeLayout(
                TranslateResultBottomOperateLayout.OperateItemViewVisible.TRANSLATE_RESULT_SUCCESS
            )
            // The flag is cleared before the toast, so the tip shows only on the first non-empty
            // result while the stored preference lasts.
            val isShowFirst = PreferenceUtils.getBoolean("show_switch_origin_and_translate_tip_is_first", true)
            if (isShowFirst) {
                PreferenceUtils.putBoolean("show_switch_origin_and_translate_tip_is_first", false)
                SMCameraTranslator.bridge.showToast(getString(R.string.show_switch_origin_and_translate_tip_is_first))
            }
            if (!isOnlineResult) {
                //离线不支持展示的逻辑
                val showDelayMillis = if (isShowFirst) 1500L else 0L
                // Example: on the first non-empty result, if it is offline, the toast shows and
                // the offline task waits 1500 ms. Later offline results post it with a 0 ms delay.
                viewBinding.root.postDelayed(offlineTipTask, showDelayMillis)
            }

            // Lines are joined with single spaces, so "Hello" and "World" become "Hello World".
            // Both joined strings become the result view's content description.
            val originText = list.joinToString(separator = " ", transform = TranslateResultFragmentBindDataJoinOriginTextClosure)
            val translateText = list.joinToString(separator = " ", transform = TranslateResultFragmentBindDataJoinTranslateTextClosure)
            viewBinding.ocrResultView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO

            viewBinding.ocrResultView.setContentDescription(originText, translateText)
        } else {
            // With no regions, the view's contents are hidden from accessibility and the empty
            // view is used.
            viewBinding.ocrResultView.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            showTranslateEmptyResultView()
        }
        // onTranslateSuccess fires only for online results, and it fires even when the online list
        // is empty.
        translateResultCooperation.translateResultCall?.apply {
            if (isOnlineResult) {
                onTranslateSuccess()
            }
        }
    }

    private val offlineTipRunnable: () -> Unit = TranslateResultFragmentOfflineTipRunnableClosure

    // 同一个实例，便于隐藏时移除
    private val offlineTipTask = Runnable { offlineTipRunnable() }

    /**
     * Requests the result ad only on the first call after showFragment, then clears the flag.
     */
    private fun requestAndShowResultAd() {
        //此时应该下载广告了
        if (isFirstShowResultFragment) {
            requestAd()
            isFirstShowResultFragment = false
        }
    }

    /**
     * Success with raw OCR regions: the result view draws them using the original size, the
     * optional background bitmap and the colors. bindData then finishes the same way as in V2.
     */
    override fun showTranslateSuccessViewV1(
        isOnlineResult: Boolean,
        ocrResult: OCRResult,
        originWidth: Int,
        originHeight: Int,
        emptyBgBitmap: Bitmap?,
        colors: List<Int>?
    ) {
        viewBinding.translateTopOperation.translateLanguageSelect.root.setEnable(true)
        clickEnable?.invoke(true)
        viewBinding.flScanning.root.stopScanningAnimator()
        viewBinding.ocrResultView.setOriginalResult(ocrResult, originWidth, originHeight, emptyBgBitmap, colors)
        bindData(isOnlineResult, ocrResult)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops all translate work, the scan animation, the selector state and any pending
        // offline task. The binding may already be gone, so access to it is null-safe.
        if (hidden) {
            translateResultCooperation.clearAll()
            nullableViewBinding?.apply {
                flScanning.root.stopScanningAnimator()
                translateTopOperation.translateLanguageSelect.root.clear()
                root.removeCallbacks(offlineTipTask)
            }
        } else {
            // Showing again retranslates with the current global pair. Unlike doTranslate(), this
            // path does not check for empty codes.
            doTranslate(MainFragment.USING_OLC, MainFragment.USING_TLC)
        }
    }


    private fun setTranslateResultCall(translateResultCall: TranslateResultCooperationImp.TranslateResultCall) {
        translateResultCooperation.translateResultCall = translateResultCall
    }

    /**
     * The call is set before the show transaction, so the translate job started by
     * onHiddenChanged(false) finds it.
     */
    fun showFragment(fragmentManager: FragmentManager, translateResultCall: TranslateResultCooperationImp.TranslateResultCall) {
        setTranslateResultCall(translateResultCall)
        if (!this.isVisible) {
            fragmentManager.beginTransaction().show(this).commitAllowingStateLoss()
        }
        // Set on every call, even when the fragment is already visible, so the next
        // requestAndShowResultAd requests an ad.
        isFirstShowResultFragment = true
    }

    /**
     * Delivered on the main thread because hideAllAdView changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OCRAdCloseEvent) {
        hideAllAdView()
    }

}
