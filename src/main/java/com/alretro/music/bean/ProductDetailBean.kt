/*
 * Holds the detail record for one product as a tree of data classes that Gson fills by matching
 * each JSON key named in @SerializedName to a property. The top-level class carries the flat
 * fields and links to nested records for the author, category, item and its market listing, owner,
 * draw, coordinates and fees. Only FeeItem adds behaviour, a display formatter for its value, and
 * no call order is required.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Not every constructor parameter has a default, so Kotlin generates no no-argument constructor
 * and Gson allocates the object without running the constructor. As a result the default for color
 * is not applied, and a non-null property such as content or category can still hold null when its
 * JSON key is missing. Properties typed Any, such as deletetime and primaryAddress, receive
 * whatever Gson builds from the raw JSON: a String, Double, Boolean, map, list or null.
 */
data class ProductDetailBean(
    @SerializedName("admin_id")
    var adminId: String,
    @SerializedName("album_id")
    var albumId: String,
    @SerializedName("amount")
    var amount: String,
    @SerializedName("author")
    var author: Author?,
    @SerializedName("is_follow")
    var isFollow: Int?,
    @SerializedName("author_id")
    var authorId: String,
    @SerializedName("category")
    var category: Category,
    @SerializedName("category_ids")
    var categoryIds: String,
    @SerializedName("color")
    var color: String="",
    @SerializedName("content")
    var content: String,
    @SerializedName("copyright")
    var copyright: Int,
    @SerializedName("copyright_fee")
    var copyrightFee: Int,
    @SerializedName("copyright_type")
    var copyrightType: Int,
    @SerializedName("createtime")
    var createtime: Long,
    @SerializedName("deletetime")
    var deletetime: Any,
    @SerializedName("flag")
    var flag: String,
    @SerializedName("frontcode")
    var frontcode: String,
    @SerializedName("give")
    var give: Int,
    @SerializedName("givedaylimit")
    var givedaylimit: Int,
    @SerializedName("h5link")
    var h5link: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("ipfsCID")
    var ipfsCID: String,
    @SerializedName("issuer")
    var issuer: String,
    @SerializedName("txhash")
    var txhash: String,
    @SerializedName("item")
    var item: Item?,
    @SerializedName("longimage")
    var longimage: String,
    @SerializedName("market_lowest_price")
    var marketLowestPrice: String,
    @SerializedName("metadataCID")
    var metadataCID: String,
    @SerializedName("metaverse_land")
    var metaverseLand: Metaverse?,
    @SerializedName("metaverse_land_relationed")
    var metaverseLandRelationed: Int,
    @SerializedName("model3d")
    var model3d: Int,
    @SerializedName("model3dfile")
    var model3dfile: String,
    @SerializedName("model3dsquare")
    var model3dsquare: Int,
    @SerializedName("owner")
    var owner: Owner?,
    @SerializedName("primary_address")
    var primaryAddress: Any,
    @SerializedName("purchaselimit")
    var purchaselimit: Int,
    @SerializedName("purchasetips")
    var purchasetips: String,
    @SerializedName("qty")
    var qty: String,
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("selltime")
    var selltime: Long,
    @SerializedName("soldQty")
    var soldQty: Int,
    @SerializedName("sourcefile")
    var sourcefile: String,
    @SerializedName("starttime")
    var starttime: Long,
    @SerializedName("status")
    var status: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("tag")
    var tag: String,
    @SerializedName("transferdaylimit")
    var transferdaylimit: Int,
    @SerializedName("type")
    var type: String,
    @SerializedName("updatetime")
    var updatetime: Long,
    @SerializedName("weigh")
    var weigh: Int,
    @SerializedName("whitelist")
    var whitelist: Int,

    @SerializedName("is_draw")
    var is_draw: Int,
    @SerializedName("draw_info")
    var draw_info: DrawInfo?,
    @SerializedName("is_owner")
    var is_owner:Boolean,

    @SerializedName("music_id")
    var music_id:String,
    @SerializedName("music_name")
    var music_name:String,

    @SerializedName("fee_list")
    var feeList: ArrayList<FeeItem>?,
) {
    // Draw record, reachable only through the parent's nullable draw_info. Its times are Long, so
    // values beyond Int range still fit.
    data class DrawInfo(
        @SerializedName("start_time")
        var start_time: Long,
        @SerializedName("end_time")
        var end_time: Long,
        @SerializedName("open_time")
        var open_time: Long,
        @SerializedName("is_win")
        var is_win: Int,
        @SerializedName("status")
        var status: Int,
        @SerializedName("is_do")
        var is_do: Int,
    )

    // Author embedded directly in the product; it differs from Item.Author, which has contract in
    // place of avatar and purchaselimit.
    data class Author(
        @SerializedName("avatar")
        var avatar: String,
        @SerializedName("flag")
        var flag: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("purchaselimit")
        var purchaselimit: Int
    )

    // Both flag and type come with a separate display text from the JSON, in flagText and
    // typeText.
    data class Category(
        @SerializedName("flag")
        var flag: String,
        @SerializedName("flag_text")
        var flagText: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("type_text")
        var typeText: String
    )

    // Item record reached through the parent's nullable item. Because image and deletetime are
    // typed Any, their runtime class depends on the JSON shape. market is nullable, so an item may
    // arrive without a listing.
    data class Item(
        @SerializedName("amount")
        var amount: String,
        @SerializedName("author")
        var author: Author,
        @SerializedName("author_id")
        var authorId: String,
        @SerializedName("createtime")
        var createtime: Long,
        @SerializedName("deletetime")
        var deletetime: Any,
        @SerializedName("id")
        var id: String,
        @SerializedName("image")
        var image: Any,
        @SerializedName("market")
        var market: Market?,
        @SerializedName("priceunit")
        var priceunit: String,
        @SerializedName("product_id")
        var productId: String,
        @SerializedName("sn")
        var sn: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("subject")
        var subject: String,
        @SerializedName("token_id")
        var tokenId: String,
        @SerializedName("updatetime")
        var updatetime: Long
    ) {
        data class Author(
            @SerializedName("contract")
            var contract: Any,
            @SerializedName("flag")
            var flag: String,
            @SerializedName("id")
            var id: String,
            @SerializedName("name")
            var name: String
        )

        // Market listing for an item, with its own amount and priceunit and links to the item,
        // product and user by id strings.
        data class Market(
            @SerializedName("amount")
            var amount: String,
            @SerializedName("createtime")
            var createtime: Long,
            @SerializedName("id")
            var id: String,
            @SerializedName("item_id")
            var itemId: String,
            @SerializedName("priceunit")
            var priceunit: String,
            @SerializedName("product_id")
            var productId: String,
            @SerializedName("status")
            var status: String,
            @SerializedName("updatetime")
            var updatetime: Long,
            @SerializedName("user_id")
            var userId: String
        )
    }

    // txhash, nftId and blockAccount are nullable. The 0 default for blockHeight only applies when
    // the constructor runs, not when Gson allocates the object as described on the enclosing
    // class.
    data class Owner(
        @SerializedName("avatar")
        var avatar: String,
        @SerializedName("collect_id")
        var collectId: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("nickname")
        var nickname: String,
        @SerializedName("product_show")
        var productShow: Int,
        @SerializedName("txhash")
        var txhash: String?,
        @SerializedName("nft_id")
        var nftId: String?,
        @SerializedName("block_account")
        var blockAccount: String?,
        @SerializedName("block_height")
        var blockHeight: Int?=0
    )

    // Coordinates are typed String, so any arithmetic on them needs parsing first.
    data class Metaverse(
        @SerializedName("coordinate_x")
        var coordinateX: String,
        @SerializedName("coordinate_y")
        var coordinateY: String
    )


    // Only this nested class implements Serializable, so fee items can go through Java
    // serialization while the enclosing classes cannot.
    data class FeeItem(
        @SerializedName("name")
        var name: String,
        @SerializedName("title")
        var title: String,
        @SerializedName("value")
        var value: Double,
    ) : Serializable{
        /**
         * Appends a percent sign to the raw Double with no rounding or scaling, so the value is
         * taken as already being a percentage. For example, 2.5 gives "2.5%", while 5 gives "5.0%"
         * because Kotlin prints a whole Double with a trailing .0.
         */
        fun getPercentStr():String{
            return "${value}%"
        }
    }

}
