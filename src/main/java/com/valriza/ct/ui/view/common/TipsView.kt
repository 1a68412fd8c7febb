/*
 * Shows one of three states over the content beneath it: a loading animation, an error message
 * with a retry button, or an empty message. It can also hide itself. Callers drive it through
 * show, where a Style picks the background and texts and a TipsState picks the visible container.
 * The isLoading, isError and isEmpty getters then report which container is showing. Each
 * constructor hides the view and makes it swallow taps, so it stays hidden until the first show
 * call and blocks touches to views underneath while shown.
 */
package com.valriza.ct.ui.view.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.IntDef
import androidx.core.view.isVisible
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiViewTipsBinding
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 状态
 * Loading 加载
 * Error 加载异常
 * Empty 空
 * None 正常-无展示
 */
class TipsView : RelativeLayout {

    /**
     * Source-only IntDef on parameters lets lint flag a style argument that is not one of these
     * constants. At runtime any Int is accepted, and a value matching no branch simply runs no
     * branch in the when blocks.
     */
    @IntDef(value = [Style.HISTORY_LIST, Style.HISTORY_DEL, Style.HISTORY_DETAIL_LOAD])
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Style {
        companion object {
            /**
             * 历史列表
             */
            const val HISTORY_LIST = 0

            /**
             * 历史删除
             */
            const val HISTORY_DEL = 2

            /**
             * 历史详情加载中
             */
            const val HISTORY_DETAIL_LOAD = 4
        }
    }

    /**
     * The same lint check applies to the state argument, and show branches on exactly these four
     * values.
     */
    @IntDef(value = [TipsState.LOADING, TipsState.ERROR, TipsState.EMPTY, TipsState.NONE])
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class TipsState {
        companion object {
            const val LOADING = 0
            const val ERROR = 1
            const val EMPTY = 2
            const val NONE = 3
        }
    }

    /**
     * Property initialisers run after the super constructor and before each secondary constructor
     * body, so the inflated children already exist when the constructors reach tvErrorRetry. The
     * layout is inflated with this view as its parent.
     */
    private val binding: CtUiViewTipsBinding =
        CtUiViewTipsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * All four constructors repeat the same setup, so a change to one must be copied to the
     * others. XML inflation and code may use different forms.
     */
    constructor(context: Context) : super(context) {
        // Setting a click listener makes the view clickable, so it consumes taps instead of
        // passing them to views behind it.
        setOnClickListener { /* no-op */ }
        // Starts GONE until show is called.
        dismiss()
        binding.tvErrorRetry?.let {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setOnClickListener { /* no-op */ }
        dismiss()
        binding.tvErrorRetry?.let {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setOnClickListener { /* no-op */ }
        dismiss()
        binding.tvErrorRetry?.let {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        setOnClickListener { /* no-op */ }
        dismiss()
        binding.tvErrorRetry?.let {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
        }
    }

    fun TextView.setColor(@ColorRes id: Int) {
        setTextColor(resources.getColor(id))
    }

    /**
     * Applies the overlay in two passes: first the background for the style, then the container
     * for the state. Example: show(HISTORY_LIST, ERROR, retry) gives a transparent background and
     * shows only the error container with the list error texts and padding. A tap on the retry
     * button then calls retry.
     */
    fun show(
        @Style style: Int, @TipsState tipsState: Int,
        onClick: () -> Unit = {/* no-op */ }
    ) {
        // Stops any running loading animation first, so switching to another state also stops it.
        // Only the LOADING branch starts it again.
        binding.lottieLoading.cancelAnimation()
        when (style) {
            Style.HISTORY_LIST -> {
                binding.root.setBackgroundColor(Color.TRANSPARENT)
            }
            Style.HISTORY_DEL -> {
                binding.root.setBackgroundResource(R.color.ct_ui_A40_000)
            }
            Style.HISTORY_DETAIL_LOAD -> {
                binding.root.setBackgroundResource(R.color.ct_ui_A90_000)
            }
        }
        when (tipsState) {
            TipsState.LOADING -> {
                isVisible = true
                binding.rlLoadingContainer.isVisible = true
                binding.rlErrorContainer.isVisible = false
                binding.rlEmptyContainer.isVisible = false
                setLoadingStyle(style)
                binding.lottieLoading.playAnimation()
            }

            TipsState.ERROR -> {
                isVisible = true
                binding.rlLoadingContainer.isVisible = false
                binding.rlErrorContainer.isVisible = true
                binding.rlEmptyContainer.isVisible = false
                // This replaces any earlier listener, so only the onClick from the latest ERROR
                // call runs. The default onClick does nothing.
                binding.tvErrorRetry.setOnClickListener { onClick() }
                setErrorStyle(style)
            }

            TipsState.EMPTY -> {
                isVisible = true
                binding.rlLoadingContainer.isVisible = false
                binding.rlErrorContainer.isVisible = false
                binding.rlEmptyContainer.isVisible = true
                setEmptyStyle(style)
            }
            // Hides this view and all three containers, so isLoading, isError and isEmpty all
            // return false afterwards.
            TipsState.NONE -> {
                isVisible = false
                binding.rlLoadingContainer.isVisible = false
                binding.rlErrorContainer.isVisible = false
                binding.rlEmptyContainer.isVisible = false
            }
        }
    }

    private fun dismiss() {
        isVisible = false
    }

    private fun setLoadingStyle(@Style style: Int) {
        when (style) {
            Style.HISTORY_LIST -> {

            }
            Style.HISTORY_DEL -> {

            }
            Style.HISTORY_DETAIL_LOAD -> {
            }
        }
    }

    /**
     * Sets the error icon, the message and the retry button's look. Called from show right after
     * the error container is made visible.
     */
    private fun setErrorStyle(@Style style: Int) {
        when (style) {
            Style.HISTORY_LIST -> {
                binding.ivErrorIcon.setImageResource(R.drawable.ct_close)
                binding.tvErrorMsg.setText(R.string.ct_ui_tips_net_error)
                binding.tvErrorRetry.setBackgroundResource(R.drawable.ct_ui_color_label_1)
                // getDimension returns a pixel float for the current density, and toInt drops the
                // fraction. The first value pads left and right, the second top and bottom.
                val padding1 = context.resources.getDimension(R.dimen.ct_ui_dp_36).toInt()
                val padding2 = context.resources.getDimension(R.dimen.ct_ui_dp_13).toInt()
                binding.tvErrorRetry.setPadding(
                    padding1,
                    padding2,
                    padding1,
                    padding2
                )
            }
            Style.HISTORY_DETAIL_LOAD -> {
                binding.ivErrorIcon.setImageResource(R.drawable.ct_close)
                binding.tvErrorMsg.setText(R.string.ct_ui_tips_net_error)
                // Only this branch sets the message colour. The list branch leaves whatever colour
                // the text view already has, so reusing one instance across both styles keeps the
                // last colour set.
                binding.tvErrorMsg.setTextColor(resources.getColor(R.color.ct_ui_color_text_white))
                binding.tvErrorRetry.setBackgroundResource(R.drawable.ct_ui_color_label_1)
                val padding1 = context.resources.getDimension(R.dimen.ct_ui_dp_36).toInt()
                val padding2 = context.resources.getDimension(R.dimen.ct_ui_dp_13).toInt()
                binding.tvErrorRetry.setPadding(
                    padding1,
                    padding2,
                    padding1,
                    padding2
                )
            }
        }
    }

    /**
     * Fills the empty state's icon and its two text lines. The second line differs between the
     * list and delete styles.
     */
    private fun setEmptyStyle(@Style style: Int) {
        when (style) {
            Style.HISTORY_LIST -> {
                binding.ivEmptyIcon.setImageResource(R.drawable.ct_close)
                binding.tvEmptyTip.text = "空空如也"
                binding.tvEmptyTip1.text = "还没有拍过任何内容"
            }
            Style.HISTORY_DEL -> {
                binding.ivEmptyIcon.setImageResource(R.drawable.ct_close)
                binding.tvEmptyTip.text = "空空如也"
                binding.tvEmptyTip1.text = "没有任何内容"
            }
        }
    }

    /**
     * Reads the container's visibility, not this view's, so the result does not depend on whether
     * the overlay itself is shown.
     */
    val isLoading: Boolean
        get() = binding.rlLoadingContainer.visibility == View.VISIBLE

    val isError: Boolean
        get() = binding.rlErrorContainer.visibility == View.VISIBLE

    val isEmpty: Boolean
        get() = binding.rlEmptyContainer.visibility == View.VISIBLE

}
