// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import kotlin.math.min

/** A dialog in the middle of a dimmed screen, at most 80% of the screen wide. */
open class CenterPopupView(context: Context) : BasePopupView(context) {

    override fun initPopupContent() {
        setBackgroundColor(SHADOW_COLOR)
        val container = object : FrameLayout(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                val max = (resources.displayMetrics.widthPixels * 0.8f).toInt()
                val mode = MeasureSpec.getMode(widthMeasureSpec)
                val size = if (mode == MeasureSpec.UNSPECIFIED) max else min(MeasureSpec.getSize(widthMeasureSpec), max)
                super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST), heightMeasureSpec)
            }
        }
        container.isClickable = true
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        popupImplView = createImplView(container) ?: FrameLayout(context)
        container.addView(popupImplView)
    }
}
