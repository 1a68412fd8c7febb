package com.example.businessbase.views.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * 经典刷新头的基类 (仿 SmartRefreshLayout 的 ClassicsAbstract): 箭头 + 转圈进度
 */
@Suppress("UNCHECKED_CAST")
abstract class CustomClassicsAbstract<T : CustomClassicsAbstract<T>?>(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : SimpleComponent(context, attrs, defStyleAttr) {

    protected lateinit var mArrowView: ImageView
    protected lateinit var mProgressView: ImageView
    protected var mFinishDuration = 500

    override fun onStartAnimator(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mProgressView.visibility = VISIBLE
        mProgressView.animate().rotation(36000f).setDuration(100000)
    }

    override fun onReleased(layout: RefreshLayout, height: Int, maxDragHeight: Int) {
        onStartAnimator(layout, height, maxDragHeight)
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        mProgressView.animate().rotation(0f).setDuration(0)
        mProgressView.visibility = GONE
        return mFinishDuration
    }
}
