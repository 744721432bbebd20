/*
 * Maps one album entry's JSON keys onto string properties for Gson.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so when a key is absent Gson can leave that field null despite its
 * non-null Kotlin type.
 */
data class UserBoxAlbumListBean(
    @SerializedName("count")
    var count: String,
    @SerializedName("images")
    var images: String,
    @SerializedName("subject")
    var subject: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("himage")
    var himage: String
)
