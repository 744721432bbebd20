/*
 * Holds one music record as Gson deserializes it, with each property bound to its JSON key by
 * @SerializedName. Two read-only properties derive display text from artistName and categoryName
 * and are recomputed on every read.
 */
package com.alretro.music.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover every constructor property. There are no
 * defaults, so each field must be supplied when it is built in Kotlin. totalSeconds is an Int and
 * isCollect a Boolean, while counts such as collectCount stay strings.
 */
data class MusicBean(
        @SerializedName("artistId")
        var artistId: String,
        @SerializedName("artistName")
        var artistName: String,
        @SerializedName("author")
        var author: String,
        @SerializedName("categoryName")
        var categoryName: String,
        @SerializedName("collectCount")
        var collectCount: String,
        @SerializedName("collectId")
        var collectId: String,
        @SerializedName("cover")
        var cover: String,
        @SerializedName("createTime")
        var createTime: String,
        @SerializedName("headCover")
        var headCover: String,
        @SerializedName("historyId")
        var historyId: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("idolId")
        var idolId: String,
        @SerializedName("isCollect")
        var isCollect:Boolean,
        @SerializedName("lyric")
        var lyric: String,
        @SerializedName("lyricContent")
        var lyricContent: String,
        @SerializedName("musicCategory")
        var musicCategory: String,
        @SerializedName("musicDesc")
        var musicDesc: String,
        @SerializedName("musicName")
        var musicName: String,
        @SerializedName("playVolume")
        var playVolume: String,
        @SerializedName("totalSeconds")
        var totalSeconds: Int,
        @SerializedName("updateTime")
        var updateTime: String,
        @SerializedName("userId")
        var userId: String,
        @SerializedName("videoUrl")
        var videoUrl: String,
        @SerializedName("descContent")
        var descContent: String,
        @SerializedName("memo")
        var memo: String
) {
    val musicianName: String
    get() {
     // Prefixes a hyphen with no space, so artistName "Ann" gives "-Ann".
     return   "-${artistName}"
    }

    val authorAndCate: String
        get() {
            // TextUtils.isEmpty treats null and "" as empty. "Ann" with "Jazz" gives "Ann·Jazz",
            // while an empty category gives just "Ann".
            return if (!TextUtils.isEmpty(categoryName)){
                "${artistName}·${categoryName}"
            }else{
                artistName
            }
        }
}
