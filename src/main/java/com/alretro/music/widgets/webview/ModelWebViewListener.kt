package com.alretro.music.widgets.webview

/**
 * Every method has an empty default body, so implementers override only the callbacks they need.
 */
interface ModelWebViewListener {
    /**
     * WebView进度更新
     * @param progress
     */
    fun onProgressChanged(webView: ModelWebView, progress: Int) {}

    /**
     * 页面加载完毕
     *
     * @param url
     */
    fun onPageFinished(webView: ModelWebView, url: String){}



    /**
     * 获取 html 文本内容
     *
     * @param text
     */
    fun onHtmlMsg(webView: ModelWebView, text: String){}

}
