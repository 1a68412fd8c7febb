/*
 * Animator listener that makes the given view VISIBLE as soon as an animation starts, so the view
 * is on screen throughout it.
 */
package com.example.translator.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

// ==================== 动画监听器类 ====================

class HomePageFragmentSetViewExpandAnimClosure2 internal constructor(
    private val view: View
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }
}
