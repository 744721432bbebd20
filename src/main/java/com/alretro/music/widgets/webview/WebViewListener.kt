package com.alretro.music.widgets.webview

/**
 * Page events of a RobustWebView.
 */
interface WebViewListener {
    fun onProgressChanged(webView: RobustWebView, progress: Int)

    fun onReceivedTitle(webView: RobustWebView, title: String)

    fun onPageFinished(webView: RobustWebView, url: String)
}
