package com.alretro.music.widgets.webview

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import java.util.Stack

/**
 * Keeps one RobustWebView created ahead of time, so that a page does not wait for the WebView to
 * start. A WebView must be created on the main thread, so the preparation is posted there.
 */
object WebViewCacheHolder {
    private val webViewCacheStack = Stack<RobustWebView>()
    private lateinit var application: Application

    fun init(application: Application) {
        this.application = application
        // prepareWebView has no thread check of its own, so direct callers must already be on the
        // main thread.
        Handler(Looper.getMainLooper()).post { prepareWebView() }
    }

    /** Creates a WebView for the pool when it is empty. */
    fun prepareWebView() {
        if (webViewCacheStack.isEmpty()) {
            // Wrapping the application in MutableContextWrapper lets acquire swap in the screen's
            // context later.
            webViewCacheStack.push(RobustWebView(MutableContextWrapper(application)))
        }
    }

    /** Hands out the pooled WebView, now bound to the given screen, or a new one. */
    fun acquireWebViewInternal(context: Context): RobustWebView {
        if (webViewCacheStack.isEmpty()) {
            // This fallback is built on the screen's context directly, and nothing here refills
            // the pool.
            return RobustWebView(context)
        }
        val webView = webViewCacheStack.pop()
        (webView.context as MutableContextWrapper).baseContext = context
        return webView
    }
}
