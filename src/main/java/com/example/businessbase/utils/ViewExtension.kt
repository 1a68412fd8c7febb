package com.example.businessbase.utils

import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.math.abs

/**
 * 防抖点击, time 毫秒内只响应一次
 */
@JvmOverloads
fun <T : View> T.antiShakeClick(time: Long = 600, block: (View) -> Unit) {
    triggerDelay = time
    setOnClickListener {
        if (clickEnable()) {
            if (SpManager.getInstance().getBoolean("KEY_OPEN_SHAKE", true)) {
                addHaptic()
            }
            block(it)
        }
    }
}

private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null)
        getTag(1123460103) as Long else -(600 + 1)
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null)
        getTag(1123461123) as Long else 600
    set(value) {
        setTag(1123461123, value)
    }

private fun <T : View> T.clickEnable(): Boolean {
    var flag = false
    val currentClickTime = System.currentTimeMillis()
    if (abs(currentClickTime - triggerLastTime) >= triggerDelay) {
        flag = true
        triggerLastTime = currentClickTime
    }
    return flag
}

fun <T : View> T.addHaptic() {
    performHapticFeedback(
        HapticFeedbackConstants.LONG_PRESS,
        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
    )
}
