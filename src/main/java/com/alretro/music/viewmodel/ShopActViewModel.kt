/*
 * Loads news, topic categories and shop pick lists through ApiRepository and exposes each result
 * in its own MutableLiveData for observers. Every public method starts an rxHttpRequest whose
 * onRequest block awaits one repository call and stores the result in the matching field, tagged
 * with a requestCode. Only getNewsList keeps state between calls: a page counter that refresh
 * resets.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.NewsList
import com.alretro.music.bean.ShopPickListBean
import com.alretro.music.bean.TopTabNewsCategory
import com.alretro.music.data.response.ApiPagerResponse
import java.util.ArrayList
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class ShopActViewModel : BaseViewModel() {
    var getBannerNewsListData =
        MutableLiveData<ApiPagerResponse<NewsList>>()

    var topicCategoryData =
        MutableLiveData<ArrayList<TopTabNewsCategory>>()

    /**
     * Always requests page 1 with empty strings as the first two arguments, so only the type
     * varies between calls.
     */
    fun getBannerNewsList(type: String = "recommend") {
        rxHttpRequest {
            onRequest = {
                getBannerNewsListData.value = ApiRepository.getNewsList("", "", 1, type).await()
            }
            requestCode = "api/news"
        }
    }

    fun getNewsListTopTab() {
        rxHttpRequest {
            onRequest = {
                topicCategoryData.value = ApiRepository.getTopicTopCategory().await()
            }
            requestCode = "api/news/topic_top_category"
        }
    }

    // Next page to request; reset on refresh and advanced after each loaded page
    private var getNewsListPage = 1
    var newsListData =
        MutableLiveData<ApiPagerResponse<NewsList>>()

    fun getNewsList(
        topTypeId: String,
        typeid: String,
        isRefresh: Boolean,
        title: String = "",
        category_type: String = "",
        product_id : String = ""
    ) {
        // Resetting before the request is built means a refresh always fetches page 1, whatever
        // was loaded before.
        if (isRefresh) {
            getNewsListPage = 1
        }
        rxHttpRequest {

            // The counter is incremented only after the awaited result has been stored. For
            // example, after a refresh page 1 loads and the counter becomes 2.
            onRequest = {
                newsListData.value =
                    ApiRepository.getNewsList(
                        topTypeId, typeid, getNewsListPage,
                        category_type = category_type, title = title, product_id = product_id
                    ).await()
                getNewsListPage++
            }
            requestCode = "api/news"
            refreshRequest = isRefresh

        }
    }


    var shopPickList =
        MutableLiveData<ApiPagerResponse<ShopPickListBean>>()

    /**
     * Takes no page or filter arguments, so each call sets the whole response in shopPickList.
     */
    fun getShopPickList_2() {
        rxHttpRequest {
            onRequest = {
                shopPickList.value = ApiRepository.getShopPickList().await()
            }
            loadingType = 0
            requestCode = "api/product/getList"
        }
    }
}
