// Stand-in for RxHttp (rxhttp, not served): a non-2xx answer.
package rxhttp.wrapper.exception

import java.io.IOException

/** The HTTP status and the "msg" of the answer's JSON body (or the body itself). */
class HttpStatusCodeException(val statusCode: Int, val msg: String) : IOException("$statusCode $msg")
