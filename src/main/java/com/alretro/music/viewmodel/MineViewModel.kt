/*
 * Fetches account info and a recent-play list via rxHttpRequest, publishing each result to its own
 * LiveData; the two requests share no state and can be called in any order.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicBean
import com.alretro.music.bean.UserInfo
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MineViewModel : BaseViewModel() {

  var getAccountData = MutableLiveData<UserInfo>()//获取个人信息
  var recentPlayList = MutableLiveData<ApiListResponse<MusicBean>>()//最近播放

  fun getAccount() {
    rxHttpRequest {
      // Set only after await returns, so a failed request leaves earlier account data in place.
      onRequest {   getAccountData.value = ApiRepository.getAccount().await() }
      loadingType = 0
      requestCode = "api/account"
    }
  }


  //最近播放
  fun getRecentPlayList_2(){
    rxHttpRequest {
      // Fixed arguments 1 and 10 mean each call requests the same data and overwrites
      // recentPlayList.
      onRequest { recentPlayList.value = ApiRepository.getRecentPlayList(1,10).await() }
      loadingType = 0
      requestCode = "fa-zhl-music/musicTypeList"
    }
  }

}
