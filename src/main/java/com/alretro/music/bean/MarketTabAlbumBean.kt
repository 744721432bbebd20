/*
 * Plain holder pairing a market tab album's name with its id.
 */
package com.alretro.music.bean

data class MarketTabAlbumBean(
    var name: String = "",
    var id: String = ""
)
