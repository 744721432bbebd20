/*
 * Anchors task with id 1 that builds the shared OkHttp client into RxHttp, with a disk cache under
 * the app's external cache directory.
 */
package com.alretro.music

import com.effective.android.anchors.Task
import com.alretro.music.api.NetHttpClient
import my.ktx.helper.base.getAppContext
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode
import java.io.File

/**
 * 网络相关模块初始化
 * 1. 初始化网络请求库
 */
class InitNetWork : Task(TASK_ID, true){
    override fun run(name: String) {
        //设置缓存目录
        val cacheFile = File(getAppContext().externalCacheDir, "RxHttpCache")
        //缓存上限 10MB，缓存有效期 60 秒
        RxHttpPlugins.init(NetHttpClient.defaultOkHttpClient.build())
            .setCache(cacheFile, 10 * 1024 * 1024L, CacheMode.ONLY_NETWORK, 60 * 1000L)
    }
    companion object {
        const val TASK_ID = "1"
    }

}
