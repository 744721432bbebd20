// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.FrameLayout
import com.lxj.xpopup.core.BasePopupView

/** A popup whose content fills the screen. */
open class FullScreenPopupView(context: Context) : BasePopupView(context) {

    override fun initPopupContent() {
        val impl = createImplView(this) ?: FrameLayout(context)
        impl.isClickable = true
        addView(impl, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        popupImplView = impl
    }
}
