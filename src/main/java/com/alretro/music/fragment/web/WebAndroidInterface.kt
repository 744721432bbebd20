/*
 * Exposes methods that page JavaScript can call. Each call posts its work to the main thread and
 * sets LiveDataEvent values: closeWebView is always set, and clickProduct also passes its idx on
 * through shouyeIsClick.
 */
package com.alretro.music.fragment.web

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.alretro.music.ext.LiveDataEvent
import com.just.agentweb.AgentWeb

class WebAndroidInterface(private val agent: AgentWeb,  // 获取 AgentWeb
                          context: Context) {
    private val deliver: Handler // 进行消息的投递。
    private val context: Context

    @JavascriptInterface
    fun finishWebView() {
        // JavaScript interface calls arrive off the main thread, and LiveData setValue must run on
        // the main thread, so the update is posted to the main looper.
        deliver.post { LiveDataEvent.closeWebView.setValue(true) }
    }

    @JavascriptInterface
    fun clickProduct(idx:String) {
        deliver.post { 
            // Both values are set in one posted block, closeWebView first and then shouyeIsClick.
            LiveDataEvent.closeWebView.setValue(true)
            LiveDataEvent.shouyeIsClick.setValue(idx)
        }
    }

    init {
        deliver = Handler(Looper.getMainLooper())
        this.context = context
    }
}
