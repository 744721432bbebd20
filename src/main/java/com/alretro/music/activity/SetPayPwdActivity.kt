/*
 * Lets the user set a numeric payment password that is confirmed by an SMS code sent to the stored
 * mobile number. Input is checked locally first, and then the password, the mobile number and the
 * code go to the view model. Results come back through the view model's LiveData, which is
 * observed in onRequestSuccess. Failures arrive in onRequestError, keyed by request path. A
 * 60-second countdown on the get-code button starts only after the SMS request succeeds.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.InputType
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivitySetPayPwdBinding
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.SetPayPwdViewModel
import com.alretro.music.widgets.CountDownTimerUtils
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 文件名:设置支付密码
 */
class SetPayPwdActivity : BaseViewActivity<SetPayPwdViewModel, ActivitySetPayPwdBinding>() {
    private lateinit var countDownTimerUtils: CountDownTimerUtils
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackSetPayPwd.setOnClickListener { finish() }
        // 60000 ms total with a tick every 1000 ms gives 60 ticks; the timer is only created here
        // and is started when smsData emits.
        countDownTimerUtils = CountDownTimerUtils(mBind.tvGetCodeSetPayPwd, 60000, 1000)
        mBind.tvGetCodeSetPayPwd.setOnClickListener {
            // If no mobile number is stored, "0" is sent instead.
            mViewModel.getSms(UserDataStore.getData("mobile", "0"))
        }
        mBind.btnConfirmSetPayPwd.setOnClickListener {//确定
            // The checks run in order, so only the first failing rule is shown; for example "12a"
            // is reported as too short before the numeric check is reached.
            val pwdCount = mBind.etPwdSetPayPwd.text.toString().trim().length
            if (pwdCount == 0) {
                toast("请输入操作密码")
            } else if (mBind.etPwdSetPayPwd.text.toString().trim().length < 6) {
                toast("操作密码不足6位")
            } else if (!MyUtils.isNumeric(mBind.etPwdSetPayPwd.text.toString().trim())) {
                toast("操作密码不是纯数字")
            } else if (mBind.etCodeSetPayPwd.text.toString().trim().isEmpty()) {
                toast("请输入验证码")
            } else {
                // The same trimmed values that passed the checks above are sent.
                mViewModel.setPayPassword(
                    mBind.etPwdSetPayPwd.text.toString().trim(),
                    UserDataStore.getData("mobile", "0"),
                    mBind.etCodeSetPayPwd.text.toString().trim()
                )
            }
        }
        mBind.cbEyeSetPayPwd.setOnCheckedChangeListener { _, isChecked ->
            showPwd(isChecked)
        }
    }

    private fun showPwd(isChecked: Boolean) {
        if (isChecked) {
            // Both branches keep the numeric keyboard; only the password variation switches
            // between visible and masked digits.
            mBind.etPwdSetPayPwd.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            mBind.etPwdSetPayPwd.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        }
        // This puts the cursor back at the end of the text after the input type changes.
        mBind.etPwdSetPayPwd.setSelection(mBind.etPwdSetPayPwd.text.toString().length)
    }

    override fun onRequestSuccess() {
        mViewModel.setPayPasswordData.observe(this) {
            // Stores 1 to record that a payment password now exists.
            UserDataStore.putData("isPaypassword", 1)
            toast("设置成功")
            finish()
        }
        mViewModel.smsData.observe(this) {
            countDownTimerUtils.start()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 on any request opens LoginActivity, but this screen stays open and the switch
        // below still runs.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        // Only these two request paths show the server message; errors from any other path are not
        // shown.
        when (loadStatus.requestCode) {
            "api/sms/send" -> {
                toast(loadStatus.errorMessage)
            }
            "api/account/setPayPassword" -> {
                toast(loadStatus.errorMessage)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, applying the white navigation bar, dark status icons and
        // title row placement each time the screen returns.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleSetPayPwd)
            .init()
    }

    override fun showToolBar() = false

    override fun onDestroy() {
        super.onDestroy()
        countDownTimerUtils.cancel()
    }

}
