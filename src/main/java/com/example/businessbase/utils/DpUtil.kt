package com.example.businessbase.utils

import android.content.Context

/**
 * dp 转 px
 */
fun dp2px(context: Context, dpValue: Float): Int {
    return context.dp2px(dpValue)
}
