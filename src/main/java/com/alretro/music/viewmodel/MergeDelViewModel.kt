/*
 * Loads the merge-material data, loads a paged collection list and submits a new merge, each
 * through rxHttpRequest, with each result pushed into a MutableLiveData field for observers. mid
 * is the default id for the material and merge calls, so it should be set before either is called
 * without an id. The collection list keeps its page counter across calls, so refresh and load-more
 * calls share that state.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.GetMaterialDelBing
import com.alretro.music.bean.UserCollectBean
import com.alretro.music.data.response.ApiPagerResponse2
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class MergeDelViewModel : BaseViewModel() {
    var product_id: String = ""
    var ruleContent = ""
    var itemIdsMap = mutableMapOf<String, MutableMap<String, ArrayList<String>>>()
    var itemSnMap = mutableMapOf<String, MutableMap<String, ArrayList<String>>>()
    var mid: String = ""
    var getProductMergeGetMaterialData = MutableLiveData<GetMaterialDelBing>()

    /**
     * The default is read at call time, so it uses whatever mid holds when the method runs.
     */
    fun getProductMergeGetMaterial(id: String = mid) {
        rxHttpRequest {
            onRequest = {
                getProductMergeGetMaterialData.value =
                    ApiRepository.getProductMergeGetMaterial(id).await()
            }
            loadingType = 0
            requestCode = "api/v2/product_merge_material/getMaterial"
        }
    }

    var getUserCollectData = MutableLiveData<ApiPagerResponse2<UserCollectBean>>()

    // next page to load; reset on refresh, advanced after each successful load
    @JvmField
    var getUserCollectPage = 1
    var getUserCollectType: String = "own"

    fun getUserCollect(
        product_id: String, prodcut_type: String = "",
        type: String,
        category_id: String = "",
        isRefresh: Boolean,
        per_page: Int = 10,
        keywords: String = ""
    ) {
        // A refresh restarts at page 1 before the request is built. For example, a refresh loads
        // page 1 and leaves the counter at 2, so the next non-refresh call loads page 2.
        if (isRefresh) {
            getUserCollectPage = 1
        }
        rxHttpRequest {
            // The page only advances after await returns and the value is posted, so a failed
            // request leaves the counter unchanged and the same page is requested again.
            onRequest = {
                getUserCollectData.value = ApiRepository.getUserCollect(
                    product_id,
                    prodcut_type,
                    type,
                    category_id,
                    getUserCollectPage,
                    per_page,
                    keywords
                )
                    .await()
                getUserCollectPage++
            }
            loadingType = 0
            requestCode = "api/user_collect"
            refreshRequest = isRefresh
        }
    }

    var getProductMergeMaterialMergeData = MutableLiveData<Any>()
    /**
     * item_ids is passed through as one string, and the result is typed Any, so observers must
     * cast it themselves.
     */
    fun getProductMergeMaterialMergeNew(id: String = mid, item_ids: String) {
        rxHttpRequest {
            onRequest = {
                getProductMergeMaterialMergeData.value =
                    com.alretro.music.api.ApiRepository.getProductMergeMaterialMergeNew(id, item_ids)
                        .await()
            }
            loadingType = 1
            requestCode =
                "api/product_merge_material/newmerge"
        }
    }
}
