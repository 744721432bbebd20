package my.ktx.helper.net

import kotlinx.coroutines.CoroutineScope

/**
 * What rxHttpRequest runs: the request block, the loading type (0 none, 1 loading dialog), the
 * request code handed back on failure, and whether it is a refresh (first page).
 * Each setting also has the Java-style setter the view models call; the property setters are
 * renamed on the JVM so both forms exist.
 */
class HttpRequestDsl {
    @set:JvmName("assignOnRequest")
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    @set:JvmName("assignLoadingType")
    var loadingType = 0

    @set:JvmName("assignRequestCode")
    var requestCode = ""

    private var refresh = false

    /** The refresh flag; refreshRequest and setRefreshRequest set the same flag. */
    var isRefreshRequest: Boolean
        get() = refresh
        @JvmName("assignIsRefreshRequest") set(value) { refresh = value }

    var refreshRequest: Boolean
        get() = refresh
        @JvmName("assignRefreshRequest") set(value) { refresh = value }

    fun onRequest(block: suspend CoroutineScope.() -> Unit) { onRequest = block }

    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) { onRequest = block }

    fun setLoadingType(type: Int) { loadingType = type }

    fun setRequestCode(code: String) { requestCode = code }

    fun setRefreshRequest(isRefresh: Boolean) { refresh = isRefresh }
}
