/*
 * Loads category tabs and paged albums of one category, each request writing its awaited result
 * into its own LiveData. The private album page counter is not tied to a category id, so switching
 * categories needs isRefresh true to restart at page 1.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CategoryAlbumBean
import com.alretro.music.bean.CategoryTabBean
import com.alretro.music.data.response.ApiListResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class CategoryViewModel : BaseViewModel() {

    var categoryList: MutableLiveData<ArrayList<CategoryTabBean>> = MutableLiveData()

    var categoryAlbumList: MutableLiveData<ApiListResponse<CategoryAlbumBean>> = MutableLiveData()
    private var categoryAlbumListPage = 1

    /**
     * 获取栏目
     */
    fun getCategoryList_2() {
        rxHttpRequest {
            onRequest = {
                categoryList.value = ApiRepository.getCategoryList().await()
            }
            loadingType = 0
            requestCode = "fa-zhl-music-category/list"
        }
    }

    /**
     * 获取唱片列表
     */
    fun getCategoryAlbumList(musicCategoryId: String, isRefresh: Boolean) {
        if (isRefresh) {
            categoryAlbumListPage = 1
        }
        rxHttpRequest {
            // The counter rises only after await returns, so a failed request retries the same
            // page; a refresh loads page 1 and leaves it at 2.
            onRequest = {
                categoryAlbumList.value = ApiRepository.getCategoryAlbumList(musicCategoryId, categoryAlbumListPage, 20).await()
                categoryAlbumListPage += 1
            }
            loadingType = 0
            requestCode = "fa-zhl-music-project/musicProjectList"
            refreshRequest = isRefresh
        }
    }

}
