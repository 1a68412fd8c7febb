/*
 * Runs the app's launch screen, which waits for the view model's privacy-policy check to call back
 * before showing any layout. If the stored fast-boot flag is set, it shows the main layout at
 * once; otherwise it shows a splash layout and a main-looper Handler switches to the main layout
 * after a delay. Only once the main layout is up does it register for EventBus events, the network
 * observer and the view model's LiveData, and it forwards those events to the view model.
 * onDestroy cancels any pending switch and unregisters from EventBus.
 */
package com.example.translator.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.businessbase.dialogs.PrimitiveDialog
import com.example.businessbase.model.event.RefreshCoins
import com.example.businessbase.model.event.VerifyUserSubPurchase
import com.example.businessbase.network.observer.NetWorkListener
import com.example.businessbase.network.observer.NetWorkObserver
import com.example.businessbase.utils.d
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.isInDarkModel
import com.example.translator.R
import com.example.translator.viewmodels.MainViewModel
import com.obveza.ai.login.model.bean.Jump2ProtocolBean
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), NetWorkListener {

    /**
     * Activity-scoped view model, so it is the same instance whether the splash or the main layout
     * is showing.
     */
    private val mViewModel: MainViewModel by viewModels()

    companion object {
        // Delay in milliseconds between showing the splash and the Handler message that calls
        // showMainView.
        private const val START_MAIN_MSG_TRIGGER_TIME = 1100L
        private const val START_MAIN_MSG = 100
        const val EXTRA_OPEN_VIP = "open_vip"
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch runs the privacy check. A recreated instance instead relaunches the
        // activity with CLEAR_TASK and NEW_TASK, which wipes the task so the whole flow starts
        // again from the check.
        if (savedInstanceState == null) {

            mViewModel.checkShowPrivacyPolicy(this) {
                // Defaults to false, so the splash is shown unless this flag was stored as true.
                val showMain = SpManager.getInstance().getBoolean("KEY_FAST_BOOT", false)
                if (showMain) showMainView()
                else showSplash()
            }

        } else {
            "重建".d()
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

    }

    private fun initObserver() {
        // For "DARK", only the fullscreen layout flag is set, which keeps the status-bar icons
        // light. Any other style also sets LIGHT_STATUS_BAR so the icons draw dark.
        mViewModel.appThemeStyle.observe(this, {
            if (it.themeStyle == "DARK")
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            else
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        })
        mViewModel.alertUpdateApp.observe(this) {
            // Shows an update notice whose only button has an empty callback, so pressing it just
            // closes the dialog.
            PrimitiveDialog.showDialog(
                supportFragmentManager,
                getString(com.example.businessbase.R.string.base_update_app_tip_title),
                getString(com.example.businessbase.R.string.base_update_app_tip_sub_title),
                getString(com.example.businessbase.R.string.base_knew),
            ) {
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending splash-to-main message so that showMainView cannot run on a destroyed
        // activity.
        mChangeViewHandle.removeMessages(START_MAIN_MSG)
        // Registration happens only in showMainView, so an activity destroyed while the splash is
        // showing was never registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // The retry counter is reset before each fetch, so every resume starts with a full retry
        // budget.
        mViewModel.resetRetryGetUserInfoCounts()
        mViewModel.getUserInfo_2()
        // Follows the system night mode only when the user has not picked a mode.
        if (mViewModel.userSelectedUiMode == null) changeUiMode(resources.configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Unlike onResume, this forwards the new mode without checking userSelectedUiMode.
        changeUiMode(newConfig)
    }

    private fun changeUiMode(config: Configuration) {
        // The mask keeps only the night bits. For example, uiMode 0x21 masked with 0x30 gives
        // 0x20, which is NIGHT_YES, so dark mode is switched on. UI_MODE_NIGHT_UNDEFINED matches
        // neither branch, and nothing is sent.
        when (config.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {// 深色模式
                mViewModel.onSwitchDarkModeChange(true)
            }
            Configuration.UI_MODE_NIGHT_NO -> {//浅色模式
                mViewModel.onSwitchDarkModeChange(false)
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun showMainView() {
        // Reached either from the fast-boot branch or from the Handler after the splash, once per
        // instance.
        setContentView(R.layout.wp_activity_main)
        val contentLayout = findViewById<View>(android.R.id.content)!!
        val contentView = findViewById<View>(R.id.fragmentContainerView)!!
        if (isInDarkModel(this@MainActivity)) {
            contentLayout.setBackgroundResource(com.example.businessbase.R.drawable.base_head_dark)
            contentView.setBackgroundResource(com.example.businessbase.R.drawable.base_head_dark)
        } else {
            contentLayout.setBackgroundResource(com.example.businessbase.R.drawable.base_head_light)
            contentView.setBackgroundResource(com.example.businessbase.R.drawable.base_head_light)
        }
        val animation = AnimationUtils.loadAnimation(
            this,
            com.example.businessbase.R.anim.base_slide_in
        )
        contentView.startAnimation(animation)
        // Removes the fullscreen flag that showSplash set, so the status bar shows again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        mViewModel.getUserInfo_2()
        mViewModel.enterHomePageFm(this)
        // EventBus throws if the same subscriber registers twice, so this method must not run
        // twice on one instance.
        mViewModel.initBillingManager(this@MainActivity)
        //注意，activity注册
        EventBus.getDefault().register(this)
        //监听网络
        lifecycle.addObserver(NetWorkObserver(this, this))
        initObserver()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showSplash() {
        setContentView(R.layout.wp_activity_splash)
        //设置窗口全屏
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //延伸显示区域到刘海
        val lp = window.attributes
        // From API 28, content is extended into the display cutout on short edges. Older versions
        // only get the fullscreen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        } else {
            lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
        }
        window.attributes = lp

        //logo
        val rootLayout = findViewById<ConstraintLayout>(R.id.rootCL)!!
        val headIv = findViewById<ImageView>(R.id.iconIv)!!
        val titleTv = findViewById<TextView>(R.id.titleTv)!!
        if (isInDarkModel(this)) {
            rootLayout.setBackgroundResource(com.example.businessbase.R.drawable.base_head_dark)
            titleTv.setTextColor(ContextCompat.getColor(this, com.example.businessbase.R.color.base_color_white))
        } else {
            rootLayout.setBackgroundResource(com.example.businessbase.R.drawable.base_head_light)
            titleTv.setTextColor(ContextCompat.getColor(this, com.example.businessbase.R.color.base_color_text_black))
        }
        //播放动画
        val animation = AnimationUtils.loadAnimation(
            this,
            com.example.businessbase.R.anim.base_slide_in
        )
        // The view model sets the icon before both views start the same slide-in animation.
        mViewModel.showHeadIv(headIv)
        headIv.startAnimation(animation) //头像动画
        titleTv.startAnimation(animation) //标题动画
        // Schedules the switch to the main layout 1100 ms from now.
        mChangeViewHandle.sendEmptyMessageDelayed(START_MAIN_MSG, START_MAIN_MSG_TRIGGER_TIME)

    }

    override fun onConnected() {
        mViewModel.getUserInfo_2()
    }

    //用于处理广播事件的方法的类（订阅者必须包含->订阅方法）
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedJump2Protocol(event: Jump2ProtocolBean) {
        // Events with a null url are ignored.
        event.url?.let { url -> mViewModel.showAliPrivacyPolicy(this, url) }
    }

    //支付完成（谷歌订阅、微信支付）后刷新会员信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedVerifyUserSubPurchase(event: VerifyUserSubPurchase) {
        // Asks the view model to check the purchase again so the membership state is refreshed.
        mViewModel.verifyUserSubPurchase()
    }

    //金币变动（进入AI创作、创作任务提交、购买金币）后刷新金币
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedRefreshCoins(event: RefreshCoins) {
        // Re-fetches the coin balance after any change.
        mViewModel.getUserCoins()
    }

    /**
     * Bound to the main looper, so showMainView runs on the UI thread. Any message other than
     * START_MAIN_MSG is ignored.
     */
    private val mChangeViewHandle: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    START_MAIN_MSG -> {
                        showMainView()
                    }
                }
            }
        }
}
