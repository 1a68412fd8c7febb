/*
 * Acts as a header bar that absorbs its own taps and forwards taps on its back and
 * history-launcher children to two nullable callbacks, read at tap time so they may be set before
 * or after inflation.
 */
package com.valriza.ct.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class LanguageSelectTopOperationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // prevent clicking through to views below the top operation layout
        setOnClickListener {}
    }

    var onClickBackListener: (() -> Unit)? = null
    var onClickHistoryLauncherListener: (() -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A child id absent from the inflated layout yields null, leaving that tap unwired.
        findViewById<android.view.View>(com.valriza.max.orc.ui.R.id.iv_back)?.setOnClickListener { onClickBackListener?.invoke() }
        findViewById<android.view.View>(com.valriza.max.orc.ui.R.id.iv_history_launcher)?.setOnClickListener { onClickHistoryLauncherListener?.invoke() }
    }
}
