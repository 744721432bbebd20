/*
 * Shows a bottom sheet with a title, a price and a number picker capped at maxCount, and passes
 * the chosen count to onConfirm as a string. The agreement checkbox starts ticked when the stored
 * "isBuyCheck" flag is true. Tapping the agreement text flips both the box and that flag, so the
 * choice carries over to the other purchase sheets that read the same key. The confirm button
 * checks the agreement first and the count range second, and only then hands the count back and
 * closes.
 */
package com.alretro.music.widgets.popup

import android.content.Context
import android.os.Bundle
import com.alretro.music.R
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.databinding.PopupBottomNumberBoxBinding
import com.alretro.music.utils.AppDataStore
import com.lxj.xpopup.core.BottomPopupView
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast

/**
 * 首发购买数量选择底部弹出框: the count (1 to maxCount, the remaining stock) goes back to the
 * screen as a String once the service agreement is ticked.
 */
class BoxNumberBottomPopup(
    context: Context,
    private val maxCount: Int,
    private val title: String,
    private val price: Double,
    private val onConfirm: (String) -> Unit
) : BottomPopupView(context) {

    private lateinit var mBind: PopupBottomNumberBoxBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_number_box
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupBottomNumberBoxBinding.bind(popupImplView)

        mBind.popBoxText.text = title
        // Always two decimals, so a price of 12.5 shows as "¥12.50".
        mBind.popBoxJiage.text = String.format("¥%.2f", price)
        mBind.popBoxNum.setMaxValue(maxCount)

        if (AppDataStore.getData("isBuyCheck", false)) {
            mBind.popBoxCheckFuwu.isChecked = true
        }
        mBind.popBoxFuwuText.setOnClickListener {
            // The flag is written before the box flips, and both use the negated old state: an
            // unticked box stores true and then becomes ticked, so the stored value and the box
            // end up equal.
            AppDataStore.putData("isBuyCheck", !mBind.popBoxCheckFuwu.isChecked)
            mBind.popBoxCheckFuwu.isChecked = !mBind.popBoxCheckFuwu.isChecked
        }
        mBind.popBoxFuwu.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://file.app.example/policy/yhxy.html")
            toStartActivity(CommonWebActivity::class.java, bundle)
            // Opening the agreement page also closes the sheet, so the user has to reopen it to
            // buy.
            dismiss()
        }
        mBind.popBoxClose.setOnClickListener { dismiss() }

        mBind.popBoxOkBtn.clickNoRepeat(1000) {
            val count = mBind.popBoxNum.number
            // Only the first failing branch runs. For example, with the box unticked and a count
            // of 0, only the agreement toast appears.
            when {
                !mBind.popBoxCheckFuwu.isChecked -> "请阅读并同意服务协议".toast()
                count < 1 -> "请输入购买数量".toast()
                // With maxCount 3, a count of 4 stops here with the stock toast, and 3 goes
                // through as "3".
                count > maxCount -> "购买数量超出库存".toast()
                else -> {
                    onConfirm(count.toString())
                    dismiss()
                }
            }
        }
    }
}
