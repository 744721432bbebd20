/*
 * Holds one payment option that Gson maps from its JSON keys; checked has no JSON key and defaults
 * to false.
 */
package com.alretro.music.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class PayTypeV2Bean(
    @SerializedName("default")
    var default: Int,
    @SerializedName("disable")
    var disable: Int,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    var checked: Boolean = false
) : BaseObservable()
