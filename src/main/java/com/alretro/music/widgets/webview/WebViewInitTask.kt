/*
 * Sets up the web view layer: configures the QbSdk X5 engine, then initializes the cache holder
 * and the request-intercept proxy with the same Application.
 */
package com.alretro.music.widgets.webview

import android.app.Application
import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import my.ktx.helper.ext.logI

object WebViewInitTask {

    fun init(application: Application) {
        initWebView(application)

        WebViewCacheHolder.init(application)

        WebViewInterceptRequestProxy.init(application)
    }


    private fun initWebView(context: Context) {
        // Lets the SDK download its core over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["use_private_classloader"] = true
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        // The settings are passed before initX5Environment below, so they apply when the
        // environment starts.
        QbSdk.initTbsSettings(map)
        val cb = object : QbSdk.PreInitCallback {
            // isX5 is only logged here; nothing else reacts to it.
            override fun onViewInitFinished(isX5: Boolean) {
                logI("onViewInitFinished: $isX5", "initWebView")
            }

            override fun onCoreInitFinished() {
                logI("onCoreInitFinished", "initWebView")
            }
        }
        QbSdk.initX5Environment(context, cb)
    }
}
