// Stand-in for the Getui push SDK (com.getui:gtsdk, vendor-only): starts the app's push service and
// remembers its intent service; no push server is reached, so nothing arrives by itself.
package com.igexin.sdk

import android.app.Service
import android.content.Context
import android.content.Intent

class PushManager private constructor() {
    var intentService: Class<out GTIntentService>? = null
        private set

    fun initialize(context: Context, pushService: Class<out Service>) {
        context.startService(Intent(context, pushService))
    }

    fun registerPushIntentService(context: Context, service: Class<out GTIntentService>) {
        intentService = service
    }

    companion object {
        private val instance = PushManager()

        @JvmStatic
        fun getInstance(): PushManager = instance
    }
}
