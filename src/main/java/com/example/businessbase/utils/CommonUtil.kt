/*
 * Holds app-wide state and helpers: the application context, the screen size and a login flag
 * restored from the stored token. It also covers locale mapping, date arithmetic, asset reading,
 * and network and version queries. init must run before any member that reads appContext, because
 * the lateinit context throws otherwise. loginSuccess and logoutSuccess keep the in-memory flag
 * and the SpManager keys in step, and the next init rebuilds the flag from the token alone.
 */
package com.example.businessbase.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@SuppressLint("StaticFieldLeak")
object CommonUtil {
    private lateinit var applicationContext: Context

    /**
     * Read through isLogin; init and loginSuccess set it, and logoutSuccess clears it.
     */
    private var userHasLogin = false

    var screenWidth: Int = 0

    var screenHeight: Int = 0

    var screenRatio: Float = 0.0f

    val appContext: Context
        get() = applicationContext

    fun isLogin(): Boolean {
        return userHasLogin
    }

    fun init(context: Context) {
        applicationContext = context
        // A blank or missing stored token leaves the flag unchanged; init never sets it back to
        // false.
        val token = SpManager.getInstance().getString("SP_KEY_USER_TOKEN")
        if (!token.isNullOrBlank()) {
            userHasLogin = true
        }
        context.resources.displayMetrics.let {
            screenWidth = it.widthPixels
            screenHeight = it.heightPixels
            // This is float division, so a 1080 by 2400 screen gives about 2.22.
            screenRatio = screenHeight.toFloat() / screenWidth
        }
    }

    fun loginSuccess(token: String? = null, userId: String? = null, userName: String? = null) {
        // Only a non-null token turns the login flag on; a null argument leaves its stored value
        // untouched.
        token?.let {
            userHasLogin = true
            SpManager.getInstance().saveString("SP_KEY_USER_TOKEN", it)
        }
        userId?.let {
            SpManager.getInstance().saveString("SP_KEY_USER_ID", it)
        }
        userName?.let {
            SpManager.getInstance().saveString("SP_KEY_USER_NAME", it)
        }
    }

    fun logoutSuccess() {
        userHasLogin = false
        // Empty strings count as blank, so the next init treats the user as logged out.
        SpManager.getInstance().saveString("SP_KEY_USER_TOKEN", "")
        SpManager.getInstance().saveString("SP_KEY_USER_ID", "")
        SpManager.getInstance().saveString("SP_KEY_USER_NAME", "")

    }


    fun getTranslateTl(): String {
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country
        d("language=${locale.language}, country=${locale.country}")
//        zh-CN：中文简体
//        zh-TW：中文繁体
//        ja：日语
//        ko：韩语
//        en：默认语言为英语
        return when {
            // Language is checked before country. zh with country SG maps to zh-TW, while fr with
            // country CN falls through to the country checks and maps to zh-CN.
            language == "zh" -> {
                if (country == "CN") "zh-CN" else "zh-TW"
            }
            language == "ja" -> {
                "ja"
            }
            language == "ko" -> {
                "ko"
            }
            language == "en" -> {
                "en"
            }
            country == "CN" -> {
                "zh-CN"
            }
            country == "TW" -> {
                "zh-TW"
            }
            country == "HK" -> {
                "zh-TW"
            }
            else -> {
                "en"
            }
        }
    }

    fun isUseInChina(): Boolean {
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country
        // True whenever the default locale's country is CN, whatever the language.
        return (language == "zh" && country == "CN") || (country == "CN")
    }


    fun setViewShowAnim(view: View) {
        // Visibility is switched to VISIBLE only when the 300 ms fade ends.
        view.visibility = View.INVISIBLE
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 300
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
        view.startAnimation(alphaAnimation)
    }

    fun hideSoftInput(activity: Activity) {
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Every view in the window shares the decor view's token, so the focused view does not
        // need to be found.
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }


    fun getExpiredTime(registerTime: String): String {
        // 定义时间格式
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
        try {
            // 将注册时间从字符串转换为Date对象
            val date: Date? = format.parse(registerTime)

            if (date != null) {
                // 增加60天（60天 * 24小时/天 * 60分钟/小时 * 60秒/分钟 * 1000毫秒/秒）
                val calendar = date.time + 60L * 24 * 60 * 60 * 1000
                // 格式化新的Date对象为字符串
                return format.format(calendar)
            }
            return ""
        } catch (e: Exception) {
            d("getExpiredTime e=${e.message}")
            return ""
        }

    }

    fun getUsedDays(registerTime: String): Int {
        // 定义时间格式
        val format = SimpleDateFormat("yyyy/MM/dd", Locale.US)
        try {
            // 将注册时间从字符串转换为Date对象
            val date: Date? = format.parse(registerTime)
            // 计算时间差
            val now = Date()
            if (date != null) {
                val diff = now.time - date.time
                // 将时间差从毫秒转换为天
                return (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS)).toInt()
            }
        } catch (e: Exception) {
            d("getUsedDays e=${e.message}")
        }
        return 0
    }


    fun getLanguagesJsonStr(context: Context): String {
        // ja, ko and en all use the English file; only the two Chinese codes have their own
        // assets.
        val fileName: String = when (getTranslateTl()) {
            "zh-CN" -> {
                "json/languages_zh.json"
            }
            "zh-TW" -> {
                "json/languages_tw.json"
            }
            else -> {
                "json/languages_en.json"
            }
        }
        try {
            val `is` = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(`is`))
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            return sb.toString()
        } catch (e: IOException) {
            // A missing asset raises IOException and yields an empty string.
            d("getLanguagesJsonStr error: ${e.cause}")
            return ""
        }
    }

    fun getOcrLanguagesJsonStr(context: Context): String {
        val fileName: String = "json/paddle_ocr_languages_zh.json"
        // Always reads the Chinese OCR list, whatever the locale. On failure it logs under the
        // getLanguagesJsonStr message and returns an empty string.
        try {
            val `is` = context.assets.open(fileName)
            val reader = BufferedReader(InputStreamReader(`is`))
            val sb = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                sb.append(line)
            }
            return sb.toString()
        } catch (e: IOException) {
            d("getLanguagesJsonStr error: ${e.cause}")
            return ""
        }
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context reports the network as available; otherwise it needs an active network
        // that is connected.
        if (context != null) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }
        return true
    }


    fun getAppVersionCode(): String {
        var appVersionCode: Long
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        // longVersionCode exists from API 28 (P); older devices use the int versionCode widened to
        // Long.
        appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            packageInfo.versionCode.toLong()
        }
        return appVersionCode.toString()
    }

    /**
     * getPackageInfo for the app's own package is the call that can throw NameNotFoundException,
     * and the exception is passed on to the caller.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppVersionName(): String {
        val packageManager = appContext.packageManager
        val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
        return packageInfo.versionName.toString()
    }

    fun getSystemVersionName(): String {
        // Puts the prefix Android_ before the platform release string.
        var systemVersion = "Android_"
        systemVersion += Build.VERSION.RELEASE
        return systemVersion
    }
}
