// Stand-in for ZOLOZ real-person verification (com.alipay.face:zoloz, vendor-only): creates the facade.
package com.alipay.face.api

import android.content.Context

object ZIMFacadeBuilder {
    @JvmStatic
    fun create(context: Context) = ZIMFacade()
}
