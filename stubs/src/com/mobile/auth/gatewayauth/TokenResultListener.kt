// Stand-in for Aliyun number authentication (com.mobile.auth:gatewayauth, vendor-only): the result callback.
package com.mobile.auth.gatewayauth

/** Each call gets a TokenRet as JSON. */
interface TokenResultListener {
    fun onTokenSuccess(s: String)

    fun onTokenFailed(s: String)
}
