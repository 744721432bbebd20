/*
 * Fetches the common configuration and publishes it through commonConfigBean.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CommonConfigBean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class AboutViewModel : BaseViewModel() {
    var commonConfigBean = MutableLiveData<CommonConfigBean>()

    fun getCommonConfig() {
        rxHttpRequest {
            // await suspends until the call ends; assigning value is only allowed on the main
            // thread.
            onRequest = {
                commonConfigBean.value = ApiRepository.getCommonConfig().await()
            }
            loadingType = 0
            requestCode = "api/common/config"
        }
    }
}
