/*
 * Container that inflates the loading, error and empty panels and switches among them. Each show
 * method makes the container visible, shows one panel and hides the other two. hide clears all
 * three and then the container itself. Retry listeners and theme changes are forwarded to the
 * child panels.
 */
package com.example.businessbase.views.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.example.businessbase.R

/** 网络状态布局View
 *  用于切换 加载中、数据为空、加载失败  三种布局状态
 *  应将需要观察状态的真实布局放在该View下，需要使用时再显示
 */
class NetworkLayout(context: Context, attrs: AttributeSet): FrameLayout(context, attrs) {

    private var loadingLayout: LoadingLayout
    private var loadErrorLayout: LoadErrorLayout
    private var dataEmptyLayout: DataEmptyLayout

    /**
     * The AttributeSet parameter is non-null, so this view is built from XML attributes. Each
     * lookup below throws if base_layout_network lacks that id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.base_layout_network, this)
        loadingLayout = findViewById(R.id.loadingLayout)!!
        loadErrorLayout = findViewById(R.id.serverErrorLayout)!!
        dataEmptyLayout = findViewById(R.id.dataEmpty)!!
    }

    /**
     * 显示加载页
     */
    fun showLoadingLayout() {
        visibility = View.VISIBLE
        loadingLayout.show()
        dataEmptyLayout.hide()
        loadErrorLayout.hide()
    }

    /**
     * 显示空页面
     */
    fun showDataEmptyLayout() {
        visibility = View.VISIBLE
        loadingLayout.hide()
        loadErrorLayout.hide()
        dataEmptyLayout.show()
    }

    /**
     * 显示加载失败页面
     */
    fun showErrorLayout() {
        visibility = View.VISIBLE
        loadingLayout.hide()
        dataEmptyLayout.hide()
        loadErrorLayout.show()
    }

    /**
     * 设置重试点击事件
     */
    fun setRefreshListener(listener: View.OnClickListener) {
        loadErrorLayout.setRefreshListener(listener)
    }

    /**
     * 隐藏所有子布局
     */
    fun hide() {
        loadingLayout.hide()
        loadErrorLayout.hide()
        dataEmptyLayout.hide()
        visibility = View.GONE
    }

    // 根据主题切换子布局样式
    fun changeUI(themeStyle: String){
        // The loading panel has no theme styling, so only these two panels are updated.
        loadErrorLayout.changeUI(themeStyle)
        dataEmptyLayout.changeUI(themeStyle)
    }
}
