// Stand-in for RxHttp (rxhttp, not served): the members the app calls.
package rxhttp.wrapper.coroutines

/** A request not sent yet; await() sends it and returns the parsed answer. */
interface Await<T> {
    suspend fun await(): T
}
