/*
 * Gson-mapped model of a calendar list entry that holds a product and its author, with helpers
 * that format product fields for display. The date helpers each pass product.createtime to
 * toDateStr with a different pattern, and the other helpers derive text and visibility from
 * quantity and remain.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName
import com.alretro.music.ext.toDateStr

data class CalendarListBean(
    @SerializedName("flag")
    var flag: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("product")
    var product: Product,
    @SerializedName("product_id")
    var productId: String,
    @SerializedName("type")
    var type: String
) {
    /**
     * quantity defaults to -1 only for Kotlin callers that omit it, and getQuantityStr then yields
     * "-1份".
     */
    data class Product(
        @SerializedName("amount")
        var amount: String,
        @SerializedName("author")
        var author: Author,
        @SerializedName("author_id")
        var authorId: String,
        @SerializedName("createtime")
        var createtime: Long,
        @SerializedName("flag")
        var flag: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("image")
        var image: String?,
        @SerializedName("model3d")
        var model3d: Int,
        @SerializedName("quantity")
        var quantity: Int=-1,
        @SerializedName("starttime")
        var starttime: Long,
        @SerializedName("status")
        var status: Int,
        @SerializedName("subject")
        var subject: String,
        @SerializedName("remain")
        var remain: Long
    ) {
        data class Author(
            @SerializedName("avatar")
            var avatar: String,
            @SerializedName("contract")
            var contract: String,
            @SerializedName("flag")
            var flag: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("intro")
            var intro: String,
            @SerializedName("name")
            var name: String
        )
    }

    /**
     * Only the year string gets a suffix, "年"; month and day come back exactly as their patterns
     * format them.
     */
    fun getYearStr()=product.createtime.toDateStr("yyyy")+"年"
    fun getMonthStr()=product.createtime.toDateStr("MM")
    fun getDayStr()=product.createtime.toDateStr("dd")
    /**
     * Appends "份" to the raw count, so a quantity of 3 gives "3份".
     */
    fun getQuantityStr()="${product.quantity}份"
    /**
     * True only for a strictly positive remain; zero or negative values hide the view.
     */
    fun isRemainViewShow()=product.remain>0


}
