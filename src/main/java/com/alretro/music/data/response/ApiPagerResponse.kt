/*
 * Adapts a page-numbered list response to BasePage, so page 1 counts as a refresh.
 */
package com.alretro.music.data.response

import java.util.ArrayList

import my.ktx.helper.entity.BasePage

data class ApiPagerResponse<T>(
    var data: ArrayList<T>,
    var current_page : Int,
    var last_page : Int,
    var per_page : Int,
    var total : Int,
) : BasePage<T>() {
    override fun getPageData(): ArrayList<T> = data
    override fun isRefresh() = current_page == 1
    override fun isEmpty() = data.isEmpty()
    /**
     * Compares by inequality, so current_page 2 with last_page 5 reports more pages.
     */
    override fun hasMore() = current_page != last_page
}
