package com.example.translator.viewmodels

import android.view.View
import android.view.animation.Animation

/**
 * 视图显示动画监听器类
 * 该类实现了动画监听接口，用于在动画结束时设置目标视图为可见状态
 *
 * @param view 需要显示的目标视图对象
 */
class MainViewModelSetViewShowAnimClosure(private val view: View) : Animation.AnimationListener {
    /**
     * 动画开始时的回调方法
     * 当前实现为空
     *
     * @param animation 开始的动画对象
     */
    override fun onAnimationStart(animation: Animation) {
    }

    /**
     * 动画结束时的回调方法
     * 将目标视图的可见性设置为View.VISIBLE
     *
     * @param animation 结束的动画对象
     */
    override fun onAnimationEnd(animation: Animation) {
        // Visibility changes only once the animation ends, so the view keeps its previous state
        // throughout; start and repeat do nothing.
        view.visibility = View.VISIBLE
    }

    /**
     * 动画重复时的回调方法
     * 当前实现为空
     *
     * @param animation 重复的动画对象
     */
    override fun onAnimationRepeat(animation: Animation) {

    }
}
