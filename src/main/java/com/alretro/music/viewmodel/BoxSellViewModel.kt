/*
 * Holds the state of a box being put on sale and sends the on-sale request, whose awaited result
 * lands in postUserBoxOnSaleData for observers.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class BoxSellViewModel : BaseViewModel() {

    var sellAmount: Double = 0.0
    var sellAmountAll: Double = 0.0
    var editAmount: String = ""
    var ubid: String = ""

    var quantity: Int = 1

    var postUserBoxOnSaleData: MutableLiveData<Any> = MutableLiveData()

    /**
     * 上架
     */
    fun postUserBoxOnSale(id: String, quantity: String, amount: String, pay_password: String) {
        rxHttpRequest {
            // Uses the passed-in strings, not the amount or quantity fields above.
            onRequest = {
                postUserBoxOnSaleData.value = ApiRepository.postUserBoxOnSale(id, quantity, amount, pay_password).await()
            }
            loadingType = 1
            requestCode = "api/user_box/onSale"
        }
    }
}
