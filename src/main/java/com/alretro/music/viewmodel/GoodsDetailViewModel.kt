/*
 * Fetches goods, music and payment data and submits buy or cancel-sale requests for a goods detail
 * screen, each through one ApiRepository call. Every method wraps its call in rxHttpRequest,
 * awaits the result inside onRequest and stores it in its own MutableLiveData for observers. No
 * state is shared between methods and the class imposes no call order.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.MusicBean
import com.alretro.music.bean.PayTypeV2Bean
import com.alretro.music.bean.ProductDetailBean
import java.util.ArrayList
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class GoodsDetailViewModel : BaseViewModel() {
    /**
     * Plain nullable holder, not observable like the LiveData fields below; it starts null and no
     * method here writes it.
     */
    var productDetailData: ProductDetailBean? = null
    var getProductDetailData = MutableLiveData<ProductDetailBean>()
    var getPayTypeData = MutableLiveData<ArrayList<PayTypeV2Bean>>()
    /**
     * Typed as Any, so observers get whatever the buy call returns without a typed shape.
     */
    var postMarketBuyData = MutableLiveData<Any>()
    var musicDelData = MutableLiveData<MusicBean>()
    var postUserCollectCancelSaleData=MutableLiveData<Any>()

    var postProductBuyData=MutableLiveData<Any>()


    /**
     * item_id defaults to an empty string and is passed to the repository unchanged.
     */
    fun getProductDetail(id: String, item_id: String = "") =
        rxHttpRequest {
            onRequest = {
                getProductDetailData.value =
                    ApiRepository.getProductDetail(id, item_id).await()
            }
            // The two detail fetches use loadingType 0, while the pay-type, buy and cancel-sale
            // calls use 1.
            loadingType = 0
            requestCode = "api/product/getProductDetail"
        }

    fun getPayType(collect_id: String, type: String = "product") =
        rxHttpRequest {
            // The result is written with value, which LiveData allows only on the main thread.
            onRequest = {
                getPayTypeData.value =
                    ApiRepository.getPayTypeV2(collect_id, type).await()
            }
            loadingType = 1
            requestCode = "pay/v2/Order/getType"
        }

    fun postMarketBuy(mid: String, pay_type: String = "") =
        rxHttpRequest {
            onRequest = {
                postMarketBuyData.value =
                    ApiRepository.postMarketBuyDetail(mid, pay_type).await()
            }
            loadingType = 1
            requestCode = "api/market/buy"
        }

    fun getMusicDel(musicId: String) =
        rxHttpRequest {
            onRequest = {
                musicDelData.value =
                    ApiRepository.getMusicDetail(musicId).await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music/musicDetail"
        }

    fun postUserCollectCancelSale(cid: String) =
        rxHttpRequest {
            onRequest = {
                postUserCollectCancelSaleData.value =
                    ApiRepository.postUserCollectCancelSaleData(cid).await()
            }
            loadingType = 1
            requestCode = "api/user_collect/cancelSale"
        }

    /**
     * All four arguments, including qty, are strings forwarded in the same order to
     * ApiRepository.postProductBuy.
     */
    fun postProductBuy(pid:String,qty:String,ticket:String,randstr:String) =
        rxHttpRequest {
            onRequest = {
                postProductBuyData.value =
                    ApiRepository.postProductBuy(pid,qty,ticket,randstr).await()
            }
            loadingType = 1
            requestCode = "api/product/buy"
        }
}
