// Stand-in for AndroidPicker's AddressPicker (io.github.gzu-liyujiang:AndroidPicker, not served): the bottom dialog with the address wheels.
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.AddressParser
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout

fun interface OnAddressPickedListener {
    fun onAddressPicked(province: ProvinceEntity, city: CityEntity?, county: CountyEntity?)
}

class AddressPicker(activity: Activity) : Dialog(activity) {
    val titleView = TextView(activity).apply { id = android.R.id.title; gravity = Gravity.CENTER }
    val wheelLayout = LinkageWheelLayout(activity)
    val firstWheelView get() = wheelLayout.firstWheelView
    val secondWheelView get() = wheelLayout.secondWheelView
    val thirdWheelView get() = wheelLayout.thirdWheelView
    private var provinces: List<ProvinceEntity> = emptyList()
    private var pickedListener: OnAddressPickedListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val header = LinearLayout(activity).apply {
            addView(button(android.R.id.button2, "取消") { dismiss() })
            addView(titleView, LinearLayout.LayoutParams(0, -2, 1f))
            addView(button(android.R.id.button1, "确定") { pick() })
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(header)
            addView(wheelLayout)
        })
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun button(id: Int, label: String, click: () -> Unit) = TextView(context).apply {
        this.id = id
        text = label
        textSize = 15f
        setPadding(40, 30, 40, 30)
        setOnClickListener { click() }
    }

    /** The listener hears the selection the dialog opens with. */
    override fun onStart() {
        super.onStart()
        wheelLayout.notifySelected()
    }

    /** Loads the address file at [assetPath] in the assets; [mode] 0, province/city/county, is the one mode here. */
    fun setAddressMode(assetPath: String, mode: Int, parser: AddressParser) {
        // The mode argument is never read, so all three wheels always show, while in the library
        // mode 1 leaves out the county wheel and mode 2 the province wheel.
        provinces = parser.parseData(context.assets.open(assetPath).bufferedReader().use { it.readText() })
        wheelLayout.setData(provinces)
    }

    /** Picks the items named (or equal to) the given values. */
    fun setDefaultValue(province: Any, city: Any, county: Any) = wheelLayout.setData(provinces, province, city, county)

    fun setOnAddressPickedListener(listener: OnAddressPickedListener) {
        pickedListener = listener
    }

    private fun pick() {
        val province = firstWheelView.currentItem as? ProvinceEntity
        if (province != null) {
            pickedListener?.onAddressPicked(province, secondWheelView.currentItem as? CityEntity, thirdWheelView.currentItem as? CountyEntity)
        }
        dismiss()
    }
}
