/*
 * Pairs a display name with an album type, both defaulting to empty strings.
 */
package com.alretro.music.bean

data class MusicChooseTypeBean(
    var name: String = "",
    var albumType: String = ""
)
