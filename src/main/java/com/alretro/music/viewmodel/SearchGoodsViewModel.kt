/*
 * Loads search recommendations and paged market search results through ApiRepository, each into
 * its own LiveData. Paging relies on a page counter kept between calls, so pass isRefresh true for
 * a new query and false to load the next page.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.bean.SearchRecommendBean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

/**
 * 类名称：SearchGoodsViewModel
 */
class SearchGoodsViewModel : BaseViewModel() {
    //搜索推荐
    var searchRecommendData = MutableLiveData<SearchRecommendBean>()

    /**
     * 获取搜索推荐
     */
    fun getSearchRecommend() {
        rxHttpRequest {
            onRequest = {
                searchRecommendData.value = ApiRepository.getSearchRecommend().await()
            }
            loadingType = 0
            requestCode = "api/market/getSearchRecommend"
        }
    }

    //获取搜索的商品
    var getMarketSearchCheckData = MutableLiveData<MarketSearchCheckBean>()
    /**
     * Next page to request; starts at 1 and grows by one after each awaited search response.
     */
    private var getMarketSearchCheckPage: Int = 1

    fun getMarketSearchCheck(
        album_id: String = "",
        category_id: String = "",
        keywords: String = "",
        market_type: String = "0",
        priceOrder: String = "",
        isRefresh: Boolean
    ) {
        if (isRefresh) {
            getMarketSearchCheckPage = 1
        }
        rxHttpRequest {
            // The counter increments only after await returns, so a request that throws leaves it
            // unchanged and the next call asks for the same page; for example, a refresh loads
            // page 1 and leaves the counter at 2.
            onRequest = {
                getMarketSearchCheckData.value = ApiRepository.getMarketSearchCheck(
                    "",
                    album_id,
                    keywords,
                    market_type,
                    getMarketSearchCheckPage,
                    priceOrder
                ).await()
                getMarketSearchCheckPage++

            }
            loadingType = 0
            requestCode = "api/v2/market/search"
            isRefreshRequest = isRefresh

        }
    }


}
