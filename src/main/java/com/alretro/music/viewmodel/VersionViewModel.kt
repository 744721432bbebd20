/*
 * Fetches common configuration for a given version string and posts the awaited CommonInit to
 * commonInitData for observers.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CommonInit
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class VersionViewModel : BaseViewModel() {
    var commonInitData = MutableLiveData<CommonInit>() //通用配置信息接口 api/common/init

    fun getCommonInit(version: String) {
        rxHttpRequest {
            onRequest = {
                commonInitData.value = ApiRepository.getCommonInit(version).await()
            }
            // Uses loadingType 0, unlike the verify requests, which use 1.
            loadingType = 0
            requestCode = "api/common/init"
        }
    }
}
