/*
 * Vertical panel that inflates the empty-data layout into itself and is shown or hidden by
 * switching between VISIBLE and GONE.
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

/** 数据为空布局View
 *  供[NetworkLayout]使用
 */
class DataEmptyLayout(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.base_layout_data_empty, this)
    }

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    // 根据主题切换文字颜色
    fun changeUI(themeStyle: String){
        // Only the exact string DARK gives white text; any other value falls back to black. The !!
        // throws if the inflated layout lacks noContentTv.
        if(themeStyle == "DARK"){
            findViewById<TextView>(R.id.noContentTv)!!.setTextColor(ContextCompat.getColor(context, R.color.base_color_white))
        }else{
            findViewById<TextView>(R.id.noContentTv)!!.setTextColor(ContextCompat.getColor(context, R.color.base_color_text_black))

        }
    }

}
