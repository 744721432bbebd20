/*
 * Exposes three LiveData holders for observers, each filled only by its own fetch method. Each
 * method starts one rxHttpRequest on this view model, and its onRequest block awaits an
 * ApiRepository call and stores the result as the holder's value. The methods share no state and
 * may be called in any order.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CommonInit
import com.alretro.music.bean.MusicBean
import com.alretro.music.bean.MusicianBean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MainViewModel : BaseViewModel() {

    var musicianListData: MutableLiveData<ArrayList<MusicianBean>> = MutableLiveData()

    var homeMusicListData: MutableLiveData<ArrayList<MusicBean>> = MutableLiveData()

    var commonInitData: MutableLiveData<CommonInit> = MutableLiveData()

    fun getMusicianList() {
        rxHttpRequest(this@MainViewModel) {
            // Because this sets value rather than posting it, the block must run on the main
            // thread; if await throws, the assignment is skipped and the old value stays.
            onRequest = {
                musicianListData.value = ApiRepository.loadMusicianList().await()
            }

            loadingType = 0
            requestCode = "music_index/musicArtist"
        }
    }

    fun getHomeMusicList() {
        rxHttpRequest(this@MainViewModel) {
            onRequest = {
                homeMusicListData.value = ApiRepository.loadHomeMusicList().await()
            }

            loadingType = 0
            requestCode = "music_index/musicProjectIndex"
        }
    }

    /**
     * version is passed unchecked to ApiRepository.getCommonInit.
     */
    fun getCommonInit(version: String) {
        rxHttpRequest(this@MainViewModel) {
            onRequest = {
                commonInitData.value = ApiRepository.getCommonInit(version).await()
            }

            loadingType = 0
            requestCode = "api/common/init"
        }
    }

}
