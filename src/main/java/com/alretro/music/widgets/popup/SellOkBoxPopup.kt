/*
 * Shows a centered confirmation before selling boxes. It displays the name, boxPrice after
 * "到手价格：¥" and boxCount followed by "份", and shows the low-price tip only when isQrcode is true.
 * Confirm passes "确定" to onConfirmClickListener and closes, and cancel only closes.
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
 * 盲盒出售确认弹窗：名称、到手价与出售数量；isQrcode 为 true 时显示低价提示
 */
@SuppressLint("ViewConstructor")
class SellOkBoxPopup(
    context: Context,
    private val boxName: String,
    private val boxPrice: String,
    private val boxCount: String,
    private val isQrcode: Boolean,
    private val onConfirmClickListener: (String) -> Unit
) : CenterPopupView(context) {

    private lateinit var mBind: PopupOkSell2Binding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_ok_sell2
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupOkSell2Binding.bind(popupImplView)
        mBind.tvTitle.text = "确认出售"
        mBind.popSellTitle.text = boxName
        // Values are shown as given, with no formatting: "12.50" shows as "到手价格：¥12.50".
        mBind.popSellJiage.text = "到手价格：¥$boxPrice"
        // The layout is shared with SellOkPopup, which hides this row, so this popup has to show
        // it.
        mBind.popSellNumLl.visible()
        mBind.popSellNum.text = "${boxCount}份"
        // Both branches are set, so the tip's state never depends on the layout's default.
        if (isQrcode) mBind.popSellTip.visible() else mBind.popSellTip.gone()
        mBind.tvSellCancel.setOnClickListener { dismiss() }
        mBind.tvSellConfirm.setOnClickListener {
            onConfirmClickListener("确定")
            dismiss()
        }
    }
}
