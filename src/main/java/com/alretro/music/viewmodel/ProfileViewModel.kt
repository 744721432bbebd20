/*
 * Fetches the signed-in account, saves profile fields and uploads files to the server. The account
 * and profile calls go through rxHttpRequest, and each one puts its awaited ApiRepository result
 * into its own LiveData for observers to read. Uploads run in viewModelScope and report through
 * callbacks instead of LiveData: progress events, the response body as a string, or an error.
 */
package com.alretro.music.viewmodel

import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.UserInfo
import com.alretro.music.utils.UserDataStore
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.rxHttpRequest
import rxhttp.onEachProgress
import rxhttp.toFlowProgress
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

class ProfileViewModel : BaseViewModel() {

    var getAccountData = MutableLiveData<UserInfo>()
    fun getAccount() = rxHttpRequest {
        loadingType = 0
        onRequest = {
            getAccountData.value =
                ApiRepository.getAccount().await()
        }
        requestCode = "api/account"
    }

    //头像 昵称 动态展示 头像框 收藏展示 背景图 个人简介
    var userProfileData = MutableLiveData<Any>()
    /**
     * Each field defaults to an empty string, so a caller can name only the fields it sets, but
     * all seven are still passed on to ApiRepository.userProfile.
     */
    fun userProfile(
        avatar: String = "",
        nickname: String = "",
        product_show: String = "",
        avatar_frame: String = "",
        collect_show: String = "",
        background_img: String = "",
        personal_introduction: String = ""
    ) = rxHttpRequest {
        loadingType = 0
        // The awaited response replaces userProfileData's value; because its type is Any,
        // observers get whatever the repository returns.
        onRequest = {
            userProfileData.value =
                ApiRepository.userProfile(
                    avatar,
                    nickname,
                    product_show,
                    avatar_frame,
                    collect_show,
                    background_img,
                    personal_introduction
                ).await()
        }
        requestCode = "api/user/profile"
    }


    /**
     * 文件上传
     */
    fun upload(
        filePath: String,
        uploadData: (Progress) -> Unit = {},
        uploadSuccess: (string: String) -> Unit,
        uploadError: (throwable: Throwable) -> Unit = {}
    ) {
        viewModelScope.launch {
            // Android 10 及以上并且以 content开头走这条
            if (checkedAndroid_Q() && filePath.startsWith("content:")) {
                RxHttp.postForm("api/common/upload")
                    .addPart(getAppContext(), "file", Uri.parse(filePath))
                    .addHeader("token", UserDataStore.getData("token", "Android"))
                    .toFlowProgress<String>()
                    .onEachProgress {
                        uploadData(it)
                    }
                    .catch {
                        uploadError(it)
                    }.collect {
                        uploadSuccess(it)
                    }
            } else {
                val file = File(filePath)
                // A missing file stops before any request is built; only uploadError is called.
                if (!file.exists()) {
                    uploadError(Exception("文件不存在"))
                    return@launch
                }
                RxHttp.postForm("api/common/upload")
                    .addFile("file", file)
                    .addHeader("token", UserDataStore.getData("token", "Android"))
                    .toFlowProgress<String>()
                    .onEachProgress {
                        uploadData(it)
                    }
                    .catch {
                        uploadError(it)
                    }.collect {
                        uploadSuccess(it)
                    }
            }
        }
    }

    /**
     * Android Q
     */
    private fun checkedAndroid_Q() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q


}
