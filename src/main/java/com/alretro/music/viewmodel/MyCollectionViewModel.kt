/*
 * Runs the collection screen's network calls through rxHttpRequest and puts each result into its
 * own MutableLiveData for observers. Music and album lists each keep their own page counter.
 * Count, add and cancel are single requests with no paging. Every request uses loadingType 0 and a
 * path-like requestCode.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CategoryAlbumBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MyCollectionViewModel : BaseViewModel() {

    /*音乐列表*/
    private var collectMusicListPage = 1
    var collectMusicList = MutableLiveData<ApiListResponse<MusicBean>>()

    fun getMyCollectMusic(size: Int, isRefresh: Boolean) {
        // A refresh restarts at page 1. For example, after two loads the counter is 3, so a
        // refresh fetches page 1 again and the next load-more asks for page 2.
        if (isRefresh) collectMusicListPage = 1
        // The counter advances only after await returns and the value is set. A failed request
        // leaves it unchanged, so a retry asks for the same page.
        rxHttpRequest {
            onRequest = {
                collectMusicList.value = ApiRepository.getCollectMusicList(collectMusicListPage, size).await()
                collectMusicListPage++
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/selfMusicList"
            refreshRequest = isRefresh
        }
    }

    /*专辑列表*/
    private var collectAlbumListPage = 1
    var collectAlbumList = MutableLiveData<ApiListResponse<CategoryAlbumBean>>()

    fun getMyCollectAlbum(size: Int, isRefresh: Boolean) {
        // Same paging rule as the music list, but with a separate counter, so paging one list
        // never shifts the other.
        if (isRefresh) collectAlbumListPage = 1
        rxHttpRequest {
            onRequest = {
                collectAlbumList.value = ApiRepository.getCollectAlbumList(collectAlbumListPage, size).await()
                collectAlbumListPage++
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/selfProjectList"
            refreshRequest = isRefresh
        }
    }

    /*收藏数量*/
    var collectCount = MutableLiveData<Int>()

    fun getMyCollectCount(type: Int) {
        rxHttpRequest {
            onRequest = {
                collectCount.value = ApiRepository.getCollectCount(type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/countCollect"
        }
    }

    /*添加收藏*/
    var addCollectData = MutableLiveData<Any>()

    /**
     * The response is stored as Any, so observers learn only that the call finished.
     */
    fun commitAddCollect(id: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                addCollectData.value = ApiRepository.handleAddCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/addCollect"
        }
    }

    /*取消收藏*/
    var cancelCollectData = MutableLiveData<Any>()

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
