/*
 * Lays out a bottom bar of action buttons for translate and OCR result screens, switches which
 * buttons show, and routes their taps to lambdas the host supplies. After inflation the view binds
 * its children and gives each one a shared touch listener and a throttleClick handler that reads
 * bottomOperateLayoutCallback at tap time. Hosts pass an OperateItemViewVisible preset to
 * changeLayout to pick the visible set. changeBottomOperateAlpha dims or restores the compare and
 * export buttons. Both methods read viewBinding, so they may run only after onFinishInflate has
 * finished.
 */
package com.valriza.ct.ui.view.translate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.ct.ui.fragment.RecordBottomOperateInitialAlpha
import com.valriza.max.orc.ui.databinding.LayoutTranslateResultBottomOperateBinding

/**
 * The four constructors forward straight to ConstraintLayout, so the view can be built in code or
 * inflated from XML with or without style attributes.
 */
class TranslateResultBottomOperateLayout:ConstraintLayout {

    /**
     * Assigned in onFinishInflate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: LayoutTranslateResultBottomOperateBinding

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):super(context, attrs, defStyleAttr, defStyleRes)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // bind(this) looks up children that are already inflated under this layout, which is why
        // it waits until inflation has finished rather than running in a constructor.
        viewBinding = LayoutTranslateResultBottomOperateBinding.bind(this)
        // Each of the six buttons is marked clickable and given the same listener instance.
        viewBinding.ivCancel.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        viewBinding.ivEmptyTakeAgain.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        viewBinding.tvEye.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        viewBinding.tvRetry.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        viewBinding.ivTakeAgain.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
        viewBinding.tvTranslateResultCompare.run {
            isClickable = true
            setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }

        // Handlers look up bottomOperateLayoutCallback only when tapped, so a callback assigned
        // after inflation still takes effect, and a null callback makes each tap do nothing.
        viewBinding.ivCancel.run {
            throttleClick {
                bottomOperateLayoutCallback?.cancelOcr?.invoke()
            }
        }
        viewBinding.tvRetry.run {
            throttleClick {
                bottomOperateLayoutCallback?.retryOcr?.invoke()
            }
        }
        viewBinding.ivEmptyTakeAgain.run { //此按钮与重拍的逻辑一致
            throttleClick {
                bottomOperateLayoutCallback?.export?.invoke()
            }
        }
        viewBinding.tvEye.run { //居左重拍按钮
            throttleClick {
                bottomOperateLayoutCallback?.againTakePhoto?.invoke()
            }
        }
        viewBinding.ivTakeAgain.run {
            throttleClick {
                bottomOperateLayoutCallback?.export?.invoke()
            }
        }
        viewBinding.tvTranslateResultCompare.run {
            throttleClick {
                bottomOperateLayoutCallback?.translateResultCompare?.invoke()
            }
        }
        // findViewWithTag searches this layout and its descendants and returns null when no view
        // carries the tag; the safe call then skips wiring that button.
        findViewWithTag<View>(TAG_TAKE_WORD)?.throttleClick {
            bottomOperateLayoutCallback?.ocrTakeWord?.invoke()
        }
        findViewWithTag<View>(TAG_BRUSH)?.throttleClick {
            bottomOperateLayoutCallback?.ocrBrush?.invoke()
        }
    }


    /**
     * 改变布局
     */
    fun changeLayout(operateItemViewVisible:OperateItemViewVisible){
        // Each flag is a View visibility constant copied straight onto its button.
        viewBinding.ivCancel.visibility = operateItemViewVisible.ivCancelVisible
        viewBinding.tvRetry.visibility = operateItemViewVisible.tvRetryVisible
        viewBinding.ivTakeAgain.visibility = operateItemViewVisible.tvExportVisible
        viewBinding.ivEmptyTakeAgain.visibility = operateItemViewVisible.ivAgainTakePhotoGravityCenterVisible
        viewBinding.tvEye.visibility = operateItemViewVisible.tvAgainTakePhotoGravityLeftVisible
        viewBinding.tvTranslateResultCompare.visibility = operateItemViewVisible.tvTranslateResultCompareVisible
        // A loading flag of VISIBLE forces the button visible; otherwise the success flag decides.
        // With OCR_TRANSLATE_LOADING the take-word loading flag is VISIBLE, so the view shows.
        // With LOADING that flag is GONE, so the view takes tvOcrSuccessTakeWordVisible, which
        // defaults to GONE.
        findViewWithTag<View>(TAG_TAKE_WORD)?.visibility =
            if (operateItemViewVisible.tvOcrLoadingTakeWordVisible == View.VISIBLE) View.VISIBLE else operateItemViewVisible.tvOcrSuccessTakeWordVisible
        findViewWithTag<View>(TAG_BRUSH)?.visibility =
            if (operateItemViewVisible.tvOcrLoadingBrushVisible == View.VISIBLE) View.VISIBLE else operateItemViewVisible.tvOcrSuccessBrushVisible
    }


    /**
     * Holds one visibility value per button. Every parameter defaults to View.GONE, so a preset
     * that names only some flags hides all the others when it is applied.
     */
    class OperateItemViewVisible(
        val ivCancelVisible:Int = View.GONE, //拍摄取词 ocr识别中，扫描板翻译中 取消按钮
        val tvOcrLoadingTakeWordVisible:Int =View.GONE, //拍摄取词 ocr识别中
        val tvOcrSuccessTakeWordVisible:Int = View.GONE, //暂时不用
        val tvOcrLoadingBrushVisible:Int = View.GONE, //扫描板翻译中
        val tvOcrSuccessBrushVisible:Int = View.GONE, //暂时不用
        val tvRetryVisible:Int=View.GONE, //重试按钮
        val tvExportVisible:Int = View.GONE, //导出按钮
        val ivAgainTakePhotoGravityCenterVisible:Int = View.GONE, //重拍按钮（中间位置）
        val tvAgainTakePhotoGravityLeftVisible:Int = View.GONE, //重拍按钮（居左）
        val tvTranslateResultCompareVisible:Int = View.GONE, //内容对比
        val tvTakeWordBatchCollectVisible:Int = View.GONE, //拍摄取词 保存按钮
    ){

        companion object{
            /**
             * Shared preset instances whose fields are read-only vals, so reusing one across calls
             * cannot change it. For example, FAIL shows only the retry button and hides cancel,
             * export, retake and compare.
             */
            val OCR_TRANSLATE_LOADING = OperateItemViewVisible(ivCancelVisible =  View.VISIBLE,
                tvOcrLoadingTakeWordVisible = View.VISIBLE, tvOcrLoadingBrushVisible = View.VISIBLE)
            val LOADING = OperateItemViewVisible(ivCancelVisible = View.VISIBLE)
            val EMPTY = OperateItemViewVisible(ivAgainTakePhotoGravityCenterVisible = View.VISIBLE)
            val FAIL = OperateItemViewVisible(tvRetryVisible = View.VISIBLE)
            val SUCCESS = OperateItemViewVisible(ivAgainTakePhotoGravityCenterVisible = View.VISIBLE,
                tvTakeWordBatchCollectVisible = View.VISIBLE)
            val OCR_TRANSLATE_TAKE_EMPTY = OperateItemViewVisible(ivCancelVisible = View.VISIBLE)
            val OCR_TRANSLATE_TAKE_SUCCESS = OperateItemViewVisible(ivCancelVisible = View.VISIBLE,
                tvTakeWordBatchCollectVisible = View.VISIBLE)
            /**
             * Shows the export button, the left-aligned retake button and the compare button
             * together.
             */
            val TRANSLATE_RESULT_SUCCESS = OperateItemViewVisible(
                tvExportVisible = View.VISIBLE,
                tvAgainTakePhotoGravityLeftVisible = View.VISIBLE,
                tvTranslateResultCompareVisible = View.VISIBLE
            )
        }
    }

    /**
     * Null until the host assigns it; replacing it, or any of its lambdas, changes the behavior on
     * the next tap without any rebinding.
     */
    var bottomOperateLayoutCallback : BottomOperateLayoutCallback ?= null
    /**
     * 改变文本操作Alpha或 clickable
     */
    fun changeBottomOperateAlpha(recover:Boolean = false,initialAlpha:RecordBottomOperateInitialAlpha){
        // With recover true, the compare button goes back to the alpha stored in initialAlpha and
        // becomes clickable again. recover defaults to false, so a call that leaves it out dims
        // the button.
        viewBinding.tvTranslateResultCompare.run {
            if (recover){
                alpha = initialAlpha.compareAlpha
                isClickable =true
            }else{
                // 0.3 is a fixed dimmed level applied to both buttons, whatever initialAlpha
                // holds.
                alpha = 0.3f
                isClickable = false
            }
        }
        viewBinding.ivTakeAgain.run {
            if (recover){
                alpha = initialAlpha.exportAlpha
                isClickable = true
            }else{
                alpha = 0.3f
                isClickable = false
            }
        }
    }


    /**
     * Each action defaults to a closure object defined elsewhere, so a host can override only the
     * actions it needs. The fields are vars, so lambdas can be swapped after construction.
     */
    class BottomOperateLayoutCallback(
        var cancelOcr: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure,
        var ocrTakeWord: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure2,
        var ocrBrush: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure3,
        var retryOcr: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure4,
        var againTakePhoto: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure5,
        var export: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure6,
        var translateResultCompare: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure7,
        var batchCollect: () -> Unit = TranslateResultBottomOperateLayoutBottomOperateLayoutCallbackClosure8,
    )

    /**
     * Tag strings shared by onFinishInflate and changeLayout; a view in the layout must carry
     * exactly this tag for its button to be wired and toggled.
     */
    companion object {
        /** The take-word and brush buttons (views without an id in R; found by tag) */
        const val TAG_TAKE_WORD = "ocrTakeWord"
        const val TAG_BRUSH = "ocrBrush"
    }

}
