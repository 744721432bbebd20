package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * 常用配置bean
 */
data class CommonConfigBean(
    @SerializedName("business_cooperation_email")
    var business_cooperation_email: String,
    @SerializedName("join_association")
    var join_association: String,
    @SerializedName("open_wexin_id")
    var open_wexin_id: String
)
