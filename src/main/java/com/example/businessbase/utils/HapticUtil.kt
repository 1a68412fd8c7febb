package com.example.businessbase.utils

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * 长按震动反馈
 */
fun addHaptic(view: View) {
    view.performHapticFeedback(
        HapticFeedbackConstants.LONG_PRESS,
        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
    )
}

/**
 * 轻触震动反馈
 */
fun addTapHaptic(view: View) {
    view.performHapticFeedback(
        HapticFeedbackConstants.KEYBOARD_TAP,
        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING
    )
}
