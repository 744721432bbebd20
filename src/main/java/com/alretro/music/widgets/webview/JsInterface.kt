/*
 * Gives web page JavaScript two native calls: one logs and toasts a message, the other sets the
 * close-WebView LiveData flag on the main thread.
 */
package com.alretro.music.widgets.webview

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.alretro.music.ext.LiveDataEvent
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast

/**
 * 描述 WebView 与 Native js 交互的 接口实现类
 */
class JsInterface {

    private val deliver = Handler(Looper.getMainLooper())

    /**
     * 交互方法 安卓提供给外部网页
     */
    @JavascriptInterface
    fun showToastByAndroid(log: String) {
        logI("showToastByAndroid:$log", "JsInterface")
        toast(log)
    }

    @JavascriptInterface
    fun finishWebView() {
        // Bridge calls arrive off the main thread, and setting LiveData's value there throws.
        deliver.post {
            LiveDataEvent.closeWebView.value = true
        }
    }
}
