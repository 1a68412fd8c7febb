/*
 * Adds an elastic pull to a horizontal scroll view. When a drag starts at a scroll edge or reaches
 * one, the first child shifts sideways by half the finger's travel, and on release it slides back.
 * onLayout records the child's resting bounds, dispatchTouchEvent reads the edge flags and moves
 * the child, and layoutWithAnim restores those bounds. Normal scrolling keeps working because
 * every event is still passed to the superclass.
 */
package com.example.businessbase.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.HorizontalScrollView

class ReboundHScrollView: HorizontalScrollView {

    companion object {
        private const val MOVE_FACTOR = 0.5f

        private const val ANIM_TIME = 100L
    }

    /**
     * Resolved once on first access and then cached, so it holds whichever first child existed at
     * that moment.
     */
    private val contentView: View? by lazy {
        if (childCount > 0) getChildAt(0) else null
    }

    private var startX = 0f

    /**
     * Resting bounds of the child, refreshed on each layout pass; every rebound lays the child
     * back out here.
     */
    private val originalRect = Rect()

    private var canPullDown = false

    private var canPullUp = false

    private var isMoved = false

    constructor(context: Context): this(context, null)

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        contentView?.let {
            originalRect.set(it.left, it.top, it.right, it.bottom)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // ViewGroup没有子View，不进行任何操作
        if (contentView == null) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                canPullDown = isCanPullDown()
                canPullUp = isCanPullUp()
                startX = ev.x
            }
            MotionEvent.ACTION_UP -> {
                if (isMoved) {
                    layoutWithAnim(contentView)
                    canPullDown = false
                    canPullUp = false
                    isMoved = false
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // While no edge has been reached, the edges are rechecked on each move and startX
                // follows the finger. A pull that begins mid-drag therefore counts only from the
                // point where the edge was hit.
                if (!canPullDown && !canPullUp) {
                    startX = ev.x
                    canPullDown = isCanPullDown()
                    canPullUp = isCanPullUp()
                    return super.dispatchTouchEvent(ev)
                }
                val deltaX = (ev.x - startX).toInt() // 滑动距离
                // 对实际滑动距离做缩小，造成用力拉的感觉
                // 可以向左滑或向右滑
                val animating = canPullDown && deltaX > 0 || canPullUp && deltaX < 0 || canPullUp && canPullDown
                // When the content is narrower than the view, both flags are true, so it stretches
                // either way. Example: a drag of 80 px to the right from the left edge gives
                // deltaX 80 and an offset of 40 px.
                if (animating) {
                    val offsetX = (deltaX * MOVE_FACTOR).toInt()
                    contentView?.layout(
                    originalRect.left + offsetX, originalRect.top,
                    originalRect.right + offsetX, originalRect.bottom
                    )
                    isMoved = true
                }
            }
        }
        // 将事件分发给ViewGroup中处理
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断是否可以向右滑
     */
    private fun isCanPullDown() = contentView?.run {
        // True at the left edge (scrollX 0); the second test covers a child narrower than the
        // visible span.
        this@ReboundHScrollView.scrollX == 0 || this.width < this@ReboundHScrollView.width + this@ReboundHScrollView.scrollX
    } ?: false

    /**
     * 判断是否可以向左滑
     */
    private fun isCanPullUp() = contentView?.run {
        // True once the visible right end, which is the view width plus scrollX, reaches or passes
        // the child's width.
        this.width <= this@ReboundHScrollView.width + this@ReboundHScrollView.scrollX
    } ?: false

    /**
     * 回弹动画
     */
    private fun layoutWithAnim(view: View?) {
        view?.let {
            val anim = TranslateAnimation(
               it.left.toFloat(), originalRect.left.toFloat(), 0f, 0f
            )
            anim.duration = ANIM_TIME
            it.startAnimation(anim)
            it.layout(
                originalRect.left, originalRect.top,
                originalRect.right, originalRect.bottom
            )
        }
    }
}
