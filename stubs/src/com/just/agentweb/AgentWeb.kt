// Stand-in for AgentWeb (com.just.agentweb, not served): the builder chain, key handling and life cycle the app calls.
package com.just.agentweb

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar

/** A WebView (from an [IWebLayout] or a new one) in the given parent, with an optional top progress bar. */
class AgentWeb private constructor(val webCreator: WebCreator) {
    val webLifeCycle = WebLifeCycle(webCreator.webView)

    fun ready(): AgentWeb = this

    fun go(url: String): AgentWeb {
        webCreator.webView.loadUrl(url)
        return this
    }

    /** Back goes back in the page history while there is one. */
    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean {
        val webView = webCreator.webView
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    /** STRICT_CHECK: only methods marked @JavascriptInterface reach the page, which WebView does itself since API 17. */
    enum class SecurityType { STRICT_CHECK }

    class WebCreator(val webView: WebView)

    class WebLifeCycle(private val webView: WebView) {
        fun onPause() = webView.onPause()

        fun onResume() = webView.onResume()

        fun onDestroy() {
            webView.stopLoading()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
    }

    class Builder(private val activity: Activity) {
        private var parent: ViewGroup? = null
        private var params: ViewGroup.LayoutParams? = null
        private var indicator = false
        private var chromeClient: WebChromeClient? = null
        private var viewClient: WebViewClient? = null
        private var webLayout: IWebLayout? = null
        private var interceptUnknownUrl = false

        fun setAgentWebParent(parent: ViewGroup, lp: ViewGroup.LayoutParams) = apply { this.parent = parent; params = lp }

        fun useDefaultIndicator() = apply { indicator = true }

        fun setWebChromeClient(client: WebChromeClient) = apply { chromeClient = client }

        fun setWebViewClient(client: WebViewClient) = apply { viewClient = client }

        fun setSecurityType(type: SecurityType) = this

        fun setWebLayout(layout: IWebLayout) = apply { webLayout = layout }

        /** ASK is the only way: a link to another app is opened after the user agrees. */
        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = this

        /** A link that no app can open is dropped instead of loaded. */
        fun interceptUnkownUrl() = apply { interceptUnknownUrl = true }

        fun createAgentWeb(): AgentWeb {
            val webView = webLayout?.getWebView() ?: WebView(activity)
            val frame = FrameLayout(activity)
            frame.addView(webLayout?.getLayout() ?: webView, -1, -1)
            val bar = if (!indicator) null else ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = 100
                visibility = View.GONE
                frame.addView(this, FrameLayout.LayoutParams(-1, (3 * resources.displayMetrics.density).toInt()))
            }
            parent!!.addView(frame, params)
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webChromeClient = (chromeClient ?: WebChromeClient()).also { it.indicator = bar }
            webView.webViewClient = (viewClient ?: WebViewClient()).also {
                it.activity = activity
                it.interceptUnknownUrl = interceptUnknownUrl
            }
            return AgentWeb(WebCreator(webView))
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder(activity)
    }
}
