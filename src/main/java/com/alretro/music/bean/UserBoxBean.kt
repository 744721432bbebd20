/*
 * Gson model of one box a user holds. It maps the JSON keys, which mix snake_case and camelCase,
 * onto Kotlin properties, nests the box's own details as Box, and adds a display helper for the
 * unopened count.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * 用户获得的开箱列表
 */
data class UserBoxBean(
    @SerializedName("box")
    var box: Box,
    @SerializedName("box_id")
    var boxId: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("openQty")
    var openQty: Int,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("status")
    var status: String,
    @SerializedName("unopenQty")
    var unopenQty: Int,
    @SerializedName("user_id")
    var userId: String
) {
    /**
     * Details of the box itself, read from the nested "box" object.
     */
    data class Box(
        @SerializedName("amount")
        var amount: String,
        @SerializedName("himage")
        var himage: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("images")
        var images: String,
        @SerializedName("subject")
        var subject: String
    )

    /**
     * Appends the unit 份 to unopenQty, so 3 gives "3份" and 0 gives "0份".
     */
    fun getUnOpenQtyStr(): String {
        return "${unopenQty}份"
    }
}
