/*
 * Shows a centered consignment agreement with four fixed rules. Confirm passes "确定" to
 * onConfirmClickListener and closes, and cancel only closes. onShow makes the confirm button
 * unclickable and starts a SellCountDownTimerUtils on it with 5000 and 1000. onDismiss cancels
 * that timer.
 */
package com.alretro.music.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import com.alretro.music.R
import com.alretro.music.databinding.PopupSellBinding
import com.alretro.music.widgets.SellCountDownTimerUtils
import com.lxj.xpopup.core.CenterPopupView

/**
 * 寄售服务协议弹窗：倒计时结束后才能点"我已知晓并同意"，确认时回调"确定"
 */
@SuppressLint("ViewConstructor")
class SellPopup(context: Context, private val onConfirmClickListener: (String) -> Unit) :
    CenterPopupView(context) {

    private lateinit var mBind: PopupSellBinding
    /**
     * Nullable because it is created in onShow, not onCreate, and onDismiss may run without it.
     */
    private var mTimer: SellCountDownTimerUtils? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sell
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupSellBinding.bind(popupImplView)
        mBind.tvTitle.text = "寄售服务协议"
        mBind.tvSellText.text =
            "1.藏品挂售后将在市场展示，买家支付成功即视为成交，成交后不可撤回。\n" +
                    "2.成交金额扣除综合服务费后计入您的钱包余额。\n" +
                    "3.挂售期间藏品不可转赠、合成或再次挂售，可随时取消挂售。\n" +
                    "4.请勿以明显偏离市场的价格挂售，由此造成的损失由您自行承担。"
        mBind.tvSellCancel.setOnClickListener { dismiss() }
        mBind.tvSellConfirm.setOnClickListener {
            onConfirmClickListener("确定")
            dismiss()
        }
    }

    // 每次弹出都重新倒计时
    override fun onShow() {
        super.onShow()
        // This has to come after onCreate. Android's setOnClickListener marks a view clickable, so
        // setting false earlier would be undone.
        mBind.tvSellConfirm.isClickable = false
        // A fresh timer replaces the previous reference on every show.
        mTimer = SellCountDownTimerUtils(mBind.tvSellConfirm, 5000, 1000)
        mTimer?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling on dismiss stops a running countdown from touching the button after the
        // dialog closes.
        mTimer?.cancel()
    }
}
