/*
 * Receives push SDK callbacks and turns pass-through messages into either an in-app popup or a
 * system notification. A message payload is parsed as JSON into PushData, whose title and content
 * are displayed. Its inner payload string is a second JSON document, parsed into PushSubData,
 * whose fields go to typeIntent to choose the screen to open. The popup path starts that screen
 * through sendPush only when the user acts, while the notification path builds a PendingIntent up
 * front through sendPushNotify. The client id callback saves the id in AppDataStore; the other
 * callbacks only log.
 */
package com.alretro.music.service

import android.app.PendingIntent
import android.content.Context
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.alretro.music.R
import com.alretro.music.bean.PushData
import com.alretro.music.bean.PushSubData
import com.alretro.music.bean.TypeToActivityData
import com.alretro.music.ext.typeIntent
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.MyUtils
import com.alretro.music.widgets.popup.PopupCallback
import com.alretro.music.widgets.popup.PushPopupView
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.lxj.xpopup.XPopup
import io.karn.notify.Notify
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.currentActivity
import my.ktx.helper.ext.gson
import my.ktx.helper.ext.logI

/**
 * 个推消息中转
 */
class MyIntentService : GTIntentService() {

    /**
     * 接收服务进程 pid
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        // The base implementation runs first; this override adds only a log of the pid.
        super.onReceiveServicePid(context, pid)
        "onReceiveServicePid -> $pid".logI("接收来自个推的消息")
    }

    /**
     * 接收透传消息
     * 根据 isPushPop 开关弹出窗口或发送系统通知
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        val appid = msg?.appid
        val taskid = msg?.taskId
        val messageid = msg?.messageId
        val payload = msg?.payload
        val pkg = msg?.pkgName
        val cid = msg?.clientId

        // A null payload is only logged, and the let block below is skipped, so nothing is shown.
        if (payload == null) {
            "receiver payload = null".logI("接收来自个推的消息")
        }
        // The payload bytes are decoded with the platform default charset; unicodeToString is
        // applied only to the logged text, not to the string that is parsed.
        payload?.let {
            "receiver payload = ${MyUtils.unicodeToString(String(it))}".logI("接收来自个推的消息")
            try {
                // asJsonObject throws when the payload is valid JSON but not an object, for
                // example an array. That error, like a parse error, lands in the catch below,
                // which only logs.
                val jsonObject = JsonParser.parseString(String(it)).asJsonObject
                val data = gson.fromJson<PushData>(jsonObject, object : TypeToken<PushData>() {}.type)
                // isPushPop defaults to true when it was never stored, so the popup is the
                // default. The popup is used only when the switch is on and an activity is
                // current.
                if (AppDataStore.getData("isPushPop", true) && currentActivity != null) {//如果需要弹出窗口 isPushPop控制的开关
                    // This popup path requires a foreground activity; when none is shown, a
                    // system notification is sent instead.
                    XPopup.Builder(currentActivity)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                    PushPopupView(
                                            currentActivity!!, data.title, data.content, data.payload, PopupCallback { param ->
                                        if (param != "关闭") {
                                            // Any callback value other than the close label is
                                            // treated as a JSON string of routing fields.
                                            sendPush(param)
                                        }
                                    }
                                    )
                            ).show()

                } else {
                    // Built on the application context, so this path does not depend on an
                    // activity.
                    Notify.with(appContext)
                            .alerting("getui.notification") {
                                channelName = "活动通知"
                                channelDescription = "活动通知"
                            }.header {
                                icon = R.mipmap.ic_app_logo_round
                            }.content {
                                title = data.title
                                text = data.content
                            }.meta {
                                // sendPushNotify returns null when data.payload cannot be parsed,
                                // and that null becomes the click intent.
                                clickIntent = sendPushNotify(data.payload, context)
                            }.show()
                }

            } catch (e: Exception) {
                "不是json".logI("接收来自个推的消息")
            }
        }
    }

    /**
     * Parses the popup's parameter into PushSubData and opens the resulting screen at once from
     * the application context. Any parse or start failure is caught and only logged.
     */
    private fun sendPush(data: String) {
        try {
            val jsonObject = JsonParser.parseString(data).asJsonObject
            val data = gson.fromJson<PushSubData>(jsonObject, object : TypeToken<PushSubData>() {}.type)
            // Each null field of PushSubData is replaced with an empty string before it reaches
            // TypeToActivityData, so typeIntent never receives null.
            appContext.startActivity(typeIntent(appContext, TypeToActivityData(data.type ?: "",
                    data.id ?: "", data.utype ?: "", data.url ?: "",
                    data.group_name ?: "",
                    data.group_avatar ?: "",
                    data.group_count ?: "",
                    data.group_type ?: "")))
        } catch (e: Exception) {
            "不是json".logI("接收来自个推的消息")
        }
    }

    /**
     * Same parsing and field mapping as sendPush, but the intent is wrapped in a PendingIntent for
     * the notification instead of being started.
     */
    private fun sendPushNotify(data: String, context: Context?): PendingIntent? {
        try {
            val jsonObject = JsonParser.parseString(data).asJsonObject
            val data = gson.fromJson<PushSubData>(jsonObject, object : TypeToken<PushSubData>() {}.type)
            // The request code differs per notification and FLAG_ONE_SHOT is set, so the PendingIntent works
            // for a single click only. FLAG_IMMUTABLE keeps the intent extras from being changed
            // by the notification host.
            val requestCode = System.currentTimeMillis().toInt()
            return PendingIntent.getActivity(appContext,
                    requestCode,
                    typeIntent(appContext,
                            TypeToActivityData(data.type ?: "",
                                    data.id ?: "", data.utype ?: "", data.url ?: "",
                                    data.group_name ?: "",
                                    data.group_avatar ?: "",
                                    data.group_count ?: "",
                                    data.group_type ?: "")),
                    PendingIntent.FLAG_ONE_SHOT + PendingIntent.FLAG_IMMUTABLE)
        } catch (e: Exception) {
            // Any failure in parsing or in building the intent yields no click intent instead of
            // an exception.
            return null
        }
    }

    /**
     * 接收 cid 并保存
     */
    override fun onReceiveClientId(context: Context?, clientid: String?) {
        // The id is stored as received, including null, under the key "cid".
        AppDataStore.putData("cid", clientid)
        " 接收1111111 cid onReceiveClientId -> $clientid".logI("接收来自个推的消息")
    }

    /**
     * cid 离线上线通知
     * 未连接 false 已连接 true
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        " cid 离线上线通知onReceiveClientId -> $online".logI("接收来自个推的消息")
    }

    /**
     * 各种事件处理回执，仅记录日志
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        "各种事件处理回执onReceiveCommandResult -> ".logI("接收来自个推的消息")
    }

    /**
     * 通知到达，（注意：只有个推通道下发的通知会回调此方法）
     */
    override fun onNotificationMessageArrived(
            context: Context?,
            message: GTNotificationMessage?
    ) {
        "通知到达，只有个推通道下发的通知会回调此方法onNotificationMessageArrived -> ".logI("接收来自个推的消息")
    }

    /**
     * 通知点击，只有个推通道下发的通知会回调此方法
     */
    override fun onNotificationMessageClicked(
            context: Context?,
            message: GTNotificationMessage?
    ) {
        "通知点击，只有个推通道下发的通知会回调此方法onNotificationMessageClicked -> ".logI("接收来自个推的消息")
    }
}
