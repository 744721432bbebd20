/*
 * Fetches account info, the electronic-account summary and paged money-log entries from
 * ApiRepository. Each call runs inside rxHttpRequest and writes the awaited response to its own
 * MutableLiveData for observers. The money log keeps a page counter across calls: a refresh resets
 * it to 1, and each response advances it, so repeated non-refresh calls move forward page by page.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.ElectronicAccountIndex
import com.alretro.music.bean.MoneyLog
import com.alretro.music.bean.UserInfo
import com.alretro.music.data.response.ApiPagerResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class WalletViewModel :BaseViewModel(){

    /**
     * 用户信息
     */
    var getAccountData = MutableLiveData<UserInfo>()
    fun getAccount() = rxHttpRequest {
        onRequest = {
            getAccountData.value = ApiRepository.getAccount().await()
        }
        loadingType = 0
        requestCode = "api/account"
    }
    /**
     * 电子账户首页
     */
    var getelEctronicAccountIndexData = MutableLiveData<ElectronicAccountIndex>()
    fun getelEctronicAccountIndex() = rxHttpRequest {
        onRequest = {
            getelEctronicAccountIndexData.value = ApiRepository.getelEctronicAccountIndex().await()
        }
        loadingType = 1
        requestCode = "pay/electronic_account/index"
    }

    /**
     * 电子账户账单列表
     */
    var orderType = ""
    var getAccountMoneylogData = MutableLiveData<ApiPagerResponse<MoneyLog>>()
    /**
     * Holds the next page to request. It is incremented only after the LiveData assignment, so if
     * the await throws, the counter stays put and the same page is requested again.
     */
    private var getAccountMoneylogPage = 1
    fun getAccountMoneylog(type:String,isRefresh:Boolean) {
        if (isRefresh)getAccountMoneylogPage = 1
        rxHttpRequest {
            onRequest = {
                getAccountMoneylogData.value = ApiRepository.getAccountMoneylog(type,getAccountMoneylogPage).await()
                getAccountMoneylogPage++
            }
            loadingType = 0
            requestCode = "api/account/moneylog"
        }
    }
}
