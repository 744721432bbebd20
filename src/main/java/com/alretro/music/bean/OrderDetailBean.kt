/*
 * Holds one order record as Gson reads it from JSON. The outer class carries the order's amounts,
 * times, payment and status fields, and nests an optional Item and a Product. Gson matches each
 * property by its @SerializedName key, so the JSON keys stay fixed even where the Kotlin name
 * differs, as with merchant_no and merchantNo.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * Only item is declared nullable. Gson fills these fields by reflection, so a key missing from the
 * JSON can still leave a non-null property, such as product or a String, at null.
 */
data class OrderDetailBean(
        @SerializedName("amount") var amount: Double,
        @SerializedName("couponamount") var couponamount: String,
        @SerializedName("createtime") var createtime: Long,
        @SerializedName("deletetime") var deletetime: Long,
        @SerializedName("discountamount") var discountamount: Double,
        @SerializedName("id") var id: String,
        @SerializedName("ip") var ip: String,
        @SerializedName("item") var item: Item?,
        @SerializedName("memo") var memo: String,
        @SerializedName("merchant_no") var merchantNo: String,
        @SerializedName("ordercode") var ordercode: String,
        @SerializedName("orderid") var orderid: String,
        @SerializedName("out_trade_no") var outTradeNo: String,
        @SerializedName("payamount") var payamount: Double,
        @SerializedName("payinfo") var payinfo: String,
        @SerializedName("paytime") var paytime: Long,
        @SerializedName("paytype") var paytype: String,
        @SerializedName("product") var product: Product,
        @SerializedName("refund_tradeno") var refundTradeno: String,
        @SerializedName("status") var status: String,
        @SerializedName("timeout_order") var timeoutOrder: Int,
        @SerializedName("trade_no") var tradeNo: String,
        @SerializedName("type") var type: Int,
        @SerializedName("updatetime") var updatetime: Long,
        @SerializedName("user_id") var userId: String
) {
    /**
     * Read from the order's item key, which may be absent or null.
     */
    data class Item(
            @SerializedName("id") var id: String,
            @SerializedName("sn") var sn: String
    )

    /**
     * Read from the order's product key. Gson reads image, images and himage alike, as plain
     * strings.
     */
    data class Product(
            @SerializedName("id") var id: String,
            @SerializedName("image") var image: String,
            @SerializedName("images") var images: String,
            @SerializedName("himage") var himage: String,
            @SerializedName("quantity") var quantity: Int,
            @SerializedName("subject") var subject: String
    )
}
