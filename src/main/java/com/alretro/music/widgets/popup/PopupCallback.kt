package com.alretro.music.widgets.popup

/**
 * What a popup's button hands back to its screen.
 */
fun interface PopupCallback {
    /**
     * param is either a button label such as "确定" or "关闭", or a payload the popup was given.
     */
    fun onPopupClickCallback(param: String)
}
