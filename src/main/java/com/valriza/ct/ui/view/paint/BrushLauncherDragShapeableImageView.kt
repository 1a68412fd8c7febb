/*
 * Shows a floating image button that the user can drag inside its parent, and it remembers where
 * the button was left. onTouchEvent turns single-pointer moves past the touch slop into position
 * changes through setBrushLauncherLocation. On release it stores the view's x and y through
 * PreferenceUtils. Each layout change, heard only while attached, reads those values back (default
 * bottom-right) and clamps them again, so the button stays in bounds after a resize. A short tap
 * with no drag falls through to the superclass, so a click can still fire.
 */
package com.valriza.ct.ui.view.paint

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import com.valriza.ct.base.utils.PreferenceUtils
import kotlin.math.absoluteValue

class BrushLauncherDragShapeableImageView :com.google.android.material.imageview.ShapeableImageView,
    android.view.View.OnLayoutChangeListener{

    private val brushLauncherPointXKey = "brushLauncherPointXKey"
    private val brushLauncherPointYKey = "brushLauncherPointYKey"
    /**
     * Inset kept between the button and every edge of the parent, used both for clamping and for
     * the default corner position.
     */
    private val brushLauncherMargin: Float =
        resources.getDimension(com.valriza.max.orc.ui.R.dimen.ct_ui_dp_20)

    var mainPointId = 0
    var lastViewPoint: android.graphics.PointF = android.graphics.PointF()

    /**
     * Time of the last ACTION_DOWN; on release it tells a long press apart from a tap.
     */
    var mainPointDownStartTime = System.currentTimeMillis()
    var isDrag = false

    constructor(context: android.content.Context) : super(context)
    constructor(context: android.content.Context, attrs: android.util.AttributeSet?) : super(
        context,
        attrs
    )

    constructor(
        context: android.content.Context,
        attrs: android.util.AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    override fun addOnLayoutChangeListener(listener: android.view.View.OnLayoutChangeListener?) {
        super.addOnLayoutChangeListener(listener)
    }

    override fun onTouchEvent(event: android.view.MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }
        var handled = false
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release counts as consumed after a drag or a press longer than the double-tap
                // timeout; otherwise the superclass gets the up event and can fire a click.
                handled =
                    (System.currentTimeMillis() - mainPointDownStartTime > ViewConfiguration.getDoubleTapTimeout() || isDrag)
                // Here x and y are the view's own position properties, saved so onLayoutChange can
                // restore them.
                PreferenceUtils.putFloat(brushLauncherPointXKey, x)
                PreferenceUtils.putFloat(brushLauncherPointYKey, y)
            }

            MotionEvent.ACTION_DOWN -> {
                mainPointId = event.getPointerId(event.actionIndex)
                lastViewPoint.set(event.rawX, event.rawY)
                mainPointDownStartTime = System.currentTimeMillis()
                isDrag = false
                // Down is left unhandled so the superclass starts its own press tracking for a
                // later click.
                handled = false
            }

            MotionEvent.ACTION_MOVE -> {
                val isMainPointerMove = mainPointId == event.getPointerId(event.actionIndex)
                val isSinglePointer = event.pointerCount == 1
                val isDragMove = isMainPointerMove && isSinglePointer

                // Delta from the last applied point; lastViewPoint only advances after a move, so
                // steps below the slop add up until one axis reaches it.
                val x = event.rawX - lastViewPoint.x
                val y = event.rawY - lastViewPoint.y

                val touchSlop = ViewConfiguration.getTouchSlop()
                if (isDragMove && (x.absoluteValue >= touchSlop || y.absoluteValue >= touchSlop)) {
                    //限制在view.parent内部
                    setBrushLauncherLocation(this.x + x, this.y + y)
                    lastViewPoint.set(event.rawX, event.rawY)
                    isDrag = true
                }

                handled = true
            }
        }

        return handled || super.onTouchEvent(event)
    }

    private fun setBrushLauncherLocation(x: Float, y: Float) {
        val parent = parent as android.view.View
        // Allowed range per axis is margin to parent size minus view size minus margin; e.g.
        // parent width 1080, view 120, margin 60 gives x in 60..900, so 950 becomes 900. If the
        // parent is too small, the max check runs last and wins.
        val maxWidth = parent.width - width - brushLauncherMargin
        val maxHeight = parent.height - height - brushLauncherMargin

        var x = x
        var y = y
        if (x < brushLauncherMargin)
            x = brushLauncherMargin
        if (x > maxWidth)
            x = maxWidth
        if (y < brushLauncherMargin)
            y = brushLauncherMargin
        if (y > maxHeight)
            y = maxHeight

        this.x = x
        this.y = y
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnLayoutChangeListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnLayoutChangeListener(this)
    }

    override fun onLayoutChange(
        v: android.view.View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val width = (right - left)
        val height = (bottom - top)
        // Skipped until the view has a real size, because the bounds below depend on it.
        if (width == 0 || height == 0) {
            return
        }

        val parent = parent as View
        val maxX = parent.width - width
        val maxY = parent.height - height

        // With no saved position the button starts in the parent's bottom-right corner, inset by
        // the margin.
        val defaultX = maxX - brushLauncherMargin
        val defaultY = maxY - brushLauncherMargin

        setBrushLauncherLocation(
            PreferenceUtils.getFloat(
                brushLauncherPointXKey,
                defaultX
            ), PreferenceUtils.getFloat(brushLauncherPointYKey, defaultY)
        )
    }
}
