/*
 * Shows the about screen: app icon, version text, a fixed registration line, two back buttons, and
 * rows that open web pages in CustomWebViewActivity. onCreate runs initView, which wires the
 * clicks and a refresh layout that only bounces, and then sets the window's system UI flags.
 * CommonUtil.isUseInChina decides both whether the third module row appears and which privacy page
 * language is loaded.
 */
package com.example.translator.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.example.businessbase.ui.BaseActivity
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.dp2px
import com.example.translator.R
import com.example.translator.databinding.WpAbloutAppActivityBinding
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import com.obveza.ai.login.activity.CustomWebViewActivity
import com.valriza.request.retrofit.constant.HttpConstant.server

class AboutAppActivity : BaseActivity<WpAbloutAppActivityBinding>(R.layout.wp_ablout_app_activity) {
    companion object {
        /**
         * Builds an explicit intent with no extras and launches it from the given context.
         */
        fun start(context: Context) {
            Intent(context, AboutAppActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // initView runs first, so its own system UI assignment is replaced by the one after it,
        // which leaves fullscreen layout plus light status bar in effect.
        initView()

        // Full-screen layout with dark status bar icons
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    private fun initView() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        initRefreshLayout()

        // The icon request is sized from the view's layout params.
        mBinding.iconIv.let { showMainIv(it) }
        // Any failure while reading the version name is swallowed, so the text view keeps whatever
        // its layout gave it.
        try {
            mBinding.versionTv.text = CommonUtil.getAppVersionName()
        }catch (e: Throwable) {}

        mBinding.icpTv.text = "\u4eacICP\u59072024077292\u53f7-1A"

        mBinding.backIv.antiShakeClick {
            finish()
        }

        mBinding.backTv.antiShakeClick {
            finish()
        }

        mBinding.privacyPolicyCL.antiShakeClick {
            showPrivacyPolicy()
        }

        mBinding.agreementCL.antiShakeClick {
            showSubscription()
        }

        // The third module row is shown only for in-China use and is removed from layout
        // otherwise.
        if (CommonUtil.isUseInChina()) {
            mBinding.module3CL.visibility = View.VISIBLE
        } else {
            mBinding.module3CL.visibility = View.GONE
        }
    }

    private fun initRefreshLayout() {
        // The falsify header and footer show no refresh content, so this setup only gives elastic
        // over-scroll on a static page. Maximum drag is the rate times the height, for example 5.5
        // × 500 = 2750.
        mBinding.smartRefreshLayout.setRefreshHeader(FalsifyHeader(this))
        mBinding.smartRefreshLayout.setRefreshFooter(FalsifyFooter(this))
        mBinding.smartRefreshLayout.setFooterMaxDragRate(5.5f)
        mBinding.smartRefreshLayout.setHeaderMaxDragRate(5.5f)
        mBinding.smartRefreshLayout.setFooterHeight(500f)
        mBinding.smartRefreshLayout.setHeaderHeight(500f)
    }

    private fun showMainIv(headIv: ImageView) {
        // Center crop is applied before rounding, so the 15 dp corner radius, converted to pixels,
        // is cut from the already cropped square of the override size.
        Glide.with(headIv.context)
            .load(R.mipmap.wp_app_main_icon)
            .override(headIv.layoutParams.width, headIv.layoutParams.height)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transform(
                MultiTransformation(
                    CenterCrop(), RoundedCorners(dp2px(headIv.context, 15f))
                )
            )
            .into(headIv)
    }

    private fun showPrivacyPolicy() {
        // The target activity reads the page address from the "url" extra. The Chinese page is
        // chosen when isUseInChina is true, and both choices pass through server().
        val intent = Intent(this, CustomWebViewActivity::class.java)
        intent.putExtra(
            "url",
            if (CommonUtil.isUseInChina())
                server("https://docs.app.example/file/privacy_policy_zh.html")
            else
                server("https://docs.app.example/file/privacy_policy.html")
        )
        startActivity(intent)
    }

    private fun showSubscription() {
        val intent = Intent(this, CustomWebViewActivity::class.java)
        // Unlike the privacy policy, the subscription page uses a single address whatever the
        // region.
        intent.putExtra("url", server("https://docs.app.example/file/subscription_zh.html"))
        startActivity(intent)
    }
}
