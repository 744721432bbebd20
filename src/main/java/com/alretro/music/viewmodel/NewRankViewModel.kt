/*
 * Loads a ranked music list for a type and adds or removes collect entries, each through
 * rxHttpRequest with its own request code, and pushes each result into a LiveData field for
 * observers.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicBean
import com.alretro.music.data.response.ApiListResponse

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class NewRankViewModel : BaseViewModel() {

    var newRankListData = MutableLiveData<ApiListResponse<MusicBean>>()

    /**
     * Typed Any? because only the arrival of a response matters here; whatever the awaited call
     * returns, null included, is stored as is.
     */
    var addCollectData = MutableLiveData<Any?>()
    var cancelCollectData = MutableLiveData<Any?>()

    fun getNewRankList(type:String) {
        // The awaited result is assigned with value, which LiveData only accepts on the main
        // thread, so onRequest must run there.
        rxHttpRequest {
            onRequest = {
                newRankListData.value = ApiRepository.getRankMusic(type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music/musicTypeList"
        }
    }

    //添加收藏
    fun commitAddCollect(id: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                addCollectData.value = ApiRepository.handleAddCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/addCollect"
        }
    }

    //取消收藏
    fun commitCancelCollect(id: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                cancelCollectData.value = ApiRepository.handleCancelCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/delCollect"
        }
    }

}
