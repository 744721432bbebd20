/*
 * Holds one musician record that Gson fills from JSON. Each scalar field is kept as a string, and
 * the musician's tracks are nested as a list of MusicBean items.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each property by the key in its SerializedName annotation, so a Kotlin property can
 * be renamed without changing which JSON key fills it.
 */
data class MusicianBean(
    @SerializedName("artistName")
    var artistName: String,
    @SerializedName("cover")
    var cover: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("descContent")
    var descContent: String,
    @SerializedName("headCover")
    var headCover: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("media")
    var media: String,
    @SerializedName("memo")
    var memo: String,
    @SerializedName("sort")
    var sort: String,
    @SerializedName("recommend")
    var recommend: String,
    @SerializedName("updateTime")
    var updateTime: String,
    @SerializedName("musicList")
    var musicList: ArrayList<MusicBean>
)
