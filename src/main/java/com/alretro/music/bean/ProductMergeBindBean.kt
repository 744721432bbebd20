/*
 * Gson-mapped record of a bundle offer, with its sale window, quantities and status code, plus
 * helpers that turn those fields into display strings.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName
import com.alretro.music.ext.toDateStr

data class ProductMergeBindBean(
    @SerializedName("beforeendtime")
    var beforeendtime: Long,
    @SerializedName("beforestarttime")
    var beforestarttime: Long,
    @SerializedName("content")
    var content: String,
    @SerializedName("createtime")
    var createtime: Long,
    @SerializedName("endtime")
    var endtime: Long,
    @SerializedName("endtime_text")
    var endtimeText: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("issueQty")
    var issueQty: Int,
    @SerializedName("product_ids")
    var productIds: String,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("soldQty")
    var soldQty: Int,
    @SerializedName("starttime")
    var starttime: Long,
    @SerializedName("status")//搭配状态：1-进行中 2-已下架 3-已结束
    var status: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("updatetime")
    var updatetime: Long,
    @SerializedName("user_collect")
    var userCollect: Int,
    @SerializedName("whitelist")
    var whitelist: Int,
    @SerializedName("cover")
    var cover: String){

    /**
     * Formats starttime and endtime with the pattern MM-dd HH:mm and joins them with 至.
     */
    fun getTimeStr()=
        "${starttime.toDateStr("MM-dd HH:mm")}至${endtime.toDateStr("MM-dd HH:mm")}"

    /**
     * Keeps characters 5 to 15 of endtimeText, so "2024-05-01 12:30:00" gives "05-01 12:30"; any
     * text shorter than 16 characters throws.
     */
    fun getSubEndTime()="截止时间：${endtimeText.substring(5, 16)}"

    /**
     * Any status other than "1", "2" or "3" gives an empty label.
     */
    fun getStatusStr()= when(status){
        "1"->"进行中"
        "2"->"已下架"
        "3"->"已结束"
        else->""
    }
}
