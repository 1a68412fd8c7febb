package com.valriza.ct.ui.refresh.footer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.valriza.max.orc.ui.R
import com.valriza.max.orc.ui.databinding.CtUiLoadMoreFooterBinding

/**
 * 历史记录列表的加载更多footer: 加载中转圈, 没有更多数据时显示[mTextNothing]
 */
class LoadMoreFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {

    private val binding = CtUiLoadMoreFooterBinding.inflate(LayoutInflater.from(context), this)

    var mTextLoading: String = "加载中..."
    var mTextNothing: String = "没有更多数据了"

    private var mNoMoreData = false

    /**
     * 设置标题文字, [noMoreData] 为 true 时同时记为没有更多数据的文字
     */
    fun setMTitleText(noMoreData: Boolean, text: String) {
        if (noMoreData) mTextNothing = text
        if (mNoMoreData == noMoreData) binding.srlClassicsTitle.text = text
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        if (mNoMoreData) return
        when (newState) {
            RefreshState.Loading, RefreshState.LoadReleased -> {
                binding.srlClassicsTitle.text = mTextLoading
                startLoading()
            }
            else -> stopLoading()
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        stopLoading()
        return if (mNoMoreData) 0 else super.onFinish(refreshLayout, success)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData
            if (noMoreData) {
                binding.srlClassicsTitle.text = mTextNothing
                stopLoading()
            } else {
                binding.srlClassicsTitle.text = mTextLoading
            }
        }
        return true
    }

    private fun startLoading() {
        binding.loadMoreProgress.visibility = View.VISIBLE
        binding.loadMoreProgress.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.ct_ui_loading_more_anim)
        )
    }

    private fun stopLoading() {
        binding.loadMoreProgress.clearAnimation()
        binding.loadMoreProgress.visibility = View.GONE
    }
}
