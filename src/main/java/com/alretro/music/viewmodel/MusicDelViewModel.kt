/*
 * Fetches music data through ApiRepository and publishes each result to its own MutableLiveData
 * for observers. Every method wraps one repository call in rxHttpRequest, awaits it inside
 * onRequest and assigns the result, so a screen observes the matching field and then calls the
 * method. The fields are independent, and calling a method again replaces that field's value. All
 * requests pass loadingType 0 and a per-call requestCode.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CategoryTabBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MusicDelViewModel : BaseViewModel() {
    var musicDelData = MutableLiveData<MusicBean>()
    /**
     * Typed Any, so observers of the two collect fields learn only that a response arrived, not a
     * typed result.
     */
    var addCollectData = MutableLiveData<Any>()
    var cancelCollectData = MutableLiveData<Any>()
    var categoryList = MutableLiveData<ArrayList<CategoryTabBean>>()
    var categorySongsListData = MutableLiveData<ApiListResponse<MusicBean>>()
    var homeMusicListData = MutableLiveData<ArrayList<MusicBean>>()

    fun getMusicDel(musicId: String) {
        rxHttpRequest {
            // This assigns value rather than using postValue, so LiveData requires this lambda to
            // run on the main thread.
            onRequest = { musicDelData.value = ApiRepository.getMusicDetail(musicId).await() }
            loadingType = 0
            requestCode = "fa-zhl-music/musicDetail"
        }
    }

    fun commitAddCollect(id: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                addCollectData.value =
                    ApiRepository.handleAddCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/addCollect"
        }
    }

    fun commitCancelCollect(id: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                cancelCollectData.value =
                    ApiRepository.handleCancelCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/delCollect"
        }
    }

    fun getCategoryList_2() {
        rxHttpRequest {
            onRequest = {
                categoryList.value = ApiRepository.getCategoryList().await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-category/list"
        }
    }

    fun getCategorySongsListData(musicCategory: String = "") {
        rxHttpRequest {
            // Sends an empty string before the category, then the fixed numbers 1 and 100; with
            // the default argument the category is empty too.
            onRequest = {
                categorySongsListData.value =
                    ApiRepository.handleSearchMusic("", musicCategory, 1, 100).await()
            }
            loadingType = 0
            requestCode = "getCategorySongsListData"
        }
    }

    /**
     * 首页音乐列表
     */
    fun getHomeMusicList() {
        rxHttpRequest {
            onRequest = {
                homeMusicListData.value = ApiRepository.loadHomeMusicList().await()
            }
            loadingType = 0
            requestCode = "music_index/musicProjectIndex"
        }
    }

}
