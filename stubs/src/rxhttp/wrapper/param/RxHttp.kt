// Stand-in for RxHttp (rxhttp, not served): the request object, with the members the annotation processor would generate from NetUrl's domains.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import com.alretro.music.api.NetUrl
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode
import java.io.File
import java.net.URLConnection

/** One request: GET (params in the query), JSON POST (params as body fields) or multipart POST. */
class RxHttp private constructor(private val method: Method, private var url: String) {
    enum class Method { GET, POST_JSON, POST_FORM }

    private val params = LinkedHashMap<String, Any>()
    private val headers = ArrayList<Pair<String, String>>()
    private val parts = ArrayList<MultipartBody.Part>()
    var cacheMode: CacheMode = RxHttpPlugins.cacheMode
        private set
    var cacheValidTime: Long = RxHttpPlugins.cacheValidTime
        private set

    fun addAll(map: Map<String, Any>) = apply { params.putAll(map) }
    fun add(key: String, value: Any) = apply { params[key] = value }
    fun addHeader(name: String, value: String) = apply { headers += name to value }
    fun setCacheValidTime(ms: Long) = apply { cacheValidTime = ms }
    fun setCacheMode(mode: CacheMode) = apply { cacheMode = mode }

    /** A multipart file part read from a content: Uri. */
    fun addPart(context: Context, key: String, uri: Uri) = apply {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        val type = resolver.getType(uri)?.toMediaTypeOrNull()
        parts += MultipartBody.Part.createFormData(key, uri.lastPathSegment ?: key, bytes.toRequestBody(type))
    }

    fun addFile(key: String, file: File) = apply {
        val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
        parts += MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(type))
    }

    fun setDomainToJavaUrlIfAbsent() = apply { url = withDomain(NetUrl.JavaUrl, url) }
    fun setDomainToPayUrlIfAbsent() = apply { url = withDomain(NetUrl.PayUrl, url) }

    /** The cache key: the full url and the params. */
    val cacheKey: String get() = fullUrl() + params

    private fun fullUrl() = withDomain(NetUrl.url, url)

    /** The OkHttp request; [wrap] may replace the body (upload progress). */
    fun buildRequest(wrap: (RequestBody) -> RequestBody = { it }): Request {
        val builder = Request.Builder()
        headers.forEach { builder.addHeader(it.first, it.second) }
        when (method) {
            Method.GET -> {
                val u = fullUrl().toHttpUrl().newBuilder()
                params.forEach { (k, v) -> u.addQueryParameter(k, v.toString()) }
                builder.url(u.build()).get()
            }
            Method.POST_JSON -> builder.url(fullUrl())
                .post(wrap(Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())))
            Method.POST_FORM -> {
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                params.forEach { (k, v) -> body.addFormDataPart(k, v.toString()) }
                parts.forEach { body.addPart(it) }
                builder.url(fullUrl()).post(wrap(body.build()))
            }
        }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttp(Method.GET, url)

        @JvmStatic
        fun postJson(url: String) = RxHttp(Method.POST_JSON, url)

        @JvmStatic
        fun postForm(url: String) = RxHttp(Method.POST_FORM, url)

        /** Prefixes a relative url with the domain; a url with a scheme keeps its own host. */
        private fun withDomain(domain: String, url: String) =
            if (url.startsWith("http://") || url.startsWith("https://")) url
            else domain.trimEnd('/') + "/" + url.trimStart('/')
    }
}
