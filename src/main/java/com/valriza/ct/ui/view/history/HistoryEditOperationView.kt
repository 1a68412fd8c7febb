/*
 * Shows a row of edit, cancel, select-all, cancel-select-all and settings views, choosing which
 * ones are visible from one integer state. onFinishInflate looks up the child views, applies NONE,
 * and adds throttled click handlers. Each handler moves to a new state and then calls the matching
 * method on onEditOperationShowListener. changeViewByState ignores a repeat of the current state;
 * otherwise it calls setViewsVisible, which hides every view not asked for and moves the settings
 * view's right margin. isEditing reports whether the state is one of the selection states.
 */
package com.valriza.ct.ui.view.history

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IntDef
import com.valriza.ct.ui.ext.ViewExtSetPressStateOnPressTouchListenerClosure1x1
import com.valriza.ct.ui.ext.getDp
import com.valriza.ct.ui.ext.throttleClick
import com.valriza.max.orc.ui.R

class HistoryEditOperationView : RelativeLayout {
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Starts at UNKONW, which differs from every real state, so the first changeViewByState(NONE)
     * is never skipped; only changeViewByState can change it.
     */
    @State
    var state: Int = UNKONW
        private set

    /**
     * These are assigned in onFinishInflate. A changeViewByState call that changes the state
     * before then reaches setViewsVisible and throws UninitializedPropertyAccessException.
     */
    lateinit var tvEdit: TextView
    lateinit var tvCancel: TextView
    lateinit var tvAllSelect: TextView
    lateinit var tvCancelAllSelect: TextView
    lateinit var tvSettings: TextView

    interface OnEditOperationActionListener {
        fun onEdit()
        fun onSelectAll()
        fun onCancelAllSelect()
        fun onCancel()
    }

    /**
     * =====================================变量定义==================================
     */
    var onEditOperationShowListener: OnEditOperationActionListener? = null

    /**
     * override inflate function to add listener
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        /**-------------------------component初始化--------------------------------*/
        tvEdit = findViewById(R.id.tv_edit)
        tvCancel = findViewById(R.id.tv_cancel)
        tvAllSelect = findViewById(R.id.tv_all_select)
        tvCancelAllSelect = findViewById(R.id.tv_cancel_all_select)
        tvSettings = findViewById(R.id.iv_settings)
        /**初始化状态*/
        changeViewByState(NONE)
        /**监听*/
        tvEdit.throttleClick {
            // Each handler changes the state before calling the listener, so a listener that reads
            // state or isEditing() already sees the new value.
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            // Edit moves to SELECT, which shows cancel and select-all and hides edit and settings.
            changeViewByState(SELECT)
            onEditOperationShowListener?.onEdit()
        }
        tvAllSelect.throttleClick {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            // Select-all moves to CANCEL_ALL_SELECT, which swaps the select-all view for
            // cancel-select-all and keeps cancel visible.
            changeViewByState(CANCEL_ALL_SELECT)
            onEditOperationShowListener?.onSelectAll()
        }
        tvCancelAllSelect.throttleClick {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            // Cancel-select-all moves to ALL_SELECT, which gives the same layout as SELECT.
            changeViewByState(ALL_SELECT)
            onEditOperationShowListener?.onCancelAllSelect()
        }
        tvCancel.throttleClick {
            it.isClickable = true
            it.setOnTouchListener(ViewExtSetPressStateOnPressTouchListenerClosure1x1)
            // Cancel moves to INIT, which brings back edit and settings.
            changeViewByState(INIT)
            onEditOperationShowListener?.onCancel()
        }
        // Applies the NONE layout again directly, without the same-state check; state stays NONE.
        setViewsVisible(tvSettingsVisible = true)
    }


    /**
     * インタフェースはコンポーネントのstateを変更します.
     */
    fun changeViewByState(@State state: Int) {
        // Because of this early return, calling with the current state does not reapply
        // visibility, even if a view's visibility was changed elsewhere.
        if (this.state == state) {
            return
        }
        this.state = state
        /**设置可见性*/
        when (this.state) {
            NONE -> {
                setViewsVisible(tvSettingsVisible = true)
            }
            INIT -> {
                setViewsVisible(tvEditVisible = true, tvSettingsVisible = true)
            }
            // SELECTED shares the SELECT layout, and no click handler in this class moves into it;
            // only an outside call does.
            SELECTED, SELECT, ALL_SELECT -> {
                setViewsVisible(tvCancelVisible = true, tvAllSelectVisible = true)
            }
            CANCEL_ALL_SELECT -> {
                setViewsVisible(tvCancelAllSelectVisible = true, tvCancelVisible = true)
            }
            else -> setViewsVisible(tvSettingsVisible = true)
        }
    }


    /**component可視性*/
    private fun setViewsVisible(
        tvEditVisible: Boolean = false,
        tvCancelAllSelectVisible: Boolean = false,
        tvCancelVisible: Boolean = false,
        tvAllSelectVisible: Boolean = false,
        tvSettingsVisible: Boolean = false
    ) {
        tvEdit.visibility = if (tvEditVisible) VISIBLE else GONE
        tvCancelAllSelect.visibility = if (tvCancelAllSelectVisible) VISIBLE else GONE
        tvCancel.visibility = if (tvCancelVisible) VISIBLE else GONE
        tvAllSelect.visibility = if (tvAllSelectVisible) VISIBLE else GONE
        tvSettings.visibility = if (tvSettingsVisible) VISIBLE else GONE

        (tvSettings.layoutParams as LayoutParams).apply {
            // The cast expects tvSettings to be a direct child of this RelativeLayout. The right
            // margin is 65dp when edit is shown (INIT) and 24dp otherwise (NONE); reassigning the
            // params makes the new margin take effect.
            rightMargin = if (tvEditVisible) 65.getDp() else 24.getDp()
        }.run { tvSettings.layoutParams = this }

    }


    companion object {
        /**状態カプセルリスト*/
        const val UNKONW = -1
        const val NONE = 0
        const val INIT = 2
        const val SELECT = 4
        const val SELECTED = 6
        const val ALL_SELECT = 8
        const val CANCEL_ALL_SELECT = 10
    }

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(NONE, INIT, SELECT, SELECTED, ALL_SELECT, CANCEL_ALL_SELECT)
    annotation class State

    /**
     * True for SELECT, SELECTED, ALL_SELECT and CANCEL_ALL_SELECT; false for NONE, INIT and
     * UNKONW.
     */
    fun isEditing(): Boolean {
        return state == ALL_SELECT || state == CANCEL_ALL_SELECT || state == SELECT || state == SELECTED
    }
}
