// Stand-in for AppUpdate (io.github.azhon:appupdate, not served): downloads the APK with OkHttp and shows the progress in a notification.
package com.azhon.appupdate.manager

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/** Downloads [apkUrl] to the app's files as [apkName]; the notification shows the percent done, then the outcome. */
class DownloadManager private constructor(private val context: Context, private val apkUrl: String, private val apkName: String, private val smallIcon: Int) {

    /**
     * The download runs here on OkHttp's own threads and is saved under filesDir, while AppUpdate
     * does the download in a service of its own.
     */
    fun download() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW))
        }
        fun notify(text: String, percent: Int?) = manager.notify(NOTIFICATION_ID, NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(smallIcon)
            .setContentTitle(apkName)
            .setContentText(text)
            .setOnlyAlertOnce(true)
            .apply { if (percent != null) setProgress(100, percent, percent < 0) }
            .build())
        notify("开始下载", -1)
        OkHttpClient().newCall(Request.Builder().url(apkUrl).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = notify("下载失败", null)

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code}")
                        val body = it.body!!
                        val total = body.contentLength()
                        var done = 0L
                        var shown = -1
                        File(context.filesDir, apkName).outputStream().use { out ->
                            val buffer = ByteArray(8192)
                            body.byteStream().use { input ->
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    out.write(buffer, 0, n)
                                    done += n
                                    val percent = if (total > 0) (done * 100 / total).toInt() else -1
                                    if (percent != shown) notify("正在下载", percent).also { shown = percent }
                                }
                            }
                        }
                    }
                    // This stub stops at the notification, while AppUpdate by default goes on to
                    // open the install page for the finished APK.
                    notify("下载完成", null)
                } catch (e: IOException) {
                    notify("下载失败", null)
                }
            }
        })
    }

    class Builder(private val activity: Activity) {
        private var apkUrl = ""
        private var apkName = ""
        private var smallIcon = 0

        fun apkUrl(url: String) = apply { apkUrl = url }

        fun apkName(name: String) = apply { apkName = name }

        fun smallIcon(icon: Int) = apply { smallIcon = icon }

        fun build() = DownloadManager(activity.applicationContext, apkUrl, apkName, smallIcon)
    }

    private companion object {
        const val CHANNEL = "appUpdate"
        const val NOTIFICATION_ID = 1011
    }
}
