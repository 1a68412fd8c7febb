/*
 * An image that sweeps down and back without end, hidden except while its animation runs.
 * onSizeChanged builds or rescales the animator, and startScanningAnimator posts the actual start.
 * stopScanningAnimator cancels it, and the end callback then hides the view. isScanning is read
 * straight from that visibility.
 */
package com.valriza.ct.ui.view.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView

internal class ScanningView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var objectAnimator: ObjectAnimator? = null

    init {
        // The view starts hidden, and only the animator's start callback shows it.
        visibility = INVISIBLE
    }

    /**
     * Starts nothing if no animator has been built yet, which happens when no size change has
     * occurred.
     */
    private val animatorRunnable = Runnable {
        objectAnimator?.start()
    }

    fun startScanningAnimator() {
        // Cancelling first restarts the sweep from the top and drops any earlier posted start, so
        // at most one start is pending.
        stopScanningAnimator()
        // The start is posted to the view's message queue instead of run at once, giving a pending
        // size change the chance to build the animator first.
        post(animatorRunnable)
    }

    fun stopScanningAnimator() {
        objectAnimator?.cancel()
        removeCallbacks(animatorRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScanningAnimator()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The animator is only rebuilt when the size actually changes, so the travel distance
        // reflects the layout at that moment.
        if (w != oldw || h != oldh) {
            buildScanningAnimator()
        }
    }

    private fun buildScanningAnimator() {
        val fromY = 0f
        // The distance from the view's position to the parent's bottom: with a parent height of
        // 1000, a view height of 100 and a top of 200, toY is 700. Without a View parent, toY is 0
        // and the view does not move.
        val toY = (parent as? View)?.run { height - this@ScanningView.height - this@ScanningView.top }?.toFloat() ?: 0f
        if (objectAnimator != null) {
            // The existing animator is reused, so its listener and settings are kept and only the
            // range changes.
            objectAnimator!!.setFloatValues(fromY, toY)
        } else {
            objectAnimator = ObjectAnimator.ofFloat(this, "translationY", fromY, toY).apply {
                interpolator = AccelerateDecelerateInterpolator()
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                duration = 1500
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        visibility = VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // ValueAnimator also calls onAnimationEnd after a cancel, so stopping
                        // hides the view.
                        visibility = INVISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // no-op
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                        // no-op
                    }

                })
            }

        }


    }

    val isScanning: Boolean
        get() = visibility == VISIBLE
}
