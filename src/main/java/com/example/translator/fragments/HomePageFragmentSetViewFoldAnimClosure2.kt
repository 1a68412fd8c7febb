/*
 * Animator listener that sets the given view to GONE only when the animation ends, which frees its
 * layout space afterwards.
 */
package com.example.translator.fragments

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HomePageFragmentSetViewFoldAnimClosure2 internal constructor(
    private val view: View,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
    }
}
