/*
 * Gson maps a paged market search response onto these data classes, with each JSON key bound by
 * its @SerializedName annotation rather than by the Kotlin property name. The outer class carries
 * the paging fields and two lists: full Data entries and flat NextItem records. Each Data entry
 * nests an Item, a Product with its Author, and an optional Owner. Two helpers on Data turn those
 * nested values into display strings.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Paging is described by currentPage, perPage and hasMore; the two lists are typed differently,
 * with Data ids as strings and NextItem ids as ints.
 */
data class MarketSearchCheckBean(
    @SerializedName("current_page")
    var currentPage: Int,
    @SerializedName("data")
    var mdata: ArrayList<Data>,
    @SerializedName("has_more")
    var hasMore: Boolean,
    @SerializedName("next_item")
    var nextItem: List<NextItem>,
    @SerializedName("per_page")
    var perPage: Int
) {
    /**
     * Owner is the only nullable nested object, so code reading it must handle null;
     * getSnNoAndSold reads both item and product.
     */
    data class Data(
        @SerializedName("album_id")
        var albumId: String,
        @SerializedName("amount")
        var amount: String,
        @SerializedName("author_id")
        var authorId: String,
        @SerializedName("category_ids")
        var categoryIds: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("item")
        var item: Item,
        @SerializedName("item_id")
        var itemId: String,
        @SerializedName("product")
        var product: Product,
        @SerializedName("product_id")
        var productId: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("owner")
        var owner: Owner?
    ) {
        /**
         * Serials of up to 8 characters are shown whole, and longer ones lose their first 8
         * characters, so the sn "ABCDEFGH123" with soldQty 50 gives "#123/50", while "0042" gives
         * "#0042/50".
         */
        fun getSnNoAndSold(): String {
            return if (item.sn.length < 9) {
                "#" + item.sn + "/" + product.soldQty
            } else {
                "#" + item.sn.substring(8) + "/" + product.soldQty
            }
        }

        /**
         * The amount string is used exactly as received, so "12.00" becomes "¥ 12.00".
         */
        fun getAmountStr(): String {
            return "\u00A5 $amount"
        }

        /**
         * The sn here is the serial that getSnNoAndSold shortens.
         */
        data class Item(
            @SerializedName("amount")
            var amount: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("image")
            var image: String,
            @SerializedName("sn")
            var sn: String,
            @SerializedName("subject")
            var subject: String
        )

        data class Owner(
            @SerializedName("id")
            var id: String,
            @SerializedName("nickname")
            var nickname: String,
            @SerializedName("avatar")
            var avatar: String,
            @SerializedName("txhash")
            var txhash: String
        )

        /**
         * soldQty supplies the number after the slash in getSnNoAndSold.
         */
        data class Product(
            @SerializedName("author_id")
            var authorId: String,
            @SerializedName("copyright")
            var copyright: Int,
            @SerializedName("id")
            var id: String,
            @SerializedName("image")
            var image: String,
            @SerializedName("model3d")
            var model3d: Int,
            @SerializedName("quantity")
            var quantity: Int,
            @SerializedName("soldQty")
            var soldQty: Int,
            @SerializedName("subject")
            var subject: String,
            @SerializedName("tag")
            var tag: String,
            @SerializedName("author")
            var author: Author
        ) {
            /**
             * The property intor is bound to the JSON key "intro".
             */
            data class Author(
                @SerializedName("id")
                var id: String,
                @SerializedName("name")
                var name: String,
                @SerializedName("intro")
                var intor: String,
                @SerializedName("avatar")
                var avatar: String
            )
        }
    }

    /**
     * Each record holds only ids, amount, category ids and status, with no nested objects.
     */
    data class NextItem(
        @SerializedName("album_id")
        var albumId: Int,
        @SerializedName("amount")
        var amount: String,
        @SerializedName("author_id")
        var authorId: Int,
        @SerializedName("category_ids")
        var categoryIds: String,
        @SerializedName("id")
        var id: Int,
        @SerializedName("item_id")
        var itemId: Int,
        @SerializedName("product_id")
        var productId: Int,
        @SerializedName("status")
        var status: String
    )
}
