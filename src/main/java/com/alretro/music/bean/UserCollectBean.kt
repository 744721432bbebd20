/*
 * Holds one collected-item record that Gson parses from JSON, with nested Item, Product and Author
 * records, and turns those fields into display text and an icon for data binding. The derived
 * getters recompute from the current field values on each read, so they follow any later change to
 * the var fields. The checked and isLaiYuanView flags have no SerializedName and default to false.
 */
package com.alretro.music.bean

import android.graphics.drawable.Drawable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.alretro.music.R
import com.alretro.music.ext.toDateStr
import my.ktx.helper.base.appContext

data class UserCollectBean(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("author_id")
    var authorId: String,
    @SerializedName("createtime")
    var createtime: Long,
    @SerializedName("givelimit")
    var givelimit: Int,
    @SerializedName("id")
    var id: String,
    @SerializedName("item")
    var item: Item,
    @SerializedName("item_id")
    var itemId: String,
    @SerializedName("orderid")
    var orderid: String,
    @SerializedName("priceunit")
    var priceunit: String,
    @SerializedName("product")
    var product: Product,
    @SerializedName("scene_type")
    var sceneType: String?,
    @SerializedName("scene")
    var scene: String,
    @SerializedName("origin")
    var origin: String,
    @SerializedName("product_id")
    var productId: String,
    @SerializedName("seller_id")
    var sellerId: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("txhash")
    var txhash: String,
    @SerializedName("updatetime")
    var updatetime: Long,
    @SerializedName("user_id")
    var userId: String,
    var checked: Boolean = false,
    var isLaiYuanView: Boolean = false,
    ) : BaseObservable() {


    /**
     * Chooses the up arrow when isLaiYuanView is true and the down arrow otherwise, loading it
     * from application resources on each read.
     */
    val isLaiYuanViewImg: Drawable
        /**
         * Kotlin would name the getter of a property that starts with "is" isLaiYuanViewImg(), so
         * this pins the JVM getter name to getIsLaiYuanViewImg.
         */
        @JvmName("getIsLaiYuanViewImg")
        get() = if (isLaiYuanView) {
            appContext.resources.getDrawable(R.drawable.ic_arrow_up_24_black)
        } else {
            appContext.resources.getDrawable(R.drawable.ic_arrow_down_black_24)
        }

    val createtimeStr: String
        get() = createtime.toDateStr()

    /**
     * Only scene "2" with a positive amount shows a price: amount "9.9" gives "来源：¥9.9 买入". Every
     * other case shows the sceneType after the prefix, and a null sceneType leaves only the
     * prefix.
     */
    val laiYuan: String
        get() = if (scene == "2") {
            try {
                if(amount.isNullOrEmpty() || !(amount.toDouble() > 0)){
                    "来源：${sceneType ?: ""}"
                }else {
                    "来源：¥${amount} 买入"
                }
            } catch (e: Exception) {
                "来源：${sceneType ?: ""}"
            }
        } else {
            "来源：${sceneType ?: ""}"
        }

    /**
     * An sn shorter than 9 characters is shown whole after "#". A longer one drops its first 8
     * characters, so "ABCDEFGH123" becomes "#123".
     */
    val snText: String
        get() = if (item.sn.length < 9) {
            "#${item.sn}"
        } else {
            "#${item.sn.substring(8)}"
        }

    val tagText: String
        get() {
            // Any status code not listed here, including an empty one, falls to the collected
            // label.
            return when (status) {
                "1" -> "发放中"
                "12" -> "待接收"
                "11" -> "转赠中"
                else -> {
                    "已收藏"
                }
            }
        }

    val imgUrl: String
        get() {
            // item and product are non-null types, but Gson's reflection can leave them null when
            // the JSON omits them. The image therefore comes from item, then product, then an
            // empty string.
            return if (item != null) {
                item?.image ?: product?.image ?: ""
            } else {
                product?.image ?: ""
            }
        }

    val subjectText: String
        get() {
            // When item is present but its subject is null, this returns an empty string and does
            // not fall back to product.
            return if (item != null) {
                item?.subject ?: ""
            } else {
                product?.subject ?: ""
            }
        }

    val snSubStringText: String
        get() {
            // Uses the same 8-character cut as snText, without the "#".
            return if (item.sn.length < 9) {
                item.sn
            } else {
                item.sn.substring(8)
            }
        }

    /**
     * The item sub-object: its sn feeds both serial getters, and its image and subject take
     * precedence over the product's.
     */
    data class Item(
        @SerializedName("amount")
        var amount: String,
        @SerializedName("author_id")
        var authorId: String,
        @SerializedName("createtime")
        var createtime: Long,
        @SerializedName("deletetime")
        var deletetime: Long,
        @SerializedName("id")
        var id: String,
        @SerializedName("image")
        var image: String,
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
    )

    /**
     * The product sub-object: this file reads only its image and subject.
     */
    data class Product(
        @SerializedName("author")
        var author: Author,
        @SerializedName("author_id")
        var authorId: String,
        @SerializedName("createtime")
        var createtime: Long,
        @SerializedName("id")
        var id: String,
        @SerializedName("image")
        var image: String,
        @SerializedName("selltime")
        var selltime: Long,
        @SerializedName("starttime")
        var starttime: Long,
        @SerializedName("subject")
        var subject: String,
        @SerializedName("tag")
        var tag: String,
        @SerializedName("transferdaylimit")
        var transferdaylimit: Int,
        @SerializedName("type")
        var type: String
    ) {
        // The author nested in a product: none of this file's getters read it.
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
}
