/*
 * Holds the fields Gson reads from one JSON object: type, id, url, utype and the group_ keys.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key missing from the JSON leaves that property null.
 */
data class PushSubData(
    @SerializedName("type") var type: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("url") var url: String?,
    @SerializedName("utype") var utype: String?,

    @SerializedName("group_name") var group_name: String?,
    @SerializedName("group_avatar") var group_avatar: String?,
    @SerializedName("group_count") var group_count: String?,

    @SerializedName("group_type") var group_type:String?
)
