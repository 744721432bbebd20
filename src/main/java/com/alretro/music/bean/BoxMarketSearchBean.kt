/*
 * Holds a paged search response that Gson fills by matching each JSON key to the name in
 * @SerializedName, not the Kotlin property name. The top level carries page details and two lists,
 * data and next_item, whose entries have the same fields and each nest one box.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave these non-null properties null when a key is absent, so a missing key shows up as
 * a null on first use rather than at parse time.
 */
data class BoxMarketSearchBean(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var mdata: List<Data>,
    @SerializedName("has_more")
    var hasMore: Boolean,
    @SerializedName("next_item")
    var nextItem: List<NextItem>,
    @SerializedName("per_page")
    var perPage: String
) {
    /**
     * amount and quantity arrive with different types, a string and an Int.
     */
    data class Data(
        @SerializedName("amount")
        var amount: String,
        @SerializedName("box")
        var box: Box,
        @SerializedName("box_id")
        var boxId: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("quantity")
        var quantity: Int,
        @SerializedName("status")
        var status: Int,
        @SerializedName("user_box_id")
        var userBoxId: String
    ) {
        data class Box(
            @SerializedName("himage")
            var himage: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("images")
            var images: String,
            @SerializedName("subject")
            var subject: String
        )
    }

    /**
     * Has the same fields as Data but is a separate type, so converting between them means copying
     * field by field.
     */
    data class NextItem(
        @SerializedName("amount")
        var amount: String,
        @SerializedName("box")
        var box: Box,
        @SerializedName("box_id")
        var boxId: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("quantity")
        var quantity: Int,
        @SerializedName("status")
        var status: Int,
        @SerializedName("user_box_id")
        var userBoxId: String
    ) {
        /**
         * A separate Box type from Data.Box, so the two are not interchangeable.
         */
        data class Box(
            @SerializedName("himage")
            var himage: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("images")
            var images: String,
            @SerializedName("subject")
            var subject: String
        )
    }
}
