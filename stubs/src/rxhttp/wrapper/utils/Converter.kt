// Stand-in for RxHttp (rxhttp, not served): the members the app calls.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.JsonParser
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.lang.reflect.Type

private val gson = Gson()

/** The whole body as [type] (Gson). */
fun <T> Response.convert(type: Type): T = fromBody(body?.string().orEmpty(), type)

/** A body text as [type] (Gson); String gives the text itself. */
@Suppress("UNCHECKED_CAST")
internal fun <T> fromBody(text: String, type: Type): T =
    if (type == String::class.java) text as T else gson.fromJson<T>(text, type)

/** The body text of a 2xx answer; otherwise throws [HttpStatusCodeException] with the body's "msg". */
internal fun Response.checkedBody(): String = use {
    val text = body?.string().orEmpty()
    if (isSuccessful) return text
    val msg = runCatching { JsonParser.parseString(text).asJsonObject.get("msg").asString }.getOrDefault(text)
    throw HttpStatusCodeException(code, msg)
}
