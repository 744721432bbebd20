// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.interfaces

fun interface OnCancelListener {
    fun onCancel()
}
