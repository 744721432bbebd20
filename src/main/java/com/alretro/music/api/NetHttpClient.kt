package com.alretro.music.api

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The OkHttp client that RxHttp sends every request with.
 */
object NetHttpClient {
    /**
     * A getter, so every access returns a new builder. Changes one caller makes to it do not reach
     * others.
     */
    val defaultOkHttpClient: OkHttpClient.Builder
        get() = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
}
