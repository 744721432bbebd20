/*
 * Shows a centered dialog for an SMS verification code. It masks the stored mobile number, hands a
 * 60-second countdown on the send button to the callback, and passes the entered code back when
 * the user confirms. Both the send request and the final code go through onClickBoxBuy.
 */
package com.alretro.music.widgets.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.alretro.music.R
import com.alretro.music.utils.UserDataStore
import com.alretro.music.widgets.CountDownTimerUtils
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.lxj.xpopup.core.CenterPopupView
import my.ktx.helper.ext.toast

/**
 * 验证码弹窗
 */
class LogoutSmsPopup(context: Context, popupCallback: PopUpViewCallBack) :
    CenterPopupView(context) {
    /**
     * Nullable because it is only created in onCreate; onDestroy uses a safe call.
     */
    private var countDownTimerUtils: CountDownTimerUtils?=null
    private lateinit var popupCallback: PopUpViewCallBack
    private fun setCallback(popupCallback: PopUpViewCallBack) {
        this.popupCallback = popupCallback
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_delete_account
    }

    override fun onCreate() {
        super.onCreate()
        val tvConfirm: TextView = findViewById(R.id.tv_sell_confirm)
        val tvCancel: TextView = findViewById(R.id.tv_sell_cancel)
        val tvPhone: TextView = findViewById(R.id.textTip)
        val mBoxBuyCodeSend:TextView = findViewById(R.id.pop_gift_get_sms)
        val mBoxBuyCode:EditText = findViewById(R.id.pop_gift_sms)
        var p1:String = UserDataStore.getData("mobile", "")
        // Expects a mobile number of at least 8 characters; a shorter or empty stored value yields
        // shorter or empty parts.
        var p2:String = p1.take(3)
        // Drop keeps everything after the seventh character, so 12345678901 becomes 123****8901.
        var p3:String = p1.drop(7)
        var p4:String = "$p2****$p3"
        tvPhone.text = "短信验证码将发送至$p4"
        // The timer is handed to the callback rather than started here.
        countDownTimerUtils = CountDownTimerUtils(mBoxBuyCodeSend, 60000, 1000)//倒计时60s，间隔1s
        mBoxBuyCodeSend.setOnClickListener {
            //点击获取验证码
            popupCallback.onClickTimeStart(countDownTimerUtils)
            popupCallback.onClickBoxBuy("验证码")
        }
        tvConfirm.setOnClickListener {
            // Whitespace-only input is rejected, but the untrimmed text is what gets passed on.
            if (mBoxBuyCode.text.toString().trim().isEmpty()) {
                "请输入验证码".toast()
            } else {
                popupCallback.onClickBoxBuy(mBoxBuyCode.text.toString())
                dismiss()
            }
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        countDownTimerUtils?.cancel()
    }
    init {
        setCallback(popupCallback)
    }
}
