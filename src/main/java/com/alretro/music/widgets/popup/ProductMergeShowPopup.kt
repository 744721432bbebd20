/*
 * Full-screen popup that shows a product image and offers two actions. onCreate finds the views
 * and loads the image with Glide, adding processing parameters to the URL. It wires each button to
 * report a fixed label to the callback and then dismiss. The backdrop color is set in
 * onAnimationEnd, after the show animation ends.
 */
package com.alretro.music.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.alretro.music.R
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class ProductMergeShowPopup constructor(context: Context,
                                        private val url: String,
                                        private val title: String,
                                        popupCallback: PopupCallback) : FullScreenPopupView(context) {

    /**
     * Kept as a field because onAnimationEnd runs after onCreate and recolors this view.
     */
    private lateinit var background: LinearLayout
    private lateinit var popupCallback: PopupCallback

    init {
        setCallback(popupCallback)
    }

    private fun setCallback(popupCallback: PopupCallback) {
        this.popupCallback = popupCallback
    }

    override fun onCreate() {
        super.onCreate()
        background = findViewById(R.id.ll_root_boxOpen)
        val ivGoods = findViewById<ImageView>(R.id.iv_cover_getGoods)
        val tvCheck = findViewById<TextView>(R.id.btn_check_popupGetGoods)
        val tvClose = findViewById<TextView>(R.id.btn_continue_popupGetGoods)

        // OSS image processing: rounded corners, 400x400 fill, png output
        Glide.with(this)
            .load(url + "?x-oss-process=image/rounded-corners,r_30/resize,h_400,m_fill,w_400/format,png")
            .placeholder(R.drawable.img_temp)
            .into(ivGoods)

        // Each button sends a different fixed label, so one callback can tell the two actions
        // apart. The callback runs before dismiss.
        tvCheck.setOnClickListener {
            popupCallback.onPopupClickCallback("查看藏品")
            dismiss()
        }

        tvClose.setOnClickListener {
            popupCallback.onPopupClickCallback("继续合成")
            dismiss()
        }

    }

    override fun onAnimationEnd() {
        super.onAnimationEnd()
        // The alpha 0x99 in this ARGB value makes the backdrop translucent black. Setting it here
        // keeps it off until the opening animation has finished.
        background.setBackgroundColor(Color.parseColor("#99000000"))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_screen_full_box_open
    }

}
