/*
 * Shows a centered confirmation before selling an item, with its title and the price after
 * "出售价格：¥". The count row is hidden and the tip shows only when isTip is true. Confirm passes "确定"
 * to onConfirm and closes, and cancel only closes.
 */
package com.alretro.music.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import com.alretro.music.R
import com.alretro.music.databinding.PopupOkSell2Binding
import com.lxj.xpopup.core.CenterPopupView
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.visible

/**
 * 藏品出售确认弹窗；isTip 为 true 时提示价格低于市场最低价的20%
 */
@SuppressLint("ViewConstructor")
class SellOkPopup(
    context: Context,
    private val title: String,
    private val price: String,
    private val isTip: Boolean,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var mBind: PopupOkSell2Binding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ok_sell2
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupOkSell2Binding.bind(popupImplView)
        mBind.tvTitle.text = "确认出售"
        mBind.popSellTitle.text = title
        mBind.popSellJiage.text = "出售价格：¥$price"
        // The count row belongs to the layout shared with SellOkBoxPopup, which shows it, so it is
        // hidden here.
        mBind.popSellNumLl.gone()
        // The price string is shown as given. isTip alone decides the tip, and nothing here
        // compares prices.
        if (isTip) mBind.popSellTip.visible() else mBind.popSellTip.gone()
        mBind.tvSellCancel.setOnClickListener { dismiss() }
        mBind.tvSellConfirm.setOnClickListener {
            onConfirm("确定")
            dismiss()
        }
    }
}
