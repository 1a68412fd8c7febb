/*
 * Dims a view to 0.3 alpha on press and restores full opacity on release or cancel.
 */
package com.valriza.ct.ui.ext

import android.view.MotionEvent
import android.view.View

/**
 * 按下View透明效果
 */
object ViewExtSetPressStateOnPressTouchListenerClosure1x1 : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                //按下变透明
                view.alpha = 0.3f
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //取消透明
                view.alpha = 1f
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs.
        return false
    }
}
