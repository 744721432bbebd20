// Stand-in for RxHttp (rxhttp, not served): the members the app calls.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.cache.CacheMode
import java.io.File

/** The OkHttp client and the response cache that every request uses. */
object RxHttpPlugins {
    lateinit var okHttpClient: OkHttpClient
        private set
    var cacheDir: File? = null
        private set
    var cacheMaxSize = 0L
        private set
    var cacheMode = CacheMode.ONLY_NETWORK
        private set
    var cacheValidTime = Long.MAX_VALUE
        private set

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okHttpClient = client
        return this
    }

    fun setCache(dir: File, maxSize: Long, mode: CacheMode, validTime: Long): RxHttpPlugins {
        cacheDir = dir
        cacheMaxSize = maxSize
        cacheMode = mode
        cacheValidTime = validTime
        return this
    }
}
