/*
 * Maps a category JSON object to an id, a name and a list of nested items built from its son_list
 * array.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so two instances compare equal only when they are the same
 * object.
 */
class TopTabNewsCategory(@SerializedName("id") var id: String,
                         @SerializedName("name") var name: String,
                         @SerializedName("son_list") var sonList: ArrayList<TopTabNewsCategoryItem>) {
    /**
     * Since icon is typed Any, Gson fills it with whatever JSON shape arrives, such as a String,
     * Double, map or list, and readers must check its type.
     */
    data class TopTabNewsCategoryItem(
        @SerializedName("flag") var flag: String,
        @SerializedName("flag_text") var flagText: String,
        @SerializedName("icon") var icon: Any,
        @SerializedName("id") var id: String,
        @SerializedName("name") var name: String,
        @SerializedName("nickname") var nickname: String,
        @SerializedName("type") var type: String,
        @SerializedName("type_text") var typeText: String
    )
}
