/*
 * Describes a box item that Gson parses from id, name and subject. It also keeps a checked flag on
 * a BaseObservable for data binding.
 */
package com.alretro.music.bean

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName

data class MarketSortBoxBeanV2( @SerializedName("id") var id: String,
                                @SerializedName("name") var name: String,
                                @SerializedName("subject") var subject: String,
                                var checked:Boolean = false) : BaseObservable()
