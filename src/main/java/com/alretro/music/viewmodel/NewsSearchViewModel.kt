/*
 * Loads paged news lists for a type id with optional title, category and product filters. It keeps
 * the page number between calls and publishes each page along with whether it came from a refresh.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.NewsList
import com.alretro.music.data.response.ApiPagerResponse

import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class NewsSearchViewModel : BaseViewModel() {

    /**
     * The next page to request. It is reset to 1 on refresh and advanced only after a page
     * arrives, so a failed await retries the same page; e.g. a refresh loads 1, then two more
     * loads fetch 2 and 3.
     */
    private var getNewsListpage = 1
    var isRefreshData = MutableLiveData<Boolean>()
    var newsListData = MutableLiveData<ApiPagerResponse<NewsList>>()

    fun getNewsList(typeid: String, isRefresh: Boolean,title:String="",category_type:String="",product_id:String="") {
        if (isRefresh) {
            //刷新
            getNewsListpage = 1
        }
        rxHttpRequest {
            onRequest = {
                newsListData.value = ApiRepository.getNewsList("", typeid, getNewsListpage, category_type = category_type, title = title, product_id = product_id).await()
                getNewsListpage++
                isRefreshData.value = isRefresh
            }
            requestCode = "api/news"
            refreshRequest = isRefresh
        }
    }

}
