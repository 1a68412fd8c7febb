/*
 * Shows the coarse creation time of a History entry in a list item. The binding is created in
 * onFinishInflate, and bindData writes the text through it.
 */
package com.valriza.ct.ui.view.history

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.valriza.ct.service.model.history.History
import com.valriza.ct.service.model.history.coarseCreateTime
import com.valriza.max.orc.ui.databinding.CtUiHistoryMainListTimeItemBinding

class HistoryMainListTimeItemView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Stays null until onFinishInflate runs, so a bindData call before then does nothing because
     * of the safe calls.
     */
    var bind: CtUiHistoryMainListTimeItemBinding? = null
    override fun onFinishInflate() {
        super.onFinishInflate()
        bind = CtUiHistoryMainListTimeItemBinding.bind(this)
    }


    fun bindData(history: History)
    {
        // The text comes from the coarseCreateTime extension property on History, not from a raw
        // timestamp.
        bind?.atvCreateTime?.text = history.coarseCreateTime
    }
}
