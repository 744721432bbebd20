/*
 * Fetches paged music search results and records add-to-collection and remove-from-collection
 * results in LiveData for observers. Each method starts an rxHttpRequest whose onRequest block
 * awaits an ApiRepository call and assigns the result to that method's LiveData. Only the search
 * keeps state between calls: a page counter that controls which page the next search asks for.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicBean
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class SearchMusicViewModel : BaseViewModel() {

    //音乐库列表
    var musicListData = MutableLiveData<ApiListResponse<MusicBean>>()
    /**
     * Holds the next page to request. It is incremented only after a page's result has been
     * assigned, so a failed await leaves it unchanged and the same page is asked for again. For
     * example, a refresh fetches page 1 and moves the counter to 2; the next non-refresh call then
     * fetches page 2.
     */
    private var musicListPage = 1

    /**
     * 音乐库搜索
     */
    fun searchMusic(keyword : String, musicCategory: String = "", isRefresh: Boolean) {
        // A refresh restarts paging from the first page before the request is built.
        if (isRefresh) {
            musicListPage = 1
        }
        rxHttpRequest {
            onRequest = {
                musicListData.value = ApiRepository.handleSearchMusic(keyword, musicCategory, musicListPage).await()
                musicListPage++
            }
            loadingType = 0
            requestCode = "fa-zhl-artist/musicArtistList"
            refreshRequest = isRefresh
        }
    }

    //添加收藏
    var addCollectData = MutableLiveData<Any>()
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
