// Stand-in for the Getui push SDK (com.getui:gtsdk, vendor-only): the push service the app's service extends; it keeps no connection.
package com.igexin.sdk

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class PushService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
