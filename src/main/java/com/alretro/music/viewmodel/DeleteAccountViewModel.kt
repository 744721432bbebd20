/*
 * Holds the two account-deletion calls: one sends an SMS code to a mobile number and the other
 * submits the captcha to the cancel-apply endpoint. Each result goes to its own LiveData.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

/**
 * 注销账号 ViewModel
 */
class DeleteAccountViewModel : BaseViewModel() {

    var smsData = MutableLiveData<Any>()
    var cancelApplyData = MutableLiveData<Any>()

    /**
     * Unless the caller passes another event, "profile" is sent with the mobile number.
     */
    fun getSms(mobile: String, event: String = "profile") {
        rxHttpRequest {
            setOnRequest {
                smsData.value = ApiRepository.sendSms(mobile, event).await()
            }
            setLoadingType(1)
            setRequestCode("api/sms/send")
        }
    }

    fun cancelApply(captcha: String) {
        rxHttpRequest {
            setOnRequest {
                cancelApplyData.value = ApiRepository.cancelApply(captcha).await()
            }
            setLoadingType(1)
            setRequestCode("api/account/cancel_apply")
        }
    }
}
