/*
 * Models a JSON array of topic categories as a list whose elements Gson fills from snake_case
 * keys.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

class TopicCategory : ArrayList<TopicCategory.TopicCategoryItem>() {
    /**
     * Because icon is typed Any, Gson fills it with whatever JSON shape arrives there, such as a
     * map, list, string or number.
     */
    data class TopicCategoryItem(
        @SerializedName("flag")
        var flag: String,
        @SerializedName("flag_text")
        var flagText: String,
        @SerializedName("icon")
        var icon: Any,
        @SerializedName("id")
        var id: String,
        @SerializedName("name")
        var name: String,
        @SerializedName("nickname")
        var nickname: String,
        @SerializedName("type")
        var type: String,
        @SerializedName("type_text")
        var typeText: String
    )
}
