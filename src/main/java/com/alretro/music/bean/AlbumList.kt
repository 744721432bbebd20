/*
 * Gson-mapped album entry with display helpers for its count and tag.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

data class AlbumList(
    @SerializedName("amount")
    var amount: String,
    @SerializedName("copyright")
    var copyright: Int,
    @SerializedName("count")
    var count: Int,
    @SerializedName("give")
    var give: Int,
    @SerializedName("id")
    var id: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("tag")
    var tag: String
) {
    fun getCountNum(): String {
        // Appends the unit 份, so a count of 3 shows as "3份".
        return "${count}份"
    }

    fun getTagView(): Boolean {
        // True for any non-empty tag, whitespace included.
        return tag.length > 0
    }
}
