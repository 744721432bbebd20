/*
 * Fetches two unpaged lists, the user's albums and a box list chosen by box_name and type, and
 * sets each result in its own LiveData. No page number or refresh flag is sent, so each successful
 * call replaces the whole list that observers see.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.AlbumList
import com.alretro.music.bean.UserBoxAlbumListBean

import java.util.ArrayList

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MyGoodsViewModel : BaseViewModel() {
    //==================
    //拿到当前用户的所有专辑接口
    //==================
    var getAlbumListData= MutableLiveData<ArrayList<AlbumList>>()
    fun getMyAlbumList(product_name:String,prodcut_type:String,type:String) {
        rxHttpRequest {
            onRequest = {
                getAlbumListData.value= ApiRepository.getAlbumList(product_name,prodcut_type,type).await()
            }
            loadingType = 0
            requestCode = "api/user_collect/getAlbumList"
        }

    }
    //==================
    //根据指定专辑拿到数字颈牌接口
    //==================
    var getUserBoxGetalbumlistData= MutableLiveData<ArrayList<UserBoxAlbumListBean>>()
    /**
     * Each call overwrites the previous value, so observers only see the latest list for the given
     * box_name and type.
     */
    fun getUserBoxGetalbumlist(box_name:String,type:String) {
        rxHttpRequest {
            onRequest = {
                getUserBoxGetalbumlistData.value= ApiRepository.getUserBoxGetalbumlist(box_name,type).await()
            }
            loadingType = 0
            requestCode = "api/user_box/getAlbumList"
        }

    }
}
