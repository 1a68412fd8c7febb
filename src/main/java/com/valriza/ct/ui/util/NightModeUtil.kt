/*
 * Matches views and WebViews to the system dark theme on API 29 and later. The night bit of the
 * hosting activity's configuration decides two things: whether a dark marker is appended to or
 * removed from the WebView user agent, and whether the page's setYDUIStyle function gets 'dark' or
 * 'light'. A WebView whose context unwraps to no AppCompatActivity is left unchanged.
 */
package com.valriza.ct.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * 适配暗黑模式的通用工具
 */
object NightModeUtil {
    private const val DARK_WEB_UA = " YDUIStyle/Dark"

    /**
     * 是否处于暗黑模式
     */
    @JvmStatic
    fun isNightMode(context: AppCompatActivity): Boolean {
        if(!isNightModeAvailable()) return false
        // Example: uiMode 0x21 masked with 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 是否支持暗黑模式
     */
    @JvmStatic
    fun isNightModeAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= 29
    }

    /**
     * 初始化WebView的暗黑模式
     */
    @JvmStatic
    fun initWebViewNightMode(webView: WebView) {
        if(!isNightModeAvailable()) return
        // 设置关闭WebView强制暗黑模式
        disableForceDark(webView)
        // 设置WebView暗黑模式
        val originUA = webView.settings.userAgentString
        val activity = webView.context.getActivity() ?: return
        if(activity !is AppCompatActivity) return
        if(isNightMode(activity)) { // 暗黑模式
            // The contains checks stop the marker from being added twice or removed when absent,
            // so repeated calls leave one copy at most.
            if (!originUA.contains(DARK_WEB_UA)) {
                webView.settings.userAgentString = originUA + DARK_WEB_UA
            }
        } else { // 正常模式
            if (originUA.contains(DARK_WEB_UA)) {
                webView.settings.userAgentString = originUA.replace(DARK_WEB_UA, "")
            }
        }
    }

    /**
     * 添加webView对暗黑模式的响应
     */
    @JvmStatic
    fun changeWebViewNightMode(webView: WebView) {
        // Unlike initWebViewNightMode, there is no API check here; below 29, isNightMode returns
        // false, so 'light' is sent.
        val activity = webView.context.getActivity() ?: return
        if(activity !is AppCompatActivity) return
        if(isNightMode(activity)) {
            webView.evaluateJavascript("window.setYDUIStyle('dark')", null)
        } else {
            webView.evaluateJavascript("window.setYDUIStyle('light')", null)
        }
    }

    /**
     * 设置View不跟随系统强制暗黑模式
     */
    @JvmStatic
    fun disableForceDark(view: View) {
        if(!isNightModeAvailable()) return
        view.isForceDarkAllowed = false
    }

    fun Context.getActivity(): Activity? {
        var currentContext = this
        while (currentContext !is Activity) {
            // Walks the baseContext chain, so a ContextThemeWrapper around an Activity unwraps
            // once; reaching a context that is neither an Activity nor a ContextWrapper returns
            // null.
            currentContext = ((currentContext as? ContextWrapper) ?: return null).baseContext ?: return null
        }
        return currentContext
    }
}
