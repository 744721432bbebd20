// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout

/** A full-width sheet at the bottom of a dimmed screen. */
open class BottomPopupView(context: Context) : BasePopupView(context) {

    override fun initPopupContent() {
        setBackgroundColor(SHADOW_COLOR)
        val container = FrameLayout(context)
        container.isClickable = true
        // No drag-to-dismiss here, unlike XPopup's sheet.
        addView(container, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        popupImplView = createImplView(container) ?: FrameLayout(context)
        container.addView(popupImplView)
    }
}
