/*
 * Loads the album calendar a page at a time and posts each page to calendarList for observers; the
 * page counter lives across calls, so requests move forward until a refresh starts again.
 */
package com.alretro.music.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.CalendarListBean
import com.alretro.music.data.response.ApiPagerResponse
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.rxHttpRequest

//数字专辑
class DigitalAlbumViewModel : BaseViewModel() {

    //专辑日历
    var calendarList = MutableLiveData<ApiPagerResponse<CalendarListBean>>()
    private var calendarListpage = 1

    fun getCalendarList(per_page: Int, isRefresh: Boolean) {
        // A refresh resets to page 1; the counter then rises after each posted result, so calls
        // ask for pages 1, 2, 3.
        if (isRefresh) calendarListpage = 1
        rxHttpRequest {
            onRequest = {
                calendarList.value = ApiRepository.getCalendarList(calendarListpage, per_page).await()
                calendarListpage++
            }
            requestCode = "api/product/getCalendarList"
            loadingType = 0
            isRefreshRequest = isRefresh
        }
    }
}
