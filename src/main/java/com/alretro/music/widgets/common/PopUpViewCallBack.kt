package com.alretro.music.widgets.common

import com.alretro.music.widgets.CountDownTimerUtils

/**
 * What a popup hands back to its screen; each screen overrides only the calls its popup makes.
 */
interface PopUpViewCallBack {
    fun onClickBoxBuy(value: String) {}

    /**
     * The timer can be null. A screen overriding this checks it before use.
     */
    fun onClickTimeStart(countDownTimerUtils: CountDownTimerUtils?) {}

    fun onClickMultiBuy(count: Int, price: Double, payType: String) {}
}
