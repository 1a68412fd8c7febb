package com.obveza.ai.login.activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.businessbase.utils.antiShakeClick
import com.example.businessbase.utils.d
import com.obveza.ai.login.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 网页页面（隐私政策、用户协议、收费说明等），打开 intent 中 "url" 指定的地址
 */
class CustomWebViewActivity : AppCompatActivity() {

    private lateinit var mWebView: WebView
    private lateinit var mTitleTv: TextView
    private var mRefreshLayout: RefreshLayout? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_custom_web)
        mWebView = ActivityCompat.requireViewById(this, R.id.webView)
        mTitleTv = ActivityCompat.requireViewById(this, R.id.titleTv)
        mRefreshLayout = ActivityCompat.requireViewById<View>(this, R.id.smartRefreshLayout) as? RefreshLayout

        ActivityCompat.requireViewById<View>(this, R.id.backIv).antiShakeClick {
            if (mWebView.canGoBack()) mWebView.goBack() else finish()
        }

        mWebView.settings.javaScriptEnabled = true
        mWebView.settings.domStorageEnabled = true
        mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                d("onPageStarted url=$url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mRefreshLayout?.finishRefresh()
            }
        }
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                mTitleTv.text = title ?: ""
            }
        }
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshListener { mWebView.reload() }

        val url = intent.getStringExtra("url")
        d("CustomWebViewActivity url=$url")
        if (!url.isNullOrBlank()) {
            mWebView.loadUrl(url)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mWebView.destroy()
        super.onDestroy()
    }
}
