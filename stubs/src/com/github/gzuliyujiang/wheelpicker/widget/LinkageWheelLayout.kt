// Stand-in for AndroidPicker's AddressPicker (io.github.gzu-liyujiang:AndroidPicker, not served): the linked province/city/county wheels.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

fun interface OnLinkageSelectedListener {
    fun onLinkageSelected(first: Any?, second: Any?, third: Any?)
}

/** One wheel of items, shown by [formatItem]. */
class WheelView(context: Context) : NumberPicker(context) {
    private var items: List<Any> = emptyList()

    val currentItem: Any? get() = items.getOrNull(value)

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Only toString is used in this stub, while the library's wheel first asks a formatter set on
     * it and then a TextProvider item for its text.
     */
    fun formatItem(item: Any?): String = item?.toString() ?: ""

    /** Shows [list] with the item equal to, or shown as, [selected] picked (else the first). */
    internal fun setData(list: List<Any>, selected: Any? = null) {
        items = list
        displayedValues = null
        minValue = 0
        maxValue = maxOf(list.size - 1, 0)
        displayedValues = if (list.isEmpty()) arrayOf("") else Array(list.size) { formatItem(list[it]) }
        value = list.indexOfFirst { it == selected || formatItem(it) == selected?.toString() }.coerceAtLeast(0)
        wrapSelectorWheel = false
    }
}

/** Three wheels; turning one refills the wheels after it from the picked item's children. */
class LinkageWheelLayout(context: Context) : LinearLayout(context) {
    val firstWheelView = WheelView(context)
    val secondWheelView = WheelView(context)
    val thirdWheelView = WheelView(context)
    private var listener: OnLinkageSelectedListener? = null

    init {
        listOf(firstWheelView, secondWheelView, thirdWheelView).forEachIndexed { level, wheel ->
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            wheel.setOnValueChangedListener { _, _, _ -> linkage(level) }
        }
    }

    fun setOnLinkageSelectedListener(listener: OnLinkageSelectedListener) {
        this.listener = listener
    }

    internal fun setData(provinces: List<ProvinceEntity>, first: Any? = null, second: Any? = null, third: Any? = null) {
        firstWheelView.setData(provinces, first)
        linkage(0, second, third)
    }

    private fun linkage(level: Int, second: Any? = null, third: Any? = null) {
        if (level < 1) secondWheelView.setData((firstWheelView.currentItem as? ProvinceEntity)?.cityList.orEmpty(), second)
        if (level < 2) thirdWheelView.setData((secondWheelView.currentItem as? CityEntity)?.countyList.orEmpty(), third)
        notifySelected()
    }

    internal fun notifySelected() {
        listener?.onLinkageSelected(firstWheelView.currentItem, secondWheelView.currentItem, thirdWheelView.currentItem)
    }
}
