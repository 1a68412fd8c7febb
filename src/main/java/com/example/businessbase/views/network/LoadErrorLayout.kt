/*
 * Vertical panel for a failed load. It inflates the error layout into itself, switches between
 * VISIBLE and GONE, and passes taps on tvRefresh to a listener the caller supplies.
 */
package com.example.businessbase.views.network

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.example.businessbase.R

/** 数据加载失败布局View
 *  供[NetworkLayout]使用
 */
class LoadErrorLayout(context: Context, attrs: AttributeSet?):LinearLayout(context, attrs) {
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.base_layout_load_error, this)
    }

    fun setRefreshListener(listener: View.OnClickListener) {
        // Each call replaces any earlier listener on tvRefresh; the !! throws if the layout lacks
        // that view.
        findViewById<TextView>(R.id.tvRefresh)!!.setOnClickListener(listener)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }


    fun changeUI(themeStyle: String){
        // Only DARK gives white title text and the gradient button background; every other value
        // uses black text and the light background.
        if(themeStyle == "DARK"){
            findViewById<TextView>(R.id.titleTv)!!.setTextColor(ContextCompat.getColor(context, R.color.base_color_white))
            findViewById<TextView>(R.id.tvRefresh)!!.setBackgroundResource(R.drawable.base_gradient_bg)
        }else{
            findViewById<TextView>(R.id.titleTv)!!.setTextColor(ContextCompat.getColor(context, R.color.base_color_text_black))
            findViewById<TextView>(R.id.tvRefresh)!!.setBackgroundResource(R.drawable.base_ai_start_create_bg_light)
        }
    }
}
