/*
 * Fetches recommended music for a given type through ApiRepository and publishes the awaited
 * result to recommendListData, which observers read.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicBean
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

/**
 * 类名称：RecommendViewModel
 */
class RecommendViewModel : BaseViewModel() {

    //推荐音乐列表
    var recommendListData = MutableLiveData<ApiListResponse<MusicBean>>()

    /**
     * 查看推荐音乐
     */
    fun getRecommendList(type: String) {
        rxHttpRequest {
            // Each awaited response replaces the LiveData value whole, so a later call overwrites
            // the earlier list rather than appending to it.
            onRequest = {
                recommendListData.value = ApiRepository.getRankMusic(type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music/musicTypeList"
        }
    }


}
