// Stand-in for Notify (io.karn:notify, not served): builds a notification from the DSL and posts it with NotificationManager.
package io.karn.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

object Notify {
    @JvmStatic
    fun with(context: Context) = NotifyCreator(context)
}

object Payload {
    class Alerts(val channelKey: String) {
        var channelName: String = channelKey
        var channelDescription: String = ""
    }

    class Header {
        var icon: Int = android.R.drawable.ic_dialog_info
    }

    class Content private constructor() {
        class Default {
            var title: CharSequence? = null
            var text: CharSequence? = null
        }
    }

    class Meta {
        var clickIntent: PendingIntent? = null
    }
}

class NotifyCreator internal constructor(private val context: Context) {
    private var alerts = Payload.Alerts("application_notification")
    private val header = Payload.Header()
    private val content = Payload.Content.Default()
    private val meta = Payload.Meta()

    /** The channel [key] the notification is posted on. */
    fun alerting(key: String, init: Payload.Alerts.() -> Unit) = apply { alerts = Payload.Alerts(key).apply(init) }

    fun header(init: Payload.Header.() -> Unit) = apply { header.init() }

    fun content(init: Payload.Content.Default.() -> Unit) = apply { content.init() }

    fun meta(init: Payload.Meta.() -> Unit) = apply { meta.init() }

    /** Posts the notification and returns its id. */
    fun show(): Int {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(alerts.channelKey, alerts.channelName, NotificationManager.IMPORTANCE_DEFAULT)
                .apply { description = alerts.channelDescription })
        }
        val notification = NotificationCompat.Builder(context, alerts.channelKey)
            .setSmallIcon(header.icon)
            .setContentTitle(content.title)
            .setContentText(content.text)
            .setContentIntent(meta.clickIntent)
            .setAutoCancel(true)
            .build()
        val id = nextId++
        manager.notify(id, notification)
        return id
    }

    private companion object {
        var nextId = 1
    }
}
