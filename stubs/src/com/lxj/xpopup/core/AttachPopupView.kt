// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

/** A popup placed just below the view given to XPopup.Builder.atView, moved by offsetX. */
open class AttachPopupView(context: Context) : BasePopupView(context) {

    private lateinit var container: FrameLayout

    override fun initPopupContent() {
        setBackgroundColor(SHADOW_COLOR)
        container = FrameLayout(context)
        container.isClickable = true
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        popupImplView = createImplView(container) ?: FrameLayout(context)
        container.addView(popupImplView)
    }

    override fun beforeShow() {
        val anchor = popupInfo.atView ?: error("AttachPopupView需要atView")
        // This frame covers the whole window, so window coordinates are its own.
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val params = container.layoutParams as LayoutParams
        params.leftMargin = maxOf(0, location[0] + popupInfo.offsetX)
        // Always below the anchor; XPopup shows it above when there is too little room below.
        params.topMargin = location[1] + anchor.height
        container.layoutParams = params
    }
}
