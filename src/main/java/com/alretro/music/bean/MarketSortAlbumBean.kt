/*
 * Models an album entry parsed with Gson. Each album nests sub-categories that each hold products.
 * subList flattens those products into one list. Each sub-category reports whether it has period
 * text to show.
 */
package com.alretro.music.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class MarketSortAlbumBean(@SerializedName("id") var id: String,
                               @SerializedName("name") var name: String,
                               @SerializedName("sub_category") var subCategory: ArrayList<SubCategory>,
                               var checked: Boolean = false) {

    data class SubCategory(@SerializedName("period") var period: String,
                           @SerializedName("period_text") var periodText: String,
                           @SerializedName("product") var product: ArrayList<Product>) {

        data class Product(@SerializedName("id") var id: String,
                           @SerializedName("name") var name: String,
                           @SerializedName("tag_img") var tagImg: String,
                           var checked:Boolean = false) : BaseObservable()

        /**
         * True only when periodText is non-empty, so an empty period label yields false.
         */
        val textView: Boolean
            get() {
                return periodText != ""
            }
    }

    /**
     * Builds a new list on every read, in sub-category order and then product order. For example,
     * sub-categories with 2 and 3 products give 5 entries, and an empty subCategory gives an empty
     * list.
     */
    val subList: List<SubCategory.Product>
        get() {
            val list = ArrayList<SubCategory.Product>()
            subCategory.forEach {
                it.product.forEach { it1 ->
                    list.add(it1)
                }
            }
            return list
        }
}
