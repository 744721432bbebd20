/*
 * Wraps four order-payment API calls, each run through rxHttpRequest with a request code and
 * loading type, and publishes each awaited result by assigning it to its own MutableLiveData for
 * observers. The calls are independent: they share no state and need no call order.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.OrderDetailBean
import com.alretro.music.bean.PayTypeV2Bean
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class OrderDetailViewModel : BaseViewModel() {
    /**
     * Overwritten by each detail response, so observers see only the latest value; if await
     * throws, the assignment is skipped and the old value stays.
     */
    var getPayOrderDetailData = MutableLiveData<OrderDetailBean>()

    fun getPayOrderDetail(id: String) {
        rxHttpRequest(this) {
            onRequest = {
                getPayOrderDetailData.value = ApiRepository.getPayOrderDetail(id).await()
            }
            requestCode = "pay/order/detail"
            // Only this request uses loading type 0; the other three calls pass 1.
            loadingType = 0
        }
    }

    var getPayTypeData = MutableLiveData<ArrayList<PayTypeV2Bean>>()

    fun getPayType(id: String) {
        rxHttpRequest(this) {
            onRequest = {
                getPayTypeData.value = ApiRepository.getPayType(id).await()
            }
            requestCode = "pay/order/getPayTypeV2"
            loadingType = 1
        }
    }

    /**
     * Typed Any, so the close response is stored as returned, with no handling here.
     */
    var payOrderCloseData = MutableLiveData<Any>()

    fun payOrderClose(id: String) {
        rxHttpRequest(this) {
            onRequest = {
                payOrderCloseData.value = ApiRepository.payOrderClose(id).await()
            }
            requestCode = "pay/order/close"
            loadingType = 1
        }
    }

    var postPayOrderSubmitData = MutableLiveData<Any>()

    /**
     * All four arguments, including pay_password, go straight to ApiRepository.postPayOrderSubmit
     * without checks.
     */
    fun postPayOrderSubmit(
        id: String,
        pay_type: String,
        pay_password: String,
        return_url: String
    ) {
        rxHttpRequest(this) {
            onRequest = {
                postPayOrderSubmitData.value =
                    ApiRepository.postPayOrderSubmit(id, pay_type, pay_password, return_url)
                        .await()
            }
            requestCode = "pay/order/submit"
            loadingType = 1
        }
    }
}
