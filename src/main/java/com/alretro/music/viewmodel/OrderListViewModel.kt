/*
 * Fetches the user's payment orders page by page and closes a single order, posting each server
 * response to its own LiveData. Both calls run inside rxHttpRequest, and the page counter is the
 * only state kept between calls.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.PayOrderListBean
import com.alretro.music.data.response.ApiPagerResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class OrderListViewModel : BaseViewModel() {

    var getPayOrderData = MutableLiveData<ApiPagerResponse<PayOrderListBean>>()
    /**
     * Next page to request. It only advances after a page's response has been assigned, so a
     * request that throws retries the same page.
     */
    private var getPayOrderpage = 1
    fun getPayOrder(type: String, isRefresh: Boolean) {
        if (isRefresh) {
            getPayOrderpage = 1
        }
        rxHttpRequest({
            onRequest = {
                getPayOrderData.value = ApiRepository.getPayOrder(type, getPayOrderpage).await()
                getPayOrderpage++
            }
            loadingType = 0
            requestCode = "pay/order"
            refreshRequest = isRefresh
        })
    }

    var payOrderCloseData = MutableLiveData<Any?>()
    fun payOrderClose(id: String) {
        rxHttpRequest({
            onRequest = {
                payOrderCloseData.value = ApiRepository.payOrderClose(id).await()
            }
            loadingType = 1
            requestCode = "pay/order/close"
        })
    }

}
