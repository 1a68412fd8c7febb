/*
 * Shows a loading dialog only after a 500 ms delay and, once it is visible, keeps it up for at
 * least 500 ms. show always posts a delayed runnable on a main-thread handler, while dismiss
 * either closes at once or posts a second runnable for the remaining time. The flags record which
 * runnable is pending and whether dismissal was requested, so a show followed quickly by dismiss
 * never puts anything on screen.
 */
package com.valriza.ct.ui.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.valriza.max.orc.ui.R

class ContentLoadingDialog @JvmOverloads constructor(
    context: Context,
    layoutResId: Int = R.layout.dialog_content_loading,
    theme: Int = R.style.CtUi_AppCompat_Dialog_Transparent_DisableDim
) : AppCompatDialog(context, theme) {
    private var mStartTime: Long = -1
    private var mPostedHide = false
    private var mPostedShow = false
    private var mDismissed = false
    private val handler: Handler

    private val mDelayedHide = Runnable {
        mPostedHide = false
        mStartTime = -1L
        super.dismiss()
    }

    private val mDelayedShow = Runnable {
        mPostedShow = false
        // A dismiss that arrived during the show delay leaves mDismissed set, so the pending show
        // does nothing.
        if (!mDismissed) {
            mStartTime = System.currentTimeMillis()
            super.show()
        }
    }

    init {
        setContentView(layoutResId)
        handler = Handler(Looper.getMainLooper())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Any pending show or hide is dropped whenever the window attaches or detaches.
        removeCallbacks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks()
    }

    private fun removeCallbacks() {
        handler.removeCallbacks(mDelayedHide)
        handler.removeCallbacks(mDelayedShow)
    }

    @Synchronized
    override fun dismiss() {
        mDismissed = true
        handler.removeCallbacks(mDelayedShow)
        mPostedShow = false
        val diff = System.currentTimeMillis() - mStartTime
        // mStartTime is -1 when the dialog never appeared, so it closes at once. For example,
        // shown at t=1000 and dismissed at t=1200 gives diff 200, so the hide is posted for 300
        // ms.
        if (diff >= MIN_SHOW_TIME || mStartTime == INVALID_TIME) {
            super.dismiss()
        } else {
            // Only one delayed hide is queued, so repeated dismiss calls during the wait do not
            // extend it.
            if (!mPostedHide) {
                handler.postDelayed(mDelayedHide, MIN_SHOW_TIME - diff)
                mPostedHide = true
            }
        }
    }

    @Synchronized
    override fun show() {
        // A show during the minimum-show wait cancels the pending hide and restarts the 500 ms
        // delay before the start time is set again.
        mStartTime = -1
        mDismissed = false
        handler.removeCallbacks(mDelayedHide)
        mPostedHide = false
        if (!mPostedShow) {
            handler.postDelayed(mDelayedShow, MIN_DELAY.toLong())
            mPostedShow = true
        }
    }

    fun setTipText(text: String) {
        findViewById<TextView>(R.id.tvTip)?.text = text
    }

    fun setTipIsVisible(isVisible: Boolean) {
        findViewById<TextView>(R.id.tvTip)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val MIN_SHOW_TIME = 500 // ms
        private const val MIN_DELAY = 500 // ms
        private const val INVALID_TIME: Long = -1
    }
}
