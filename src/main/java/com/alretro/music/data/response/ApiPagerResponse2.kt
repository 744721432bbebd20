/*
 * Adapts a page response to BasePage: page 1 counts as a refresh, and only the server's has_more
 * flag decides whether more pages follow.
 */
package com.alretro.music.data.response

import java.util.ArrayList

import my.ktx.helper.entity.BasePage

data class ApiPagerResponse2<T>(
    var data: ArrayList<T>,
    var current_page : Int,
    var has_more : Boolean,
    var per_page : Int,
    var next_item : Any,
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> = data
    override fun isRefresh() = current_page == 1
    override fun isEmpty() = data.isEmpty()
    override fun hasMore() = has_more
}
