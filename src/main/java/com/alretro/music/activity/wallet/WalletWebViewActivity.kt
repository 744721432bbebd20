/*
 * Loads a wallet web page from the "url" extra, falling back to a built-in address, inside an
 * AgentWeb view placed in the layout's container. The toolbar title comes from "type" and is not
 * replaced by page titles. A page start whose address contains the pay-success path shows a toast
 * and closes the screen. The back key and the pause, resume and destroy steps are passed to
 * AgentWeb, so back navigates web history before it closes the screen.
 */
package com.alretro.music.activity.wallet

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityWalletWebViewBinding
import com.alretro.music.ext.initBack
import com.alretro.music.widgets.WebLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.toast

/**
 * Wallet payment page (and other pages opened by url): the title comes from the "type" extra,
 * empty when absent; reaching the pay-success page toasts and closes.
 */
class WalletWebViewActivity : BaseViewActivity<BaseViewModel, ActivityWalletWebViewBinding>() {

    /**
     * Null until initView builds the browser, and then held for key and lifecycle forwarding.
     */
    protected var mAgentWeb: AgentWeb? = null

    private var type = ""

    override fun initView(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The title is empty when no "type" extra is passed.
        type = extras?.getString("type", "") ?: ""
        mToolbar.initBack(type) {
            finish()
        }
        // Status bar styling is applied here and again on every resume.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true, 1.0f)
            .titleBar(mToolbar).init()
        // 获取url链接
        val url = extras?.getString("url", "https://h5.wallet-pay.example/") ?: "https://h5.wallet-pay.example/"

        // The web view fills the container, because -1 is MATCH_PARENT for both sizes. Other apps'
        // pages are opened only after asking, and unknown URL schemes are intercepted.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mBind.container, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setWebChromeClient(mWebChromeClient)
            .setWebViewClient(mWebViewClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setWebLayout(WebLayout(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
        // LOAD_DEFAULT uses cached pages according to their HTTP cache headers.
        mAgentWeb!!.webCreator.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
    }

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Matched on a substring when the page starts, so the success page is caught whatever
            // query follows its path, before its content loads.
            if (url?.contains("hybrid/html/paySuccess.html") == true) {
                toast("支付成功")
                finish()
            }
        }
    }

    private val mWebChromeClient = object : WebChromeClient() {
        // The page title is ignored, so the toolbar keeps the "type" text.
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // 不跟随网页标题设置页面标题
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // AgentWeb consumes the key when it can act on it, such as going back in web history, and
        // otherwise the activity's default applies.
        if (mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // The web view is paused before the activity, and resumed before it in onResume.
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true, 1.0f)
            .titleBar(mToolbar).init()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The web view is released only after the activity's own teardown.
        mAgentWeb?.webLifeCycle?.onDestroy()
    }
}
