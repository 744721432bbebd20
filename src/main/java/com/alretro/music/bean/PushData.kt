/*
 * Holds a push message's title, content, click type, intent and payload, each a string that Gson
 * maps from its JSON key.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

data class PushData(
    @SerializedName("click_type")
    var clickType: String,
    @SerializedName("content")
    var content: String,
    @SerializedName("intent")
    var intent: String,
    @SerializedName("payload")
    var payload: String,
    @SerializedName("title")
    var title: String
)
