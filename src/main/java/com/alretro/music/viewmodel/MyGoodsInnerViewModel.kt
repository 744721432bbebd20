/*
 * Runs two paged list requests, one for collected items and one for boxes, and stores each
 * response in its own LiveData for observers. Each list has its own page counter. A refresh call
 * resets the counter to 1, and the counter moves forward after a response is stored, so repeated
 * non-refresh calls step through the pages.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.UserBoxBean
import com.alretro.music.bean.UserCollectBean
import com.alretro.music.data.response.ApiPagerResponse2

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MyGoodsInnerViewModel : BaseViewModel() {

    //==================
    //我的收藏接口
    //==================
    var getUserCollectData= MutableLiveData<ApiPagerResponse2<UserCollectBean>>()
    private var getUserCollectPage = 1
    fun getUserCollect(product_id:String,prodcut_type:String="",type:String,category_id:String="",isRefresh:Boolean,per_page:Int = 10,keywords:String="") {
        // Example: after two loads the counter is 3. A refresh call sets it to 1, so page 1 is
        // requested and the counter then becomes 2.
        if (isRefresh)  getUserCollectPage = 1
        rxHttpRequest {
            // The increment comes after the await, so if the request throws the counter stays put
            // and a retry asks for the same page again.
            onRequest = {
                getUserCollectData.value= ApiRepository.getUserCollect(product_id,prodcut_type,type,category_id,getUserCollectPage,per_page,keywords).await()
                getUserCollectPage++
            }
            loadingType = 0
            requestCode = "api/user_collect"
            refreshRequest = isRefresh
        }

    }
    //==================
    //   我的数字藏品接口（数字颈牌）
    //==================
    var getUserBoxData= MutableLiveData<ApiPagerResponse2<UserBoxBean>>()
    private var getUserBoxpage = 1
    fun getUserBox(box_name:String,type:String,isRefresh:Boolean,box_id:String="") {
        if (isRefresh)  getUserBoxpage = 1
        rxHttpRequest {
            onRequest = {
                getUserBoxData.value= ApiRepository.getUserBox(box_name,type,getUserBoxpage,box_id).await()
                getUserBoxpage++
            }
            loadingType = 0
            requestCode = "api/user_box"
            refreshRequest = isRefresh
        }

    }



}
