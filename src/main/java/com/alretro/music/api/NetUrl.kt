package com.alretro.music.api

import com.alretro.music.BuildConfig

/**
 * The x-token signing key and the three domains of the backend. The system property
 * "music.api.base" (e.g. "http://127.0.0.1:12345/") points all three at one server; it is read
 * each time a request is built.
 */
object NetUrl {
    const val X_TOKEN_KEY = "alretro-music-sign-2024"

    /**
     * An empty property counts as unset, and the build-config domains are used instead.
     */
    private val base: String?
        get() = System.getProperty("music.api.base")?.takeIf { it.isNotEmpty() }

    /** 默认域名 */
    val url: String
        get() = base ?: BuildConfig.PRO_URL

    /** 音乐接口域名 */
    val JavaUrl: String
        get() = base ?: BuildConfig.PRO_JAVA_URL

    /** 支付接口域名 */
    val PayUrl: String
        get() = base ?: BuildConfig.PRO_PAY_URL
}
