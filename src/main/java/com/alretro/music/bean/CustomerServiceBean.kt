/*
 * Gson-mapped customer service entry; implementing ItemPosition lets its list index live in
 * itemPosition, which getNum turns into a one-based question label.
 */
package com.alretro.music.bean

import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName

data class CustomerServiceBean(

    @SerializedName("category_ids")
    var categoryIds: String,

    @SerializedName("content")
    var content: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("image")
    var image: String,

    @SerializedName("status_text")
    var statusText: String,

    @SerializedName("subject")
    var subject: String,

    override var itemPosition: Int,

    ):ItemPosition{

    /**
     * Adds one to the zero-based index, so itemPosition 0 gives "Q1" and 4 gives "Q5".
     */
    fun getNum(): String {
        return "Q${itemPosition+1}"
    }
}
