/*
 * Shows a login screen with a rounded logo, two back buttons, a Google sign-in entry and a mobile
 * login entry that is visible only when CommonUtil.isUseInChina() is true. Google sign-in starts
 * through GLoginManager.showSignInPage, whose callback stores the SignInClient in mOneTapClient. A
 * result with request code 1001 is then decoded with that stored client, and the ID token is
 * passed to verifyGAuthToken. The activity registers with the default EventBus in onCreate and
 * unregisters in onDestroy, and any LoginSuccessEvent received in between closes it.
 */
package com.obveza.ai.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.businessbase.model.bean.LoginSuccessEvent
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.ToastUtils
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.d
import com.example.businessbase.utils.dp2px
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.obveza.ai.login.R
import com.obveza.ai.login.google.GLoginManager
import com.obveza.ai.login.manager.LoginManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {
    /**
     * Null until the showSignInPage callback runs; if it is still null, onActivityResult reads a
     * null credential and passes a null token to verifyGAuthToken.
     */
    var mOneTapClient: SignInClient? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        // Registration has to happen before a LoginSuccessEvent is posted, or
        // onReceivedLoginSuccess will not close this screen.
        EventBus.getDefault().register(this)
        intiView()
        // Runs after intiView, so this value replaces the fullscreen-only flag set there and adds
        // a light status bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    }

    private fun intiView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        showMainIv(findViewById(R.id.iconIv))
        val mobileLoginCL = findViewById<RelativeLayout>(R.id.mobileLoginCL)
        // GONE removes the row from the layout entirely, not just from view.
        mobileLoginCL.visibility = if (CommonUtil.isUseInChina()) View.VISIBLE else View.GONE

        findViewById<View>(R.id.backIv).antiShakeClick {
            finish()
        }
        findViewById<View>(R.id.backTv).antiShakeClick {
            finish()
        }

        findViewById<View>(R.id.googleLoginCL).antiShakeClick {
            // The same check that shows the mobile row blocks Google sign-in with a toast, so in
            // that region only mobile login proceeds.
            if (CommonUtil.isUseInChina()) {
                ToastUtils.showToast(this, getString(R.string.login_login_error_2))
                return@antiShakeClick
            }
            // The client is kept because onActivityResult needs it to read the credential from the
            // returned intent.
            GLoginManager.getInstance().showSignInPage(this) { signInClient ->
                mOneTapClient = signInClient
            }
        }
        findViewById<View>(R.id.mobileLoginCL).antiShakeClick {
            LoginManager.getInstance().startLoginTemplate()
        }
    }

    /**
     * 使用Glide库显示logo
     */
    private fun showMainIv(headIv: ImageView) {
        // The image is decoded at the view's layout-param size, center-cropped to fill it, and
        // then given 15dp corners converted to pixels; rounding comes after cropping so the
        // corners land on the visible bounds.
        Glide.with(headIv.context)
            .load(R.drawable.login_main_large_icon)
            .override(headIv.layoutParams.width, headIv.layoutParams.height)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(headIv.context.dp2px(15f))
                )
            )
            .into(headIv)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1001 is handled; all other codes are ignored here.
        when (requestCode) {
            // 谷歌登录
            1001 -> {
                try {
                    // getSignInCredentialFromIntent throws ApiException when the intent carries no
                    // usable credential, for example when the dialog was closed.
                    val credential = mOneTapClient?.getSignInCredentialFromIntent(data)
                    val idToken = credential?.googleIdToken
                    GLoginManager.getInstance().verifyGAuthToken(idToken)
                } catch (e: ApiException) {
                    when (e.statusCode) {
                        CommonStatusCodes.CANCELED -> {
                            d("One-tap dialog was closed.")
                        }

                        CommonStatusCodes.NETWORK_ERROR -> {
                            d("One-tap encountered a network error.")
                        }

                        else -> {
                        }
                    }
                    // This is logged for every ApiException, after any status-specific message;
                    // the user sees no error.
                    d("Couldn't get credential from result. (${e.localizedMessage})")
                }

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check means unregister is called only when this activity is actually
        // subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN delivery makes finish() run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedLoginSuccess(bean: LoginSuccessEvent) {
        finish()
    }
}
