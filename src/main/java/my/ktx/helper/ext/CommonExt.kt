package my.ktx.helper.ext

import com.google.gson.Gson
import com.google.gson.JsonParseException
import rxhttp.wrapper.exception.HttpStatusCodeException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.MessageDigest

val gson: Gson = Gson()

fun Any?.toJsonStr(): String = gson.toJson(this)

/** 32-character lower-case hex MD5 of the UTF-8 bytes. */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }

/** A text to show for a failed request: the server's msg, or what went wrong. */
fun Throwable.getMsg(): String = when (this) {
    is HttpStatusCodeException -> msg.ifEmpty { "请求失败($statusCode)" }
    is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
    is SocketTimeoutException -> "网络连接超时"
    is JsonParseException -> "数据解析失败"
    else -> message ?: "请求失败"
}
