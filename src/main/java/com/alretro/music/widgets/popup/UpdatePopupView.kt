/*
 * Shows a centered update dialog with a title and content. The close icon exists only when isForce
 * is false. Confirm always reports "确定" to popupCallback, and it closes the dialog only for an
 * optional update.
 */
package com.alretro.music.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.alretro.music.R
import com.alretro.music.databinding.PopupUpdateBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 版本更新弹窗，确定时回调 "确定"；强制更新时没有关闭按钮，点确定后也不关闭
 */
@SuppressLint("ViewConstructor")
class UpdatePopupView(
    context: Context,
    private val title: String,
    private val content: String,
    private val isForce: Boolean,
    private val popupCallback: PopupCallback
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update
    }

    override fun onCreate() {
        super.onCreate()
        val bind = PopupUpdateBinding.bind(popupImplView)
        bind.tvTitleUpdatePopup.text = title
        bind.tvContentUpdatePopup.text = content
        // A forced update has no visible close icon, so confirm is the only control left.
        bind.ivCloseUpdatePopup.visibility = if (isForce) View.GONE else View.VISIBLE
        bind.ivCloseUpdatePopup.setOnClickListener {
            dismiss()
        }
        bind.btnConfirmUpdatePopup.setOnClickListener {
            popupCallback.onPopupClickCallback("确定")
            // For a forced update the dialog stays open, so each tap on confirm reports "确定"
            // again.
            if (!isForce) dismiss()
        }
    }
}
