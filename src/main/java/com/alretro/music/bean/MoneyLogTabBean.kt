package com.alretro.music.bean

/**
 * A tab of the wallet's money log: its label and the moneylog type it filters by ("" = all).
 */
data class MoneyLogTabBean(
    var name: String = "",
    var type: String = ""
)
