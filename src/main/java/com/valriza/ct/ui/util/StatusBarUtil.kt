package com.valriza.ct.ui.util

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.WindowCompat

/**
 * 状态栏/导航栏的颜色与亮色模式
 */
object StatusBarUtil {

    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    @JvmStatic
    fun setNavigationBarColor(activity: Activity, color: Int) {
        activity.window.navigationBarColor = color
    }

    /**
     * @param isLightMode 亮色模式(深色图标)
     * @param updateSystemBarLegibilityForHuawei 华为机型亮色模式时清除系统栏的可读性遮罩
     */
    @JvmStatic
    fun setStatusBarLightMode(
        activity: Activity,
        isLightMode: Boolean,
        updateSystemBarLegibilityForHuawei: Boolean
    ) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = isLightMode
        if (updateSystemBarLegibilityForHuawei && isHuawei()) {
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    @JvmStatic
    fun setNavigationBarLightMode(
        activity: Activity,
        isLightMode: Boolean,
        updateSystemBarLegibilityForHuawei: Boolean
    ) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightNavigationBars = isLightMode
        if (updateSystemBarLegibilityForHuawei && isHuawei()) {
            activity.window.decorView.systemUiVisibility =
                activity.window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    private fun isHuawei(): Boolean =
        Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true) ||
            Build.MANUFACTURER.equals("HONOR", ignoreCase = true)
}
