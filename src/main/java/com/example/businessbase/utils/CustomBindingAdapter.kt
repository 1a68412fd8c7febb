package com.example.businessbase.utils

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter

object CustomBindingAdapter {

    /**
     * app:antiShakeClick="@{...}"
     */
    @JvmStatic
    @BindingAdapter("antiShakeClick")
    fun antiShakeClick(view: View, clickListener: View.OnClickListener?) {
        view.antiShakeClick {
            clickListener?.onClick(it)
        }
    }

    /**
     * 带下划线的文字
     */
    @JvmStatic
    @BindingAdapter("underlineText")
    fun underlineText(textView: TextView, text: String?) {
        textView.text = text
        textView.paint.flags = textView.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        textView.paint.isAntiAlias = true
    }
}
