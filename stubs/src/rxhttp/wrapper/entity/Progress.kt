// Stand-in for RxHttp (rxhttp, not served): the members the app calls.
package rxhttp.wrapper.entity

/** Upload progress: bytes sent of the total, and the percentage. */
open class Progress(val currentSize: Long, val totalSize: Long) {
    val progress: Int get() = if (totalSize <= 0) 0 else (currentSize * 100 / totalSize).toInt()
}

/** A progress step, or (with done) the parsed answer at the end. */
class ProgressT<T>(currentSize: Long, totalSize: Long, val done: Boolean = false, val result: T? = null) :
    Progress(currentSize, totalSize)
