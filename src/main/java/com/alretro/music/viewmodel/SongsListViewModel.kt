/*
 * Fires four independent network requests through rxHttpRequest, each storing its awaited
 * repository result in its own MutableLiveData for observers to read. Every method builds one
 * request block with an onRequest lambda, a loadingType of 0 and a requestCode string. The methods
 * share no state and need no call order.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CategoryAlbumBean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class SongsListViewModel : BaseViewModel() {

    var albumDetailData = MutableLiveData<CategoryAlbumBean>()
    fun getAlbumDetail(projectId: String) {
        rxHttpRequest {
            // Assigning value rather than postValue needs this lambda to run on the main thread,
            // and await suspends until the repository call completes.
            onRequest={albumDetailData.value=ApiRepository.getAlbumDetail(projectId).await()}
            loadingType = 0
            requestCode = "music_index/musicArtist"
        }
    }

    var addCollectData = MutableLiveData<Any>()
    /**
     * 添加收藏
     */
    fun commitAddCollect(id:String,type:Int) {
        rxHttpRequest {
            // id and type pass straight to the repository, and the response is kept untyped as
            // Any.
            onRequest={addCollectData.value=ApiRepository.handleAddCollect(id,type).await()}
            loadingType = 0
            requestCode="fa-zhl-music-collect/addCollect"
        }
    }

    var cancelCollectData = MutableLiveData<Any>()
    /**
     * 取消收藏
     */
    fun commitCancelCollect(id:String,type:Int) {
        rxHttpRequest {
            onRequest={cancelCollectData.value=ApiRepository.handleCancelCollect(id,type).await()}
            loadingType = 0
            requestCode="fa-zhl-music-collect/delCollect"
        }
    }

    var addPlayVolumeData = MutableLiveData<Any>()
    fun addPlayVolume(projectId:String){
        rxHttpRequest {
            onRequest={addPlayVolumeData.value=ApiRepository.addPlayVolume(projectId).await()}
            loadingType = 0
            requestCode="fa-zhl-music-project/addPlayVolume"
        }
    }
}
