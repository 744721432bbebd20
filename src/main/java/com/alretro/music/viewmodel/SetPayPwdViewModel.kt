/*
 * Handles the payment-password flow. getSms asks ApiRepository to send an SMS to the mobile
 * number, and setPayPassword submits the password, mobile and captcha. Each awaited result is
 * stored in its own LiveData. No state links the two calls, so the caller supplies the captcha.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class SetPayPwdViewModel : BaseViewModel() {

    //发送短信
    var smsData = MutableLiveData<Any>()
    fun getSms(mobile: String, event: String = "setpaypassword") {
        rxHttpRequest {
            onRequest = {
                smsData.value = ApiRepository.sendSms(mobile, event).await()
            }
            loadingType = 1
            requestCode = "api/sms/send"
        }
    }

    //设置支付密码
    var setPayPasswordData = MutableLiveData<Any>()
    fun setPayPassword(password: String, mobile: String, captcha: String) {
        rxHttpRequest {
            onRequest = {
                setPayPasswordData.value = ApiRepository.setPayPassword(password, mobile, captcha).await()
            }
            loadingType = 1
            requestCode = "api/account/setPayPassword"
        }
    }
}
