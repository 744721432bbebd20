/*
 * Holds data from two independent fetches: getMarketSort fills getMarketSortData and
 * getMarketBoxSort fills getMarketBoxSortData, each through one rxHttpRequest that awaits an
 * ApiRepository call.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MarketSortBeanV2
import com.alretro.music.bean.MarketSortBoxBeanV2
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MarketSortViewModel : BaseViewModel() {
    /**
     * Neither fetch writes this field; it stays null until other code assigns it, apart from
     * getMarketSortData.
     */
    var marketSortData: MarketSortBeanV2? = null

    var getMarketSortData: MutableLiveData<MarketSortBeanV2> = MutableLiveData()

    var getMarketBoxSortData: MutableLiveData<ArrayList<MarketSortBoxBeanV2>> = MutableLiveData()

    fun getMarketSort() {
        rxHttpRequest(this@MarketSortViewModel) {
            onRequest = {
                getMarketSortData.value = ApiRepository.getMarketSortData().await()
            }

            loadingType = 0
            requestCode = "api/v2/category/groupPeriod"
        }
    }

    fun getMarketBoxSort() {
        rxHttpRequest(this@MarketSortViewModel) {
            // If await throws, this assignment never runs, so observers keep the previous list.
            onRequest = {
                getMarketBoxSortData.value = ApiRepository.getapiCategoryBox().await()
            }

            loadingType = 0
            requestCode = "fa-zhl-music-category/list"
        }
    }
}
