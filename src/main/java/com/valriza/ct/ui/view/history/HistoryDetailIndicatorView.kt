/*
 * A text view that starts hidden and, when given a message, shows it for two seconds and then
 * hides itself. showView posts its work to the view's message queue, so text and visibility change
 * on the UI thread. Attaching hides it, and detaching cancels any pending hide.
 */
package com.valriza.ct.ui.view.history

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class HistoryDetailIndicatorView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        dismiss()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dismiss()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        dismiss()
    }

    private fun dismiss() {
        visibility = View.INVISIBLE
    }

    fun showView(showText: String) {
        post {
            text = showText
            visibility = View.VISIBLE
            // Cancelling the earlier hide first means calls within two seconds of each other keep
            // the text up until two seconds after the last one.
            removeCallbacks(dismissRunnable)
            postDelayed(dismissRunnable, 2000)
        }
    }

    private val dismissRunnable = Runnable {
        dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        dismiss()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(dismissRunnable)
    }
}
