/*
 * Sends a user profile update to the API and puts the reply into userProfileData for observers.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class AccountViewModel : BaseViewModel() {

    var userProfileData = MutableLiveData<Any>()

    /**
     * Each field defaults to an empty string, so callers can name only the fields they set; all
     * seven are passed to the repository in this order.
     */
    fun userProfile(
        avatar: String = "",
        nickname: String = "",
        product_show: String = "",
        avatar_frame: String = "",
        collect_show: String = "",
        background_img: String = "",
        personal_introduction: String = ""
    ) {
        rxHttpRequest {
            onRequest = {
                userProfileData.value = ApiRepository.userProfile(
                    avatar,
                    nickname,
                    product_show,
                    avatar_frame,
                    collect_show,
                    background_img,
                    personal_introduction
                ).await()
            }
            loadingType = 0
            requestCode = "api/user/profile"
        }
    }
}
