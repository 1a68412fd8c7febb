/*
 * Panel that holds a LoadingView. show and hide also change the inner view's visibility, which
 * starts or stops its spin through LoadingView.setVisibility.
 */
package com.example.businessbase.views.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.example.businessbase.R
import com.example.businessbase.views.LoadingView

/** 数据加载中布局View
 *  供[NetworkLayout]使用
 */
class LoadingLayout(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    private var mLoadingView: LoadingView

    init {
        LayoutInflater.from(context).inflate(R.layout.base_layout_loading, this)
        // Required child: the !! throws during construction if the inflated layout lacks
        // loadingView.
        mLoadingView = findViewById(R.id.loadingView)!!
    }

    fun show() {
        visibility = View.VISIBLE
        mLoadingView.visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
        mLoadingView.visibility = View.GONE
    }
}
