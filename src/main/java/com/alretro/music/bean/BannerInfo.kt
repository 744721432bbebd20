/*
 * Banner item whose fields all default, so it constructs without arguments.
 */
package com.alretro.music.bean

data class BannerInfo(
    val imageId: String = "0",
    val imageUrl: String? = null,
    val displayText: String = "",
    var type: String? = ""
)
