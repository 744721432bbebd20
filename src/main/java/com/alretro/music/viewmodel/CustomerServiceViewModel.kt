/*
 * Loads data for the customer service screens and hands it to observers through LiveData: one call
 * fetches the topic category for a type, the other pages through help-center questions for a type
 * id. Each call runs inside rxHttpRequest, which sets the LiveData inside setOnRequest.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CustomerServiceBean
import com.alretro.music.bean.TopicCategory
import com.alretro.music.data.response.ApiPagerResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

class CustomerServiceViewModel : BaseViewModel() {


    //服务小类
    var topicCategoryData = MutableLiveData<TopicCategory>()

    fun getServiceTabList(type: String) {
        rxHttpRequest {
            setOnRequest {
                topicCategoryData.value = ApiRepository.getTopicCategory(type).await()
            }
            setRequestCode("getNewsListShow")
        }
    }

    //帮助中心
    var getNewsQuestionData = MutableLiveData<ApiPagerResponse<CustomerServiceBean>>()
    private var getNewsQuestionpage = 1

    fun getNewsQuestion(typeid: String, isRefresh: Boolean) {
        // A refresh resets the counter before the request, so after pages 1 and 2 have loaded
        // (counter at 3), a refresh fetches page 1 again.
        if (isRefresh) getNewsQuestionpage = 1
        rxHttpRequest {
            setOnRequest {
                getNewsQuestionData.value =
                    ApiRepository.getNewsQuestion(typeid, getNewsQuestionpage).await()
                // The page advances only after the result is assigned, so if await throws, the
                // next call asks for the same page again.
                getNewsQuestionpage += 1
            }
            setLoadingType(0)
            setRequestCode("api/news/question")
            setRefreshRequest(isRefresh)
        }
    }


}
