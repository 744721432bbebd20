// Stand-in for RxHttp (rxhttp, not served): toAwait, toFlowProgress and onEachProgress.
package rxhttp

import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.Buffer
import okio.buffer
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.checkedBody
import rxhttp.wrapper.utils.fromBody
import java.io.File
import java.lang.reflect.Type
import java.math.BigInteger
import java.security.MessageDigest

/** The whole answer body parsed into T (T = Any gives a Gson tree). */
inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(object : TypeToken<T>() {}.type)

@PublishedApi
internal fun <T> RxHttp.toAwait(type: Type): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val file = if (cacheMode == CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK) cacheFile() else null
        val text = if (file != null && file.exists() && System.currentTimeMillis() - file.lastModified() <= cacheValidTime) {
            file.readText()
        } else {
            RxHttpPlugins.okHttpClient.newCall(buildRequest()).execute().checkedBody().also {
                file?.parentFile?.mkdirs()
                file?.writeText(it)
            }
        }
        fromBody<T>(text, type)
    }
}

/** The cache file of this request: md5 of url + params, in RxHttpPlugins.cacheDir. */
private fun RxHttp.cacheFile(): File? {
    val dir = RxHttpPlugins.cacheDir ?: return null
    val md5 = BigInteger(1, MessageDigest.getInstance("MD5").digest(cacheKey.toByteArray())).toString(16).padStart(32, '0')
    return File(dir, md5)
}

/** Uploads, emitting progress steps and at the end the parsed answer. */
inline fun <reified T> RxHttp.toFlowProgress(): Flow<ProgressT<T>> = toFlowProgress(object : TypeToken<T>() {}.type)

@PublishedApi
internal fun <T> RxHttp.toFlowProgress(type: Type): Flow<ProgressT<T>> = channelFlow {
    val result = withContext(Dispatchers.IO) {
        val request = buildRequest { body -> CountingBody(body) { sent, total -> trySend(ProgressT(sent, total)) } }
        fromBody<T>(RxHttpPlugins.okHttpClient.newCall(request).execute().checkedBody(), type)
    }
    send(ProgressT(0, 0, true, result))
}.buffer(Channel.UNLIMITED)

/** Hands the progress steps to [progress] and passes the answer on. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (Progress) -> Unit): Flow<T> = transform {
    if (it.done) emit(it.result as T) else progress(it)
}

/** A request body that reports the bytes written. */
private class CountingBody(private val body: RequestBody, private val onProgress: (Long, Long) -> Unit) : RequestBody() {
    override fun contentType(): MediaType? = body.contentType()
    override fun contentLength() = body.contentLength()
    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        var sent = 0L
        var lastPercent = -1L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                sent += byteCount
                val percent = if (total > 0) sent * 100 / total else 0
                if (percent != lastPercent) {
                    lastPercent = percent
                    onProgress(sent, total)
                }
            }
        }.buffer()
        body.writeTo(counting)
        counting.flush()
    }
}
