/*
 * Shows a centered dialog with a push message's title and content. "View" passes the payload to
 * popupCallback. Cancel, close and "no more" all pass the fixed string "关闭". "No more" also stores
 * isPushPop as false first. Every button reports first and closes second.
 */
package com.alretro.music.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import com.alretro.music.R
import com.alretro.music.databinding.PopupPushBinding
import com.alretro.music.utils.AppDataStore
import com.lxj.xpopup.core.CenterPopupView

/**
 * 推送消息弹窗：查看时回调 payload，关闭、取消和不再弹出时回调 "关闭"
 */
@SuppressLint("ViewConstructor")
class PushPopupView(
    context: Context,
    private val title: String,
    private val content: String,
    private val payload: String,
    private val popupCallback: PopupCallback
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_push
    }

    override fun onCreate() {
        super.onCreate()
        val bind = PopupPushBinding.bind(popupImplView)
        bind.tvTitle.text = title
        bind.tvContent.text = content
        bind.tvConfirm.setOnClickListener {
            // The callback runs before dismiss, so the receiver acts while the dialog is still
            // open.
            popupCallback.onPopupClickCallback(payload)
            dismiss()
        }
        bind.tvCancel.setOnClickListener {
            // A payload that happens to equal "关闭" would look to the caller the same as a close.
            popupCallback.onPopupClickCallback("关闭")
            dismiss()
        }
        bind.tvClose.setOnClickListener {
            popupCallback.onPopupClickCallback("关闭")
            dismiss()
        }
        // 以后的推送改用系统通知（MyIntentService 读 isPushPop）
        bind.noPush.setOnClickListener {
            // The flag is written before the callback, so the receiver already sees it set to
            // false.
            AppDataStore.putData("isPushPop", false)
            popupCallback.onPopupClickCallback("关闭")
            dismiss()
        }
    }
}
