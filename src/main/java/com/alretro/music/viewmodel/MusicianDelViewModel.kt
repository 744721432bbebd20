/*
 * Fetches one musician's detail, and adds or removes a collect entry for an id and type. Each call
 * goes through rxHttpRequest and publishes the awaited repository result to its own LiveData for
 * observers.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicianBean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MusicianDelViewModel : BaseViewModel() {

    var musicianDelData: MutableLiveData<MusicianBean> = MutableLiveData()//音乐人数据信息

    var addCollectData: MutableLiveData<Any> = MutableLiveData()//收藏数据信息

    var cancelCollectData: MutableLiveData<Any> = MutableLiveData()//取消收藏数据信息

    //获取音乐人数据信息
    fun getMusicianDel(artistId: String) {
        rxHttpRequest {
            // The result is assigned with value rather than postValue, which needs this block to
            // run on the main thread.
            onRequest = {
                musicianDelData.value = ApiRepository.getMusicianDetail(artistId).await()
            }
            loadingType = 0
            // Each of the three methods sets its own requestCode.
            requestCode = "fa-zhl-artist/musicArtisDetail" //定制示例化请求码
        }
    }

    //收藏数据信息
    fun commitAddCollect(id: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                addCollectData.value = ApiRepository.handleAddCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/addCollect" //定制示例化请求码
        }
    }

    //取消收藏数据信息
    fun commitCancelCollect(id: String, type: Int) {
        rxHttpRequest {
            onRequest = {
                cancelCollectData.value = ApiRepository.handleCancelCollect(id, type).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-collect/delCollect" //定制示例化请求码
        }
    }


}
