// Stand-in for AgentWeb (com.just.agentweb, not served): its web clients, web layout and other-app link handling.
package com.just.agentweb

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar

/** Pages load in the WebView; a link of another scheme is handed to the app that opens it, after asking. */
open class WebViewClient : android.webkit.WebViewClient() {
    internal var activity: Activity? = null
    internal var interceptUnknownUrl = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val uri = request?.url ?: return false
        val activity = activity ?: return false
        if (uri.scheme == "http" || uri.scheme == "https") return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(activity.packageManager) == null) return interceptUnknownUrl
        AlertDialog.Builder(activity)
            .setMessage("是否允许打开其他应用？")
            .setPositiveButton("打开") { _, _ -> activity.startActivity(intent) }
            .setNegativeButton("取消", null)
            .show()
        return true
    }
}

/** Drives the default indicator with the page's load progress. */
open class WebChromeClient : android.webkit.WebChromeClient() {
    internal var indicator: ProgressBar? = null

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        val bar = indicator ?: return
        bar.progress = newProgress
        bar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}

/** A layout that holds the WebView the page loads in. */
interface IWebLayout {
    fun getLayout(): ViewGroup

    fun getWebView(): WebView?
}

class DefaultWebClient private constructor() {
    enum class OpenOtherPageWays { ASK }
}
