/*
 * Exposes product-market requests to the UI. Each public method launches rxHttpRequest, whose
 * onRequest block awaits one ApiRepository call and stores the result in a matching
 * MutableLiveData for observers. Only productList keeps state between calls: a page counter that
 * advances after each load and is reset on refresh. Every request sets loadingType 0 and tags
 * itself with an endpoint-like requestCode.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.bean.PayTypeV2Bean
import com.alretro.music.bean.ProductDetailBean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class ProductBatchViewModel : BaseViewModel() {


    var getProductDetailData = MutableLiveData<ProductDetailBean>()

    fun getProductDetail(
        id: String,
        item_id: String = ""
    ) = rxHttpRequest {
        onRequest = {
            getProductDetailData.value = ApiRepository.getProductDetail(id,item_id).await()
        }
        loadingType = 0
        requestCode = "api/product/getProductDetail"
    }

    /**
     * Next page to fetch, starting at 1. For example, a refresh fetches page 1 and leaves the
     * counter at 2, so the next non-refresh call fetches page 2.
     */
    var productListPage = 1
    var productListData = MutableLiveData<MarketSearchCheckBean>()
    fun productList(
        product_id: String,
        order: String,
        type: String,
        isRefresh: Boolean
    ) {
        // The reset happens before the request is built, so a refresh always reads page 1.
        if (isRefresh) {
            productListPage = 1
        }
        rxHttpRequest {
            // The counter advances only when await returns. If the request throws, the counter is
            // unchanged and the same page is requested next time.
            onRequest = {
                productListData.value =
                    ApiRepository.productList(product_id, order, type,productListPage).await()
                productListPage = productListPage + 1
            }
            loadingType = 0
            requestCode = "api/v2/market/productList"
            refreshRequest = isRefresh
        }
    }

    var quickBuyData = MutableLiveData<Any>()
    fun commitQuickBuy(productId: String) = rxHttpRequest {
        onRequest = {
            quickBuyData.value = ApiRepository.commitQuickBuy(productId).await()
        }
        loadingType = 0
        requestCode = "api/market/fastBuy"
    }

    var payTypeListData = MutableLiveData<ArrayList<PayTypeV2Bean>>()
    fun getPayTypeByProduct(productId: String) = rxHttpRequest {
        onRequest = {
            payTypeListData.value = ApiRepository.getPayTypeByProductId(productId).await()
        }
        loadingType = 0
        requestCode = "api/user/getPayTypeV2"
    }

    var commitMultiBuyData = MutableLiveData<Any>()
    fun commitMultiBuy(
        productId: String,
        count: Int,
        price: Double,
        payType: String,
        e_a_type: Int
    ) = rxHttpRequest {
        // All five arguments are forwarded unchanged. The result is typed Any, so observers get no
        // typed fields from it.
        onRequest = {
            commitMultiBuyData.value =
                ApiRepository.commitMultiBuy(productId, count, price, payType, e_a_type)
                    .await()
        }
        loadingType = 0
        requestCode = "api/market/batchBuy"
    }

    var musicDelData = MutableLiveData<MusicBean>()
    fun getMusicDel(musicId: String) = rxHttpRequest {
        onRequest = {
            musicDelData.value = ApiRepository.getMusicDetail(musicId).await()
        }
        loadingType = 0
        requestCode = "fa-zhl-music/musicDetail"
    }

}
