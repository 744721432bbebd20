// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.core

import android.view.View

/** The options a popup is shown with, set through XPopup.Builder. */
internal class PopupInfo {
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    var isDestroyOnDismiss = false
    var atView: View? = null
    var offsetX = 0
}
