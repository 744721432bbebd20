package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * 标签bean
 */
data class CategoryTabBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("categoryName")
    var categoryName: String,
    @SerializedName("createTime")
    var createTime: String,
    @SerializedName("updateTime")
    var updateTime: String
)
