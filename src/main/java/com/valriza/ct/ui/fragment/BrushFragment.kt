/*
 * Lets the user paint over a source bitmap, then sends the painted area for OCR and translation
 * and shows the result in a bottom sheet. The work is handed to BrushResultCooperationImp, which
 * reports back through the show* overrides of BrushResultCallback. showFragment must supply a
 * BrushResultCall before translating, since it provides the origin bitmap, orientation and picture
 * origin; without it doBrushOcr and the success display do nothing. The bottom sheet's state
 * decides the mode: hidden means brushing, any other state shows the preview and result list.
 * Hiding the fragment clears brush data and the cooperation state.
 */
package com.valriza.ct.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.service.ext.NetUnavailableException
import com.valriza.ct.service.language.LanguageCodeOcrOnline
import com.valriza.ct.service.model.ocr.OCRResult
import com.valriza.ct.ui.cooperation.imp.BrushResultCooperationImp
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.model.ContrastItemData
import com.valriza.ct.ui.viewcallback.BrushResultCallback
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiFragmentBrushBinding
import java.util.concurrent.atomic.AtomicReference

/**
 * Acts as its own BrushResultCallback: brushResultCooperationImp is built with this fragment, so
 * its loading, fail, empty and success reports land in the overrides below.
 */
class BrushFragment : ViewBindFragment<CtUiFragmentBrushBinding>(), BrushResultCallback {

    /**
     * Assigned in initView from the layout's child fragment; reading it before initView runs
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var ocrResultListFragment: OcrResultListFragment
    /**
     * Null until initView assigns it; every use is a safe call, so earlier calls to hide or expand
     * the sheet do nothing.
     */
    internal var flBrushOcrResultBehavior: BottomSheetBehavior<FrameLayout>? = null
    private val brushResultCooperationImp = BrushResultCooperationImp(this)
    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The cast throws if the fragment under this id is not an OcrResultListFragment.
        ocrResultListFragment =
            childFragmentManager.findFragmentById(R.id.OcrResultListFragment) as OcrResultListFragment

        val behavior = BottomSheetBehavior.from(viewBinding.flBrushOcrResultSwipeContainer)
        hideOcrResultList()
        flBrushOcrResultBehavior = behavior
        return super.initView(savedInstanceState)
    }

    override fun setListener(savedInstanceState: Bundle?): Boolean {
        // Without an attached context no listeners are wired and false is returned to the base
        // class.
        val context = context ?: return false
        val brushViewCall = BrushFragmentSetListenerBrushViewCallClosure(context, this)
        // Holds the same callback instance given to vBrush so the seek bar listener closure can
        // reach it.
        val brushViewCallRef =
            AtomicReference<BrushFragmentSetListenerBrushViewCallClosure?>(brushViewCall)
        viewBinding.vBrush.brushViewCall = brushViewCall
        //设置画笔大小
        val maxSize = (brushViewCall.paintMaxWidth - brushViewCall.paintMinWidth).toInt()
        viewBinding.asbBrushPaintSize.run {
            max = maxSize
            progress = maxSize / 2//size之后1/2处
        }
        viewBinding.asbBrushPaintSize.setOnSeekBarChangeListener(
            BrushFragmentSetListenerClosure2(
                brushViewCallRef,
                this
            )
        )

        viewBinding.aivRestore.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)//按压效果
            // Restore and reset both pass 250 to throttleClick; translate uses the default.
            throttleClick(250) {
                viewBinding.vBrush.restore()
            }
        }

        viewBinding.ivTranslate.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)//按压效果
            throttleClick {
                val fromLanguage =
                    viewBinding.brushTopOperation.translateLanguageSelect.root.fromLanguage
                val toLanguage =
                    viewBinding.brushTopOperation.translateLanguageSelect.root.toLanguage
                // The tap is ignored until both a source and a target language are selected.
                if (fromLanguage == null || toLanguage == null) return@throttleClick
                doBrushOcr(fromLanguage, toLanguage)
            }
        }
        viewBinding.brushTopOperation.root.run {
            onClickBackListener = {
                activity?.onBackPressed()
            }
        }

        viewBinding.aivReset.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)//按压效果
            throttleClick(250) {
                viewBinding.vBrush.reset()
            }
        }

        viewBinding.ivCancel.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)//按压效果
            throttleClick(250) {
                brushResultCooperationImp.clearOcrDisposable()
            }
        }

        //编辑原文
        viewBinding.tvEditOriginText.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)//按压效果
        }

        //复制文本
        viewBinding.tvCopyText.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)//按压效果
        }

        // The peek height serves as the base bottom margin of the preview container in onSlide.
        val targetMinHeightPx =
            SMCameraTranslator.application.resources.getDimension(R.dimen.ct_ui_brush_swipe_container_peek_height)

        //bottomSheet 拉动监听
        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Brushing and language selection are enabled only in STATE_HIDDEN. Collapsed,
                // expanded, dragging and settling all disable them.
                val enable = newState == BottomSheetBehavior.STATE_HIDDEN
                viewBinding.vBrush.setBrushEnable(enable)
                viewBinding.brushTopOperation.translateLanguageSelect.root.setEnable(enable)

                // The navigation bar follows the mode: a dark colour while brushing, white while
                // the sheet shows.
                activity?.let {
                    val brushContainerColor =
                        if (enable) viewBinding.root.resources.getColor(R.color.ct_ui_A90_000) else Color.WHITE
                    it.window.navigationBarColor = brushContainerColor

                }
                // On returning to brushing, the previous preview image is dropped and any
                // pronunciation playback is stopped.
                if (enable) {
                    viewBinding.aivBrushPreview.setImageBitmap(null)
                    SMCameraTranslator.bridge.stopPronouncePlayAudio()
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). Below 0
                // the bottom bar is pushed down by its height times the offset. With height 120
                // and offset -0.5 it moves 60px, at -1 it moves its full height, and above 0 it
                // stays at 0.
                val rlBrushOcrResultListBottomOperationTranslationY =
                    if (slideOffset <= 0) {
                        val ocrResultListBottomOperationHeight =
                            viewBinding.rlBrushOcrResultListBottomOperation.height.toFloat()
                        viewBinding.rlBrushOcrResultListBottomOperation.visibility =
                            View.VISIBLE
                        Math.abs(
                            ocrResultListBottomOperationHeight * slideOffset
                        )
                    } else {
                        0f
                    }

                viewBinding.rlBrushOcrResultListBottomOperation.translationY =
                    rlBrushOcrResultListBottomOperationTranslationY

                //使预览窗定位在顶部
                val curItemH =
                    viewBinding.flBrushOcrResultSwipeContainer.height - targetMinHeightPx
                val progressHeightPx = if (slideOffset <= 0 || curItemH <= 0) {
                    0f
                } else {
                    curItemH * slideOffset
                }
                viewBinding.gestureFlPreviewContainer.run {
                    val layoutParams =
                        layoutParams as RelativeLayout.LayoutParams

                    val bottomMarginPx = targetMinHeightPx + progressHeightPx
                    val bottomMargin: Int = (bottomMarginPx).toInt()
                    layoutParams.bottomMargin = bottomMargin
                    this.layoutParams = layoutParams
                }
                // Only a fully hidden sheet, offset exactly -1, shows the brush canvas. Any
                // partial reveal swaps to the preview container.
                if (slideOffset > -1) {
                    viewBinding.aivBrushBg.visibility = View.INVISIBLE
                    viewBinding.vBrush.visibility = View.INVISIBLE
                    viewBinding.gestureFlPreviewContainer.visibility = View.VISIBLE
                } else {
                    viewBinding.aivBrushBg.visibility = View.VISIBLE
                    viewBinding.vBrush.visibility = View.VISIBLE
                    viewBinding.gestureFlPreviewContainer.visibility = View.INVISIBLE
                }
            }
        }
        // The callback is added to the behavior stored in initView; if that is still null the
        // sheet callbacks never fire.
        flBrushOcrResultBehavior?.addBottomSheetCallback(bottomSheetCallback)


        //拦截ocr过程中加载时点击事件
        viewBinding.rlLoadingContainer.throttleClick {
            BrushFragmentSetListenerClosure8(it)
        }
        //拦截画笔状态下非画笔区域点击事件
        viewBinding.root.throttleClick {
            BrushFragmentSetListenerClosure9(it)
        }

        viewBinding.vTouchConsumer.throttleClick {
            BrushFragmentSetListenerClosure10(it)
        }

        viewBinding.flBrushOcrResultSwipeContainer.throttleClick {
            BrushFragmentSetListenerClosure11(it)
        }



        return super.setListener(savedInstanceState)
    }

    /**
     * 选择语种后进行 brush-ocr 识别
     * @param fromLanguage
     * @param toLanguage
     */
    private fun doBrushOcr(fromLanguage: CommonLanguage, toLanguage: CommonLanguage) {
        // The first check depends on vBrush state, the second on showFragment having set a
        // BrushResultCall; failing either makes the translate tap silent.
        if (!viewBinding.vBrush.canRestore()) return

        val brushResultCall = brushResultCooperationImp.brushResultCall ?: return
        //组装新的BrushBitmap
        val brushBitmap = viewBinding.vBrush.generateBrushBitmap(
            brushResultCall.getOriginBitmap(),
            Color.BLACK,
            true,
            SMCameraTranslator.isDebug
        )

        // A null brush bitmap cancels the request before anything is sent.
        if (brushBitmap == null) return

        // Orientation and picture origin come from the same BrushResultCall as the bitmap, so they
        // describe one capture.
        brushResultCooperationImp.doBrushOcr(
            brushBitmap, fromLanguage, toLanguage, brushResultCall.getOrientation(),
            brushResultCall.getPictureOrigin()
        )

    }

    private fun setBrushCall(
        brushResultCall: BrushResultCooperationImp.BrushResultCall
    ) {
        brushResultCooperationImp.brushResultCall = brushResultCall
    }

    /**
     * The call is stored before anything else so the background bitmap below and later OCR
     * requests read the new source. commitAllowingStateLoss lets the show run even after state is
     * saved, but the transaction is then not restored.
     */
    fun showFragment(fragmentManager: FragmentManager, brushResultCall: BrushResultCooperationImp.BrushResultCall) {
        this.setBrushCall(brushResultCall)
        if (!this.isVisible) {
            fragmentManager.beginTransaction()
                .show(this)
                .commitAllowingStateLoss()
        }
        // Showing resets the screen to brushing mode: the brush is enabled, the new origin bitmap
        // is loaded, the gesture guide is shown, zoom is reset and the sheet is hidden.
        viewBinding.vBrush.setBrushEnable(true)
        viewBinding.run {
            brushResultCooperationImp.brushResultCall?.getOriginBitmap()?.let {
                aivBrushBg.setImageBitmap(it)
            }
            //重置手势视图
            flBrushGestureGuide.visibility = View.VISIBLE
            gestureFlContainer.controller.resetState()

        }
        hideOcrResultList()
    }

    /**
     * Every state view follows the same steps: toggle the loading overlay and language selector,
     * swap the brush controls with the cancel button, then fade the change in.
     */
    override fun showInitView() {
        viewBinding.run {
            rlLoadingContainer.visibility = View.INVISIBLE
            brushTopOperation.translateLanguageSelect.root.setEnable(true)
            setBrushBottomOperationViewVisible(View.VISIBLE)
            setCancelBottomOperationViewVisible(View.INVISIBLE)
            TransitionManager.beginDelayedTransition(this.root, Fade())
        }
    }

    /**
     * While loading, language selection is locked and only the cancel button stays in the bottom
     * bar.
     */
    override fun showLoadingView(originBitmap: Bitmap) {
        viewBinding.run {
            rlLoadingContainer.visibility = View.VISIBLE
            brushTopOperation.translateLanguageSelect.root.setEnable(false)
            setBrushBottomOperationViewVisible(View.INVISIBLE)
            setCancelBottomOperationViewVisible(View.VISIBLE)
            TransitionManager.beginDelayedTransition(this.root, Fade())
        }
    }

    override fun showFailView(throwable: Throwable) {
        viewBinding.run {
            // Any throwable other than NetUnavailableException falls back to the generic brush
            // network error text.
            var strRes = R.string.brush_network_error
            if (throwable is NetUnavailableException) {
                strRes = R.string.no_network_toast
            }
            SMCameraTranslator.bridge.showToast(strRes)
            rlLoadingContainer.visibility = View.INVISIBLE
            brushTopOperation.translateLanguageSelect.root.setEnable(true)
            setBrushBottomOperationViewVisible(View.VISIBLE)
            setCancelBottomOperationViewVisible(View.INVISIBLE)
            TransitionManager.beginDelayedTransition(this.root, Fade())

        }
    }

    override fun showEmptyView() {
        viewBinding.run {
            // Empty results leave the brush and its strokes in place so the user can repaint or
            // retry.
            SMCameraTranslator.bridge.showToast(getString(R.string.ct_ui_brush_content_empty_tip))
            rlLoadingContainer.visibility = View.INVISIBLE
            brushTopOperation.translateLanguageSelect.root.setEnable(true)
            setBrushBottomOperationViewVisible(View.VISIBLE)
            setCancelBottomOperationViewVisible(View.INVISIBLE)
            TransitionManager.beginDelayedTransition(this.root, Fade())
        }
    }

    /**
     * The controls are restored first, then the preview and list are built from the origin bitmap
     * and the filtered regions.
     */
    override fun showSuccessView(ocrResult: OCRResult) {
        viewBinding.run {
            rlLoadingContainer.visibility = View.INVISIBLE
            brushTopOperation.translateLanguageSelect.root.setEnable(true)
            setBrushBottomOperationViewVisible(View.VISIBLE)
            setCancelBottomOperationViewVisible(View.INVISIBLE)
            TransitionManager.beginDelayedTransition(this.root, Fade())

            val fromCommonLanguage =
                LanguageCodeOcrOnline.getCommonLanguage(ocrResult.lanFrom)
            val toCommonLanguage =
                LanguageCodeOcrOnline.getCommonLanguage(ocrResult.lanTo)
            val originBitmap = brushResultCooperationImp.brushResultCall?.getOriginBitmap()
            originBitmap?.let {
                //展示ocr结果
                val result = viewBinding.vBrush.generateBrushBitmap(
                    originBitmap,
                    viewBinding.vBrush.brushViewCall.maskColor,
                    true,
                    SMCameraTranslator.isDebug
                )
                if (result != null) {
                    // If either language code does not map to a CommonLanguage, no list is bound
                    // and the sheet stays as it was. The edit listener below is still attached.
                    if (fromCommonLanguage != null && toCommonLanguage != null) {
                        val filterResRegions = ocrResult.filterResRegions
                        // With one region, neither neighbour flag is set. With three, index 0 has
                        // only hasNext, index 1 has both, and index 2 has only hasPrevious.
                        val isOneLine = filterResRegions.size == 1
                        val contrastItemDataList = ArrayList<ContrastItemData>()
                        filterResRegions.forEachIndexed { index, region ->
                            val originText = region.context
                            val translateText = region.tranContent
                            val hasPrevious = !isOneLine && index != 0
                            val hasNext = !isOneLine && index != filterResRegions.size - 1
                            val contrastItemData = ContrastItemData(
                                originText, translateText, fromCommonLanguage, toCommonLanguage,
                                hasPrevious, hasNext
                            )
                            contrastItemDataList.add(contrastItemData)
                        }

                        //所有信息展示完毕后重置手势视图
                        gestureFlPreviewContainer.controller.resetState()
                        aivBrushPreview.setImageBitmap(result)

                        //构造/绑定 ocr信息
                        val requestId = ocrResult.requestId ?: ""
                        ocrResultListFragment.bindData(contrastItemDataList, requestId)

                        setCopyTextData(contrastItemDataList)
                        //展开bottomSheet
                        flBrushOcrResultBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    //编辑原文
                    viewBinding.tvEditOriginText.run {
                        // Attached on each success, so its closure captures that success's
                        // ocrResult.
                        throttleClick {
                            activity?.let { activity ->
                                val editBrushOcrResultData =
                                    ocrResultListFragment.editBrushOcrResultData
                                // The dialog opens only when the list fragment has edit data;
                                // otherwise the tap does nothing.
                                editBrushOcrResultData?.let {
                                    SMCameraTranslator.bridge.stopPronouncePlayAudio()
                                    SMCameraTranslator.bridge.showEditOcrResultDialog(
                                        activity,
                                        editBrushOcrResultData.lineBeans,
                                        editBrushOcrResultData.fromCommonLanguage,
                                        editBrushOcrResultData.toCommonLanguage,
                                        false,
                                        editBrushOcrResultData.requestId,
                                        BrushFragmentShowSuccessViewClosure1x3x1x1x1(editBrushOcrResultData, this@BrushFragment, ocrResult)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds two blocks, all original texts under the first header and then all translations under
     * the second. For items (A1,B1) and (A2,B2) the text is the first header, A1, A2, then the
     * second header, B1, B2, each followed by a blank line. An empty list yields an empty string.
     */
    internal fun setCopyTextData(contrastItemDataList: List<ContrastItemData>) {
        val copyText = if (contrastItemDataList.isNotEmpty()) {
            StringBuilder("原文\n\n").run {
                val stringBuilder = StringBuilder("译文\n\n")
                contrastItemDataList.forEach {
                    append(it.originalText)
                    append("\n\n")
                    stringBuilder.append(it.translationText)
                    stringBuilder.append("\n\n")
                }
                "${this}${stringBuilder}"
            }
        } else {
            ""
        }
        //复制文本
        val copyTextClick = BrushFragmentSetCopyTextDataClosure(copyText, this)
        // The copy listener is attached again on each call, so it copies the latest text.
        viewBinding.tvCopyText.run {
            throttleClick {
                copyTextClick(it)
            }
        }
    }

    /**
     * 设置底部操作view Visible
     * @param visible Int
     */
    private fun setBrushBottomOperationViewVisible(visible: Int) {
        viewBinding.apply {
            aivRestore.visibility = visible
            aivReset.visibility = visible
            ivTranslate.visibility = visible

        }

    }

    /**
     * 设置取消操作view Visible
     * @param visible Int
     */
    private fun setCancelBottomOperationViewVisible(visible: Int) {
        viewBinding.apply {
            ivCancel.visibility = visible
        }
    }

    /**
     * The hidden branch uses nullableViewBinding because the view may already be gone. It clears
     * strokes, both images, the cooperation state and the language selection.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            hideOcrResultList()
            //如果tb被隐藏删除可能存在的画笔数据
            nullableViewBinding?.run {
                vBrush.reset()
                aivBrushPreview.setImageBitmap(null)
                aivBrushBg.setImageBitmap(null)
                brushResultCooperationImp.clearAll()
                brushTopOperation.translateLanguageSelect.root.clear()
            }
        } else {
            // Becoming visible again re-checks the language settings, which may have changed
            // elsewhere.
            checkLanguageHasChanged()
        }
    }

    fun checkLanguageHasChanged() {
        //设置语种发生变化 执行一次检查
        lifecycle.coroutineScope.launchWhenStarted {
            viewBinding.brushTopOperation.translateLanguageSelect.root.initTFLanguageHas()
        }
    }

    /**
     * Returns true to consume the back press only while this fragment is visible and the sheet is
     * not hidden; the first back press collapses the results instead of leaving.
     */
    fun onBackPressed(): Boolean {
        if (!isVisible) return false
        if (flBrushOcrResultBehavior?.state != BottomSheetBehavior.STATE_HIDDEN) {
            //收起bottomSheet
            hideOcrResultList()
            return true
        }
        return false

    }

    private fun hideOcrResultList() {
        flBrushOcrResultBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }


}
