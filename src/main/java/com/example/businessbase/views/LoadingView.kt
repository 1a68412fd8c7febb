/*
 * Shows the base_loading drawable and spins it around its own centre while the view is visible.
 * The spin stops when the view becomes invisible or gone. Each constructor sets the drawable and
 * starts the spin, and later visibility changes drive it through setVisibility.
 */
package com.example.businessbase.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.example.businessbase.R

/**
 * 加载中圈圈
 */
class LoadingView: AppCompatImageView {

    constructor(ctx: Context) : super(ctx) {
        init()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        init()
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(
        ctx, attrs, defStyle
    ) {
        init()
    }

    private var rotateAnimation : RotateAnimation? = null

    private fun init() {
        setImageDrawable(
            AppCompatResources.getDrawable(context, R.drawable.base_loading))
        showLoading(true)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any value other than VISIBLE, that is INVISIBLE or GONE, stops the spin.
        showLoading(visibility == View.VISIBLE)
    }

    /**
     * 加载数据返回之前调用，设置在控件中间的环形进度条
     */
    private fun showLoading(isShow: Boolean) {
        // Each call builds a fresh animation. Pivots at 0.5 of the view's own width and height
        // turn it about its centre, one full turn every 1100 ms, repeating without end.
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 1100
        animation.repeatCount = RotateAnimation.INFINITE
        rotateAnimation = animation
        if (isShow) {
            setAnimation(rotateAnimation)
        } else {
            rotateAnimation?.cancel()
            clearAnimation()
        }
    }
}
