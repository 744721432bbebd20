/*
 * A WebView with JavaScript and DOM storage enabled that reports to modelWebViewListener. It
 * forwards load progress from the chrome client, page finish from the view client, and then the
 * page's whole HTML, read by script after each finish. Each call is skipped while no listener is
 * set, and events that arrive before one is set are lost.
 */
package com.alretro.music.widgets.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONArray

/**
 * 把加载进度、加载完成和页面 html 文本交给 ModelWebViewListener 的 WebView
 */
@SuppressLint("SetJavaScriptEnabled")
class ModelWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    var modelWebViewListener: ModelWebViewListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null url is passed on as an empty string.
                modelWebViewListener?.onPageFinished(this@ModelWebView, url ?: "")
                // 结果是 JSON 字符串字面量，去掉引号和转义
                evaluateJavascript("document.documentElement.outerHTML") { value ->
                    if (value != null && value != "null") {
                        // evaluateJavascript hands back a JSON-encoded value, and a script result
                        // of null arrives as the text "null", which the check above skips.
                        // Wrapping the value in brackets makes a one-element array, and
                        // getString(0) decodes it: "\"a\\nb\"" gives a, a newline and b.
                        modelWebViewListener?.onHtmlMsg(this@ModelWebView, JSONArray("[$value]").getString(0))
                    }
                }
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress runs from 0 to 100 and is forwarded for every change.
                modelWebViewListener?.onProgressChanged(this@ModelWebView, newProgress)
            }
        }
    }
}
