// Stand-in for Aliyun number authentication (com.mobile.auth:gatewayauth, vendor-only): no carrier here, so it answers
// "not available" unless a test's own call has set carrierToken; with one it answers success with that token.
package com.mobile.auth.gatewayauth

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.mobile.auth.gatewayauth.model.TokenRet

class PhoneNumberAuthHelper private constructor() {
    private var listener: TokenResultListener? = null
    val reporter = PnsReporter()

    fun setAuthListener(listener: TokenResultListener?) {
        this.listener = listener
    }

    var authUIConfig: AuthUIConfig? = null
        private set

    fun setAuthUIConfig(config: AuthUIConfig) {
        authUIConfig = config
    }

    /** The secret is for the vendor's service, which is not here. */
    fun setAuthSDKInfo(secret: String) {}

    fun checkEnvAvailable(type: Int) {
        if (carrierToken != null) post(true, TokenRet("600024", "终端环境检查支持认证", null))
        else post(false, TokenRet("600008", "移动数据网络未开启", null))
    }

    /** The token is used up by this call. */
    fun getLoginToken(context: Context, timeoutMs: Int) {
        val token = carrierToken
        carrierToken = null
        if (token == null) {
            post(false, TokenRet("600008", "移动数据网络未开启", null))
            return
        }
        post(true, TokenRet("600001", "唤起授权页成功", null))
        post(true, TokenRet("600000", "获取token成功", token))
    }

    /** There is no authorization page or loading view here. */
    fun removeAuthRegisterXmlConfig() {}

    fun hideLoginLoading() {}

    fun quitLoginPage() {}

    /** Answers on the main thread, to the listener set at that time. */
    private fun post(success: Boolean, ret: TokenRet) = Handler(Looper.getMainLooper()).post {
        val json = ret.toJsonString()
        reporter.log(json)
        val l = listener ?: return@post
        if (success) l.onTokenSuccess(json) else l.onTokenFailed(json)
    }

    class PnsReporter {
        private var enabled = false

        fun setLoggerEnable(enable: Boolean) {
            enabled = enable
        }

        internal fun log(text: String) {
            if (enabled) Log.d("PhoneNumberAuthHelper", text)
        }
    }

    companion object {
        private val instance = PhoneNumberAuthHelper()

        /** The carrier's token for the next getLoginToken; null (the default) means one-key login is not available. */
        @JvmStatic
        var carrierToken: String? = null

        @JvmStatic
        fun getInstance(context: Context, listener: TokenResultListener): PhoneNumberAuthHelper =
            instance.also { it.listener = listener }
    }
}
