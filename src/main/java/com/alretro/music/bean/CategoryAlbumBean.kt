/*
 * Album record for a music category, filled by Gson from JSON keys that match the property names,
 * plus two derived display strings built from its counts and author.
 */
package com.alretro.music.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * Only musicIdList and musicList are nullable, so either may be missing from the JSON.
 */
data class CategoryAlbumBean(
    @SerializedName("collectCount")
    var collectCount: Int,
    @SerializedName("cover")
    var cover: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("isCollect")
    var isCollect: Boolean,

    @SerializedName("media")
    var media: String,

    @SerializedName("memo")
    var memo: String,
    @SerializedName("musicCategoryId")
    var musicCategoryId: Int,

    @SerializedName("musicIdList")
    var musicIdList: List<Int>?,

    @SerializedName("playVolume")
    var playVolume: Int,
    @SerializedName("projectName")
    var projectName: String,
    @SerializedName("updateTime")
    var updateTime: String,
    @SerializedName("musicList")
    var musicList: List<MusicBean>?,
    @SerializedName("musicCount")
    var musicCount:Int,
    @SerializedName("author")
    var author: String
) {
    /**
     * Below 10000 the raw count is shown; otherwise it is integer-divided by 10000 and "万" is
     * appended, dropping the remainder: 25600 gives "2万".
     */
    val playVolumeStr: String
        get() = if (playVolume < 10000) playVolume.toString() else (playVolume / 10000).toString() + "万"

    /**
     * Author text follows only when author is non-empty: 12 tracks by A gives "12首，byA".
     */
    val sizeAndInfo: String
        get() = if (!TextUtils.isEmpty(author)) {
            "$musicCount" + "首，by$author"
        } else {
            "$musicCount" + "首"
        }
}
