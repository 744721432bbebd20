package com.alretro.music.widgets.webview

import android.app.Application
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Loads the static files of web pages (scripts, styles, images, fonts) through OkHttp with a disk
 * cache, so that pages opened again do not fetch them anew. Other requests stay with the WebView.
 */
object WebViewInterceptRequestProxy {
    private val staticTypes = setOf("js", "css", "png", "jpg", "jpeg", "gif", "webp", "svg", "woff", "woff2", "ttf")
    private var okHttpClient: OkHttpClient? = null

    fun init(application: Application) {
        okHttpClient = OkHttpClient.Builder()
            .cache(Cache(File(application.cacheDir, "webview_cache"), 100L * 1024 * 1024))
            .build()
    }

    fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        val client = okHttpClient ?: return null
        val url = request?.url ?: return null
        if (request.method != "GET" || url.scheme !in setOf("http", "https")) return null
        val extension = url.lastPathSegment?.substringAfterLast('.', "")?.lowercase() ?: return null
        if (extension !in staticTypes) return null
        return try {
            val builder = Request.Builder().url(url.toString())
            request.requestHeaders?.forEach { (name, value) -> builder.addHeader(name, value) }
            val response = client.newCall(builder.build()).execute()
            if (!response.isSuccessful) {
                response.close()
                return null
            }
            val contentType = response.body?.contentType()
            WebResourceResponse(
                contentType?.let { "${it.type}/${it.subtype}" } ?: "application/octet-stream",
                contentType?.charset()?.name() ?: "utf-8",
                response.body?.byteStream(),
            )
        } catch (e: Exception) {
            null
        }
    }
}
