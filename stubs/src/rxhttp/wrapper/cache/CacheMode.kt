// Stand-in for RxHttp (rxhttp, not served): the members the app calls.
package rxhttp.wrapper.cache

enum class CacheMode {
    /** Always ask the network; nothing is cached. */
    ONLY_NETWORK,

    /** Answer from a valid cached response, else ask the network and cache its answer. */
    READ_CACHE_FAILED_REQUEST_NETWORK,
}
