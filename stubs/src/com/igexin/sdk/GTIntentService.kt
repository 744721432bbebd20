// Stand-in for the Getui push SDK (com.getui:gtsdk, vendor-only): the receiving service; a client id or a transmit message reaches it only through an intent from clientIdIntent/messageIntent (a test's own call).
package com.igexin.sdk

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import java.util.UUID

/** Hands what a start intent carries to the callbacks, on the main thread. */
abstract class GTIntentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.getStringExtra(EXTRA_CLIENT_ID)?.let { onReceiveClientId(this, it) }
        intent?.getByteArrayExtra(EXTRA_PAYLOAD)?.let {
            val id = UUID.randomUUID().toString()
            onReceiveMessageData(this, GTTransmitMessage(null, id, id, it, packageName, null))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    open fun onReceiveServicePid(context: Context?, pid: Int) {}

    abstract fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?)

    abstract fun onReceiveClientId(context: Context?, clientid: String?)

    abstract fun onReceiveOnlineState(context: Context?, online: Boolean)

    abstract fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?)

    abstract fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage?)

    abstract fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage?)

    companion object {
        private const val EXTRA_CLIENT_ID = "com.igexin.sdk.clientId"
        private const val EXTRA_PAYLOAD = "com.igexin.sdk.payload"

        /** The start intent that delivers [clientId] to [service]. */
        @JvmStatic
        fun clientIdIntent(context: Context, service: Class<out GTIntentService>, clientId: String): Intent =
            Intent(context, service).putExtra(EXTRA_CLIENT_ID, clientId)

        /** The start intent that delivers a transmit message with [payload] to [service]. */
        @JvmStatic
        fun messageIntent(context: Context, service: Class<out GTIntentService>, payload: ByteArray): Intent =
            Intent(context, service).putExtra(EXTRA_PAYLOAD, payload)
    }
}
