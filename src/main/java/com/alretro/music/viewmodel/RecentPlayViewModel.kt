/*
 * Pages through the recently played music list twenty items at a time and adds or removes
 * collections, posting each response to its own LiveData. Every request runs inside rxHttpRequest,
 * and only the list request passes a refresh flag and uses the page counter.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicBean
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class RecentPlayViewModel : BaseViewModel() {
    /**
     * Starts at 1, and a refresh resets it. Each received page advances it, so a refresh followed
     * by one more load requests page 1 and then page 2.
     */
    private var recentPlayPage = 1
    var recentPlayList = MutableLiveData<ApiListResponse<MusicBean>>()
    fun getRecentPlayList(isRefresh: Boolean) {
        if (isRefresh) recentPlayPage = 1
        rxHttpRequest({
            onRequest = {
                recentPlayList.value = ApiRepository.getRecentPlayList(recentPlayPage, 20).await()
                recentPlayPage++
            }
            loadingType = 0
            requestCode = "fa-zhl-music/musicTypeList"
            refreshRequest = isRefresh
        })
    }


    var addCollectData = MutableLiveData<Any?>()
    fun commitAddCollect(id: String, type: Int) {
        rxHttpRequest({
            onRequest = {
                addCollectData.value = ApiRepository.handleAddCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/addCollect"
        })
    }

    var cancelCollectData = MutableLiveData<Any?>()
    fun commitCancelCollect(id: String, type: Int) {
        rxHttpRequest({
            onRequest = {
                cancelCollectData.value = ApiRepository.handleCancelCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/delCollect"
        })
    }
}
