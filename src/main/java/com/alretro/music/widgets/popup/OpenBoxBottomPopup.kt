/*
 * Bottom sheet where the user picks how many owned boxes to open and confirms that count. The
 * constructor stores the owned count and callback. onCreate binds the layout, fills both labels,
 * and wires close, plus, minus and confirm; every plus or minus tap rewrites the confirm label.
 * Confirm hands the chosen count to the callback as a decimal string.
 */
package com.alretro.music.widgets.popup

import android.content.Context

import com.alretro.music.R
import com.alretro.music.databinding.PopupOpenBoxBinding
import com.lxj.xpopup.core.BottomPopupView

class OpenBoxBottomPopup constructor(context: Context, ownCount: Int, popupCallback: PopupCallback): BottomPopupView(context) {

    private lateinit var mBind: PopupOpenBoxBinding
    private var mOwnCount = 1
    private var mOpenCount = 1
    private lateinit var popupCallback: PopupCallback

    init {
        setCallback(popupCallback)
        mOwnCount = ownCount
    }

    private fun setCallback(popupCallback: PopupCallback) {
        this.popupCallback = popupCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_open_box
    }

    override fun onCreate() {
        super.onCreate()
        // Every label and handler below goes through mBind, so nothing may touch it before this
        // binding.
        mBind = PopupOpenBoxBinding.bind(popupImplView)

        mBind.tvOwnOpenBox.text = "您拥有"+mOwnCount+"个盲盒"
        mBind.btnConfirmOpenBox.text = "确定开启"+mOpenCount+"个"

        mBind.ivCloseOpenBoxPopup.setOnClickListener { dismiss() }
        mBind.tvAddOpenBoxPopup.setOnClickListener {
            // Example: with mOwnCount 3, plus taps from 1 give 2, then 3, then stay at 3.
            if (mOpenCount < mOwnCount) {
                mOpenCount++
            }
            mBind.btnConfirmOpenBox.text = "确定开启"+mOpenCount+"个"
        }
        // At least one box is always opened
        mBind.tvMinusOpenBoxPopup.setOnClickListener {
            if (mOpenCount > 1) {
                mOpenCount--
            }
            mBind.btnConfirmOpenBox.text = "确定开启"+mOpenCount+"个"
        }
        mBind.btnConfirmOpenBox.setOnClickListener {
            // Example: with 3 owned and two plus taps, the callback receives "3".
            popupCallback.onPopupClickCallback(mOpenCount.toString())
        }

    }
}
