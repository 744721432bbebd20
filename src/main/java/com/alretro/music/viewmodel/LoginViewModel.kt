/*
 * Runs the login flows as network requests inside rxHttpRequest and publishes each result through
 * its own LiveData for observers. getLoginSms posts the raw SMS-send response, while mobileLogin
 * and fastLogin each store the returned user token in UserDataStore before posting a map that
 * holds the user info. mobileLogin also binds the cid as an alias after logging in and before
 * posting, so observers of loginData see a value only after both awaited calls have finished.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.utils.UserDataStore
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.rxHttpRequest

class LoginViewModel : BaseViewModel() {
    /**
     * Holds whatever sendSms returns, untyped, so observers must cast it before use.
     */
    var smsData = MutableLiveData<Any?>()
    fun getLoginSms(
        mobile: String,
        event: String = "mobilelogin",
        ticket:String,
        randstr:String
    ) {
        rxHttpRequest {
            onRequest = {
                smsData.value = ApiRepository.sendSms(mobile, event,ticket,randstr).await()
            }
            loadingType = 1
            requestCode = "api/sms/send"
        }
    }

    /**
     * Observers read the login result under the "userData" key, and no other key is ever put.
     */
    var loginData = MutableLiveData<Map<String, Any>>()
    fun mobileLogin(mobile: String, captcha: String, invite_code: String, cid: String) {
        rxHttpRequest {
            onRequest = {
                val map = mutableMapOf<String, Any>()
                val userInfoBean = ApiRepository.mobileLogin(mobile, captcha, invite_code).await()
                UserDataStore.putData("token", userInfoBean.userinfo.token ?: "")
                val bindalias = ApiRepository.commonBindalias(cid).await()
                "$bindalias=cid:$cid".logI("绑定cid============")
                map["userData"] = userInfoBean
                loginData.value = map
            }
            loadingType = 1
            requestCode = "api/user/mobilelogin"
        }
    }

    /**
     * Filled the same way as loginData, but without the cid alias binding.
     */
    var fastLoginData = MutableLiveData<Map<String, Any>>()
    fun fastLogin(access_token:String,invite_code: String,cid: String) {
        rxHttpRequest {
            onRequest = {
                val map = mutableMapOf<String, Any>()
                val userInfoBean = ApiRepository.fastLogin(access_token,invite_code).await()
                UserDataStore.putData("token", userInfoBean.userinfo.token ?: "")
                map["userData"] = userInfoBean
                fastLoginData.value = map
            }
            loadingType = 1
            requestCode = "api/user/fastLogin"
        }
    }
}
