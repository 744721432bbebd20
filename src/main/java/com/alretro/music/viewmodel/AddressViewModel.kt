/*
 * Holds address-book state for a screen and issues network calls to list, fetch, create, update
 * and delete addresses. Each method wraps an ApiRepository call in rxHttpRequest, awaits it inside
 * onRequest and posts the result to its own MutableLiveData for observers. Only the list call
 * keeps state across calls: a page counter that a refresh resets and a completed load advances.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.AddressListBean
import com.alretro.music.data.response.ApiPagerResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class AddressViewModel : BaseViewModel() {
    /**
     * Holds only the latest page, replaced on each list call rather than accumulated.
     */
    var accountAddressListdData = MutableLiveData<ApiPagerResponse<AddressListBean>>()
    /**
     * Next page to request: after a refresh it is 1, the call fetches page 1 and leaves it at 2.
     */
    var accountAddressListPage = 1
    var type = ""
    var code = ""
    var id = ""
    /**
     * Receives the single address loaded by getAccountAddressUpdate.
     */
    var getAccountAddressUpdateData = MutableLiveData<AddressListBean>()

    var accountAddressUpdateData = MutableLiveData<Any>()
    var accountAddressCreatexData = MutableLiveData<Any>()
    var accountAddressDeleteData = MutableLiveData<Any>()

    /**
     * When isRefresh is true, the page resets to 1 before the request and the flag is passed on as
     * refreshRequest; when false, loading continues from the stored page.
     */
    fun accountAddressList(isRefresh: Boolean) {
        if (isRefresh) {
            accountAddressListPage = 1
        }
        rxHttpRequest {
            onRequest = {
                accountAddressListdData.value = ApiRepository.accountAddressList(accountAddressListPage).await()
                // Next call fetches the following page
                accountAddressListPage += 1
            }
            loadingType = 0
            requestCode = "api/account/address_list"
            refreshRequest = isRefresh
        }
    }

    /**
     * Uses the same requestCode as accountAddressUpdate, but reads one address by id instead of
     * writing it.
     */
    fun getAccountAddressUpdate(id: String) {
        rxHttpRequest {
            onRequest = {
                getAccountAddressUpdateData.value = ApiRepository.getAccountAddressUpdate(id).await()
            }
            loadingType = 1
            requestCode = "api/account/address_update"
        }
    }


    /**
     * Forwards every field unchanged with no checks here.
     */
    fun accountAddressUpdate(
        id: String,
        address: String,
        name: String,
        mobile: String,
        code: String,
        remark: String,
        is_default: String
    ) {
        rxHttpRequest {
            onRequest = {
                accountAddressUpdateData.value =
                    ApiRepository.accountAddressUpdate(
                        id,
                        address,
                        name,
                        mobile,
                        code,
                        remark,
                        is_default
                    ).await()
            }
            loadingType = 1
            requestCode = "api/account/address_update"
        }
    }

    /**
     * Takes an id like the update call and forwards it unchanged.
     */
    fun accountAddressCreate(
        id: String,
        address: String,
        name: String,
        mobile: String,
        code: String,
        remark: String,
        is_default: String
    ) {
        rxHttpRequest {
            onRequest = {
                accountAddressCreatexData.value =
                    ApiRepository.accountAddressCreate(
                        id,
                        address,
                        name,
                        mobile,
                        code,
                        remark,
                        is_default
                    ).await()
            }
            loadingType = 1
            requestCode = "api/account/address_create"
        }
    }

    /**
     * This method does not reload the list, so the list keeps its last page until
     * accountAddressList is called again.
     */
    fun accountAddressDelete(id: String) {
        rxHttpRequest {
            onRequest = {
                accountAddressDeleteData.value = ApiRepository.accountAddressDelete(id).await()
            }
            loadingType = 1
            requestCode = "api/account/address_delete"
        }
    }
}
