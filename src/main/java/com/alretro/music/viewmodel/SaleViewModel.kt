/*
 * Holds sale-form fields and puts a collection item up for sale through ApiRepository, publishing
 * the awaited server result to postUserCollectOnSaleData.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

/**
 * 类名称：SaleViewModel
 */
class SaleViewModel : BaseViewModel() {
    var editAmount: String = ""
    var sellAmount: Double = 0.00
    var cid: String = ""
    var market_lowest_price: String = ""



    //上架出售结果
    var postUserCollectOnSaleData = MutableLiveData<Any>()

    /**
     * 上架藏品出售
     */
    fun postUserCollectOnSale(cid: String, amount: String, pay_password: String) {
        rxHttpRequest {
            // The response is stored as Any, so observers must cast it before reading any field of
            // the result.
            onRequest = {
                postUserCollectOnSaleData.value = ApiRepository.postUserCollectOnSale(cid,amount,pay_password).await()
            }
            loadingType = 1
            requestCode = "api/user_collect/onSale"
        }
    }
}
