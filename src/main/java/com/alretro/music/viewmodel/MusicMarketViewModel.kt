/*
 * Loads paged sound-shop and blind-box shop search results, plus their category groupings, through
 * ApiRepository, and publishes each response into a MutableLiveData for observers. Every request
 * runs inside rxHttpRequest, whose onRequest block awaits the repository call and assigns the
 * result. The two search methods keep separate page counters, which are reset on refresh and
 * advanced after each load.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.BoxMarketSearchBean
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.bean.MarketSortBeanV2
import com.alretro.music.bean.MarketSortBoxBeanV2
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MusicMarketViewModel : BaseViewModel() {
    //音色商店搜索page
    internal var getMarketSearchCheckPage: Int = 1
    var getMarketSearchCheckData = MutableLiveData<MarketSearchCheckBean>()
    //盲盒商店搜索page
    internal var getBoxMarketSearchPage: Int = 1
    var getBoxMarketSearchData = MutableLiveData<BoxMarketSearchBean>()
    //商店一级分类
    var listType=0
    var getMarketSortData = MutableLiveData<MarketSortBeanV2>()
    var getMarketBoxSortData = MutableLiveData<ArrayList<MarketSortBoxBeanV2>>()

    fun getMarketSearchCheck(product_id: String = "",
                             album_id: String = "",
                             keywords: String = "",
                             market_type: String="0",
                             priceOrder: String="",
                             isRefresh: Boolean){
        // A refresh restarts at page 1; otherwise the stored next page is sent, so after two loads
        // a third call requests page 3.
        if (isRefresh){
            getMarketSearchCheckPage =1
        }
        rxHttpRequest {
            // The counter is incremented only after the value is assigned, so if await throws, the
            // page is not advanced and the next call asks for the same page again.
            onRequest = {
                getMarketSearchCheckData.value = ApiRepository.getMarketSearchCheck(
                    product_id,album_id,
                    keywords,market_type,getMarketSearchCheckPage,priceOrder
                ).await()
                getMarketSearchCheckPage++
            }
            loadingType = 0
            requestCode = "api/v2/market/search"
            refreshRequest = isRefresh
        }
    }

    fun getBoxMarketSearch(category_id: String = "",
                             priceOrder: String="",
                             isRefresh: Boolean){
        // This uses the same paging scheme as getMarketSearchCheck but with its own counter, so
        // the two searches never shift each other's pages.
        if (isRefresh){
            getBoxMarketSearchPage =1
        }
        rxHttpRequest {
            onRequest = {
                getBoxMarketSearchData.value = ApiRepository.getBoxMarketSearch(
                    category_id, getBoxMarketSearchPage, priceOrder
                ).await()
                getBoxMarketSearchPage++
            }
            loadingType = 0
            requestCode = "api/box_market/getMarketSearch"
            refreshRequest = isRefresh
        }
    }
    /**
     * 商店分组
     */
    fun getMarketSort() {
        // There is no paging here: each call replaces getMarketSortData with the newest response.
        rxHttpRequest {
            onRequest = {
                getMarketSortData.value = ApiRepository.getMarketSortData().await()
            }
            loadingType = 0
            requestCode = "api/v2/category/groupPeriod"
        }
    }

    /**
     * 商店盲盒分组
     */
    fun getMarketBoxSort() {
        rxHttpRequest {
            onRequest = {
                getMarketBoxSortData.value = ApiRepository.getapiCategoryBox().await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-category/list"
        }
    }
}
