/*
 * Loads paged product-merge data via rxHttpRequest into getProductMergeData, keeping the next page
 * number between calls so repeated calls page forward.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.ProductMergeBindBean
import com.alretro.music.data.response.ApiPagerResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MergeListViewModel : BaseViewModel() {

  var getProductMergeData = MutableLiveData<ApiPagerResponse<ProductMergeBindBean>>()//获取拼团活动的数据

  internal var getProductMergepage = 1//api/product_merge

  fun getProductMerge(isRefresh: Boolean, merge_type:Int) {
    // Refresh restarts at page 1; otherwise the stored page continues.
    if (isRefresh) { getProductMergepage = 1 }
    rxHttpRequest {
      // The page advances only after await returns, so a failed request retries the same page.
      onRequest {   getProductMergeData.value = ApiRepository.getProductMerge(getProductMergepage, merge_type = merge_type).await() ; getProductMergepage++ }
      loadingType = 0
      requestCode = "api/product_merge"
      isRefreshRequest = isRefresh
    }
  }

}
