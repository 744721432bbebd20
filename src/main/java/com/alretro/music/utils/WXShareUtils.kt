/*
 * Sends a bitmap to WeChat as an image message, to a chat or to the moments feed depending on
 * scene. It checks that WeChat is installed, builds the message from the full image plus a JPEG
 * thumbnail, and hands the request to the SDK's sendReq.
 */
package com.alretro.music.utils

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import my.ktx.helper.ext.toast
import java.io.ByteArrayOutputStream

/**
 * 微信分享
 */
object WXShareUtils {
    // 与 App.kt 注册的占位 app id 相同
    private const val APP_ID = "YOUR_WX_APP_ID"

    /**
     * Thumbnail width in pixels; the height follows the image's aspect ratio.
     */
    private const val THUMB_SIZE = 150

    /**
     * 分享图片到微信
     * @param scene 0 会话，1 朋友圈（SendMessageToWX.Req.WXSceneSession / WXSceneTimeline）
     */
    fun shareImgToWx(context: Context, bitmap: Bitmap, scene: Int) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        if (!api.isWXAppInstalled) {
            "您还没有安装微信".toast()
            return
        }
        val msg = WXMediaMessage()
        msg.mediaObject = WXImageObject(bitmap)
        // 缩略图不能超过 32KB
        val thumbHeight = THUMB_SIZE * bitmap.height / bitmap.width
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, thumbHeight.coerceAtLeast(1), true)
        val out = ByteArrayOutputStream()
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out)
        msg.thumbData = out.toByteArray()

        val req = SendMessageToWX.Req()
        // The timestamp gives each request its own transaction id.
        req.transaction = "img" + System.currentTimeMillis()
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }
}
