/*
 * Loads musicians page by page, keeping the next page number between calls and publishing each
 * loaded page to one LiveData.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicianBean
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MusicianListViewModel : BaseViewModel() {

    /**
     * Next page to request, starting at 1.
     */
    private var musicianListPage: Int = 1

    var musicianListData: MutableLiveData<ApiListResponse<MusicianBean>> = MutableLiveData()

    //获取音乐人数据列表
    fun getMusicianList(size: Int, isRefresh: Boolean) {
        // A refresh starts over: after pages 1–3 have loaded the counter is 4, and a refresh
        // requests page 1 again.
        if (isRefresh)
            musicianListPage = 1
        rxHttpRequest {
            onRequest = {
                musicianListData.value =
                    ApiRepository.loadMusicianListByPage(musicianListPage, size).await()
                musicianListPage++//请求成功后，页码递增
            }
            loadingType = 0
            requestCode = "fa-zhl-artist/musicArtistList" //定制示例化请求码
            refreshRequest = isRefresh //是否是刷新请求
        }
    }

}
