/*
 * Shows a bottom sheet for buying several of one product. The user sets a count with plus and
 * minus buttons or by typing, enters a highest unit price, ticks the agreement and picks one pay
 * type. The three values then go to popupCallback.onClickMultiBuy. Pay types are requested for
 * productId at creation and arrive through payTypeListData, filtered to disable == 0. count()
 * rereads the text field on every call, so the buttons and the confirm checks always use what is
 * currently typed.
 */
package com.alretro.music.widgets.popup

import android.content.Context
import android.os.Bundle
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.bean.PayTypeV2Bean
import com.alretro.music.databinding.PopupBottomProductMultiBuyBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.viewmodel.ProductBatchViewModel
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.lxj.xpopup.core.BottomPopupView
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast

/**
 * 批量购买底部弹出框: count, highest unit price and pay type, handed back through onClickMultiBuy.
 */
class ProductMultiBuyPopup(
    context: Context,
    private val mViewModel: ProductBatchViewModel,
    private val productId: String,
    private val popupCallback: PopUpViewCallBack
) : BottomPopupView(context) {
    private lateinit var mBind: PopupBottomProductMultiBuyBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_product_multi_buy
    }

    /**
     * Surrounding spaces are trimmed. Blank, non-numeric or out-of-Int text counts as 0: "  7 "
     * gives 7, "abc" gives 0.
     */
    private fun count(): Int = mBind.etCountMultiBuy.text.toString().trim().toIntOrNull() ?: 0

    override fun onCreate() {
        super.onCreate()
        mBind = PopupBottomProductMultiBuyBinding.bind(popupImplView)

        // Starts at 1, so a sheet that is confirmed straight away buys one.
        mBind.etCountMultiBuy.setText("1")
        // There is no upper bound here. From an empty or non-numeric field, plus writes "1" (0 +
        // 1).
        mBind.tvAddCountMultiBuy.setOnClickListener { mBind.etCountMultiBuy.setText((count() + 1).toString()) }
        // At least one is bought
        mBind.tvMinusCountMultiBuy.setOnClickListener {
            // "3" becomes "2", while "1", "0" or text that cannot be read is left untouched.
            if (count() > 1) mBind.etCountMultiBuy.setText((count() - 1).toString())
        }

        mViewModel.getPayTypeByProduct(productId)

        mBind.popBoxOkBtn.clickNoRepeat(1000) {
            // Blank or non-numeric text becomes 0.0, which the price check below rejects.
            val price = mBind.etLimitPriceMultiBuy.text.toString().trim().toDoubleOrNull() ?: 0.0
            // Only the first failing check is shown, in the order agreement, count, price, pay
            // type.
            when {
                !mBind.popBoxCheckFuwu.isChecked -> "请阅读并同意服务协议".toast()
                count() < 1 -> "请输入购买数量".toast()
                price <= 0 -> "请输入最高单价".toast()
                // This catches both zero checked rows and a list that has not loaded yet.
                mBind.payList.bindingAdapter.checkedCount != 1 -> "请选择支付方式".toast()
                else -> {
                    // The count is read again at tap time, so a value typed after the last button
                    // press is the one sent.
                    popupCallback.onClickMultiBuy(count(), price, mBind.payList.bindingAdapter.getCheckedModels<PayTypeV2Bean>()[0].id)
                    dismiss()
                }
            }
        }

        mBind.selectProductClose.setOnClickListener { dismiss() }
        mBind.popBoxFuwu.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", "https://file.app.example/policy/yhxy.html")
            toStartActivity(CommonWebActivity::class.java, bundle)
            dismiss()
        }
        if (AppDataStore.getData("isBuyCheck", false)) {
            mBind.popBoxCheckFuwu.isChecked = true
        }
        mBind.popBoxFuwuText.setOnClickListener {
            AppDataStore.putData("isBuyCheck", !mBind.popBoxCheckFuwu.isChecked)
            // The flag is stored as the negated old state before the box flips, so both end up
            // equal.
            mBind.popBoxCheckFuwu.isChecked = !mBind.popBoxCheckFuwu.isChecked
        }

        mBind.payList.linear().setup {
            addType<PayTypeV2Bean>(R.layout.item_pay_type)
            singleMode = true
            onBind {
                if (getModel<PayTypeV2Bean>().default == 1) {
                    // Preselects the row marked default as it binds.
                    setChecked(modelPosition, true)
                }
            }
            onClick(R.id.item_wwd_root) {
                // Tapping the checked row unchecks it, which leaves no pay type and blocks
                // confirm.
                setChecked(modelPosition, !getModel<PayTypeV2Bean>().checked)
            }
            onChecked { position, checked, _ ->
                val model = getModel<PayTypeV2Bean>(position)
                model.checked = checked
                // Keeps the model's checked field in step with the adapter, because the click
                // toggle reads it.
                model.notifyChange()
            }
        }

        // Each new list replaces the rows, keeping only those with disable == 0.
        mViewModel.payTypeListData.observe(this) { list ->
            mBind.payList.models = list.filter { it.disable == 0 }
        }
    }
}
