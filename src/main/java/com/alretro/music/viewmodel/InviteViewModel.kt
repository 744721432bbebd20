/*
 * Fetches invite data page by page and the account information, posting each to its own LiveData
 * for observers. Invite paging keeps its counter between calls, while the account request has no
 * paging.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.InviteFriendsBean
import com.alretro.music.bean.UserInfo
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class InviteViewModel : BaseViewModel() {
    var getInviteData = MutableLiveData<InviteFriendsBean>()
    /**
     * Next invite page to request; reset to 1 on refresh and bumped after each result is posted,
     * so calls go 1, 2, 3.
     */
    private var getInvitepage = 1

    var getAccountData = MutableLiveData<UserInfo>()

    fun getInvite(isRefresh: Boolean) {
        if (isRefresh) getInvitepage = 1
        rxHttpRequest {
            onRequest = {
                getInviteData.value = ApiRepository.getInvite(getInvitepage).await()
                getInvitepage++
            }
            requestCode = "api/invite"
            loadingType = 0
            isRefreshRequest = isRefresh
        }
    }

    //获取用户信息
    fun getAccount() {
        rxHttpRequest {
            onRequest = {
                getAccountData.value = ApiRepository.getAccount().await()
            }
            requestCode = "api/account"
            loadingType = 0
        }
    }
}
