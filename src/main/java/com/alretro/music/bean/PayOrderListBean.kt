/*
 * Holds one payment order as parsed by Gson from JSON keys named in the SerializedName
 * annotations, with nested Item and Product records. Its helper methods turn the raw fields into
 * display text. isChosen has no JSON key and is only a local selection flag.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName
import com.alretro.music.ext.toDateStr

data class PayOrderListBean(
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("couponamount")
    var couponamount: String,
    @SerializedName("createtime")
    var createtime: Long,
    @SerializedName("deletetime")
    var deletetime: Long,
    @SerializedName("discountamount")
    var discountamount: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("ip")
    var ip: String,
    @SerializedName("item")
    var item: Item?,
    @SerializedName("memo")
    var memo: String,
    @SerializedName("merchant_no")
    var merchantNo: String,
    @SerializedName("ordercode")
    var ordercode: String,
    @SerializedName("orderid")
    var orderid: String,
    @SerializedName("out_trade_no")
    var outTradeNo: String,
    @SerializedName("payamount")
    var payamount: Double,
    @SerializedName("paytime")
    var paytime: Long,
    @SerializedName("paytype")
    var paytype: String,
    @SerializedName("product")
    var product: Product,
    @SerializedName("refund_tradeno")
    var refundTradeno: Any,
    @SerializedName("status")
    var status: String,
    @SerializedName("trade_no")
    var tradeNo: String,
    @SerializedName("type")
    var type: Int,
    @SerializedName("updatetime")
    var updatetime: Long,
    @SerializedName("user_id")
    var userId: String,
    var isChosen: Boolean
) {


    /**
     * Passes createtime to toDateStr with a pattern that shows month, day and time but no year.
     */
    fun getCreatetimeStr(): String {
        return createtime.toDateStr("MM-dd HH:mm:ss");
    }


    // Maps the order status to its display text; unknown statuses count as cancelled
    fun getStatusTxext(): String {
        // Matching is exact and case-sensitive, so a value such as "Paid" falls through to the
        // cancelled text.
        return when (status) {
            "closed" -> "已取消"
            "expired" -> "已取消"
            "refund" -> "已退款"
            "paid" -> "已完成"
            "created" -> "进行中"
            else -> "已取消"
        }
    }

    /**
     * True only when the parsed JSON carried an item object; a missing or null item gives false.
     */
    fun getIsBoxOrProduct(): Boolean {
        return item != null
    }

    /**
     * Uses Double's default string form without rounding, so 12.5 gives "¥ 12.5" and 10.0 gives "¥
     * 10.0".
     */
    fun getMyAmount(): String {
        return "¥ " + amount
    }

    /**
     * sn may be null, unlike id.
     */
    data class Item(
        @SerializedName("id")
        var id: String,
        @SerializedName("sn")
        var sn: String?
    )

    /**
     * images is a single string, kept apart from image.
     */
    data class Product(
        @SerializedName("id")
        var id: Int,
        @SerializedName("image")
        var image: String,
        @SerializedName("images")
        var images: String,
        @SerializedName("quantity")
        var quantity: Int,
        @SerializedName("subject")
        var subject: String
    )
}
