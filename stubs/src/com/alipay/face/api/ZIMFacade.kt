// Stand-in for ZOLOZ real-person verification (com.alipay.face:zoloz, vendor-only): no camera scan here, so a scan
// ends as cancelled unless a test's own call has set nextResponse.
package com.alipay.face.api

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class ZIMFacade internal constructor() {

    /** Answers on the main thread with [nextResponse] (used up) or a cancelled scan. */
    fun verify(certifyId: String, useMsgBox: Boolean, callback: ZIMCallback) {
        val response = nextResponse ?: ZIMResponse(1003, "用户取消认证", "用户退出")
        nextResponse = null
        Handler(Looper.getMainLooper()).post { callback.response(response) }
    }

    companion object {
        /** The result of the next scan, set by a test's own call. */
        @JvmStatic
        var nextResponse: ZIMResponse? = null

        /** The vendor SDK prepares its camera and models here; there are none to prepare. */
        @JvmStatic
        fun install(context: Context) {}

        /** The device description the verification server asks for. */
        @JvmStatic
        fun getMetaInfos(context: Context): String = JSONObject()
            .put("deviceType", "android")
            .put("deviceModel", Build.MODEL)
            .put("osVersion", Build.VERSION.RELEASE)
            .put("appName", context.packageName)
            .toString()
    }
}
