package com.example.translator.viewmodels

import android.view.View
import android.view.animation.Animation

/**
 * 自定义动画监听器，用于在动画结束后设置视图可见性为View.INVISIBLE
 * 该类实现了Animation.AnimationListener接口，用于处理动画的不同回调事件
 *
 * @param view 需要设置可见性的目标视图
 */
class MainViewModelSetViewHideAnimClosure(private val view: View) : Animation.AnimationListener {
    /**
     * 动画开始时的回调方法
     * 当前实现为空
     *
     * @param animation 当前开始的动画对象
     */
    override fun onAnimationStart(animation: Animation) {
    }

    /**
     * 动画结束时的回调方法
     * 将目标视图的可见性设置为View.INVISIBLE
     *
     * @param animation 当前结束的动画对象
     */
    override fun onAnimationEnd(animation: Animation) {
        // 动画结束后隐藏视图
        view.visibility = View.INVISIBLE
    }

    /**
     * 动画重复时的回调方法
     * 当前实现为空
     *
     * @param animation 当前重复的动画对象
     */
    override fun onAnimationRepeat(animation: Animation) {
    }
}
