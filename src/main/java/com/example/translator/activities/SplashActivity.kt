/*
 * Shows a full-screen splash with a rounded app icon, then opens MainActivity. onCreate first sets
 * the window flags and starts loading the icon. It then reads KEY_FAST_BOOT from SpManager. When
 * that is true, MainActivity starts at once. Otherwise START_MAIN_MSG is posted to a main-looper
 * handler and starts MainActivity 800 ms later. The activity does not finish itself here.
 */
package com.example.translator.activities

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.WindowManager
import android.view.WindowManager.LayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.businessbase.ui.BaseActivity
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.dp2px
import com.example.translator.R
import com.example.translator.databinding.WpActivitySplashBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity<WpActivitySplashBinding>(R.layout.wp_activity_splash) {

    companion object {

        /**
         * Delay in milliseconds before the handler opens MainActivity.
         */
        private const val START_MAIN_MSG_TRIGGER_TIME = 800L
        private const val START_MAIN_MSG = 100
    }

    /**
     * Tied to the main looper, so MainActivity.start runs on the UI thread, and any message other
     * than START_MAIN_MSG is ignored.
     */
    private val mRetryHandle: Handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what){
                START_MAIN_MSG -> MainActivity.start(this@SplashActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWindow()
        showMainIv()

        val bootTest = SpManager.getInstance().getBoolean("KEY_FAST_BOOT", false)
        if (bootTest) {
            MainActivity.start(this)
        } else {
            mRetryHandle.sendEmptyMessageDelayed(START_MAIN_MSG, START_MAIN_MSG_TRIGGER_TIME)
        }
    }

    /**
     * 切到全屏显示
     */
    private fun initWindow() {
        // Hides the status bar on every API level.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val attributes = window.attributes
        //适配刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up, the window may extend into the display cutout along the short
            // edges.
            attributes.layoutInDisplayCutoutMode = LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else { //通知栏沉浸
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        // Assigning the attributes back is what makes the window apply the cutout and flag
        // changes.
        window.attributes = attributes
    }

    /**
     * 主页图标
     */
    private fun showMainIv(){
        // The image is sized from the icon view's layout params, not its measured size. The center
        // crop runs before the rounding, so the 15 dp corners, converted by dp2px, shape the final
        // cropped bitmap.
        Glide.with(this).load(R.mipmap.wp_app_main_icon)
            .override((mBinding.iconIv.layoutParams).width, (mBinding.iconIv.layoutParams).height)
            .skipMemoryCache(false) //不跳过
            .diskCacheStrategy(DiskCacheStrategy.ALL) //缓存所有图片
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(dp2px(this,15f))
                ))
            .into(mBinding.iconIv)
    }


}
