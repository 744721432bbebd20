/*
 * Runs account deletion. The agreement checkbox must be ticked before an SMS-verification popup
 * opens. The popup's callback either requests an SMS code or submits the entered code for
 * cancellation. SMS success starts the countdown the popup handed over. Cancellation success
 * clears stored user data, posts a logged-out event and closes the screen.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityDeleteAccountBinding
import com.alretro.music.ext.initBack
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.DeleteAccountViewModel
import com.alretro.music.widgets.CountDownTimerUtils
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.alretro.music.widgets.popup.LogoutSmsPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/*
*注销账号
* */
class DeleteAccountActivity : BaseViewActivity<DeleteAccountViewModel, ActivityDeleteAccountBinding>() {

    private var myCountDownTimerUtils: CountDownTimerUtils? = null    //倒计时

    private var deletePopup: BasePopupView? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("注销账号") { finish() }
        mBind.btnConfirmDeleteAccount.setOnClickListener {
            if (mBind.cbAgreeDeleteAccount.isChecked) showPop()
            else toast("请阅读并同意《示例账号软件注销协议》")
        }
    }

    private fun showPop() {
        // The popup is built once and reused, so its input and timer survive reopening; back press
        // and outside taps cannot close it.
        if (deletePopup != null) {
            deletePopup?.show()
        } else {
            deletePopup = XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(LogoutSmsPopup(this, object : PopUpViewCallBack {
                    override fun onClickBoxBuy(code: String) {
                        // The fixed marker string means "send a code"; the stored mobile number
                        // falls back to "1" if none is saved. Any other value is treated as the
                        // entered code.
                        if (code == "验证码") mViewModel.getSms(UserDataStore.getData("mobile", "1"))
                        else mViewModel.cancelApply(code)
                    }

                    override fun onClickTimeStart(countDownTimerUtils: CountDownTimerUtils?) {
                        // Keeping the popup's timer lets this screen start it on SMS success and
                        // cancel it in onDestroy.
                        myCountDownTimerUtils = countDownTimerUtils
                    }

                })).apply { show() }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The countdown starts only after the SMS request succeeds, and does nothing if the popup
        // never supplied a timer.
        mViewModel.smsData.observe(this) { myCountDownTimerUtils?.start() }
        mViewModel.cancelApplyData.observe(this) {
            // Stored data is cleared before the logout event fires, so listeners already see no
            // user data.
            UserDataStore.clearData()
            LiveDataEvent.loginEvent.value = false
            finish()
            toast("注销成功")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 also opens the login screen; the error message is shown in every case.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown from ticking after the screen is gone.
        myCountDownTimerUtils?.cancel()
    }
}
