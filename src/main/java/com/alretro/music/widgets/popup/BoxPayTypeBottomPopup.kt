/*
 * Shows a bottom sheet for paying for a box. It fills the name, image and price from
 * mViewModel.boxDetailData, asks the view model for the pay types of that box, and hands the
 * checked pay type's id to popupCallback.onClickBoxBuy. The pay types arrive later through
 * getPayTypeData. The observer keeps only entries with disable == 0, fills the single-select list
 * and then runs the show animation. The agreement checkbox reads and writes the stored
 * "isBuyCheck" flag like the other purchase sheets.
 */
package com.alretro.music.widgets.popup

import android.content.Context
import android.os.Bundle
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.bean.PayTypeV2Bean
import com.alretro.music.databinding.PopupBottomProductPayTypeBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.viewmodel.BoxDelViewModel
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.lxj.xpopup.core.BottomPopupView
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast

/**
 * 盲盒支付方式选择底部弹出框 (the box twin of ProductPayTypeBottomPopup); reads the detail the screen
 * stored in mViewModel.boxDetailData and hands back the chosen pay-type id.
 */
class BoxPayTypeBottomPopup(context: Context, private val mViewModel: BoxDelViewModel, private val popupCallback: PopUpViewCallBack) :
    BottomPopupView(context) {
    private lateinit var mBind: PopupBottomProductPayTypeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_product_pay_type
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupBottomProductPayTypeBinding.bind(popupImplView)

        // Every read below uses ?., so a missing detail leaves the fields null instead of
        // throwing. The pay-type request then goes out with an empty userBoxId.
        val box = mViewModel.boxDetailData
        mBind.orderProductDelName.text = box?.subject
        // Boxes carry no serial number.
        mBind.orderProductDelBianhaoFl.gone()
        // The stored image path is appended to a fixed host, and the query asks the image service
        // for a 400 by 400 filled PNG. img_temp shows until it loads.
        Glide.with(this).load("https://files.example${box?.images}?" +
                "x-oss-process=image/resize,h_400,m_fill,w_400/format,png").placeholder(R.drawable.img_temp).into(mBind.orderProductDelImg)

        // The result arrives through the getPayTypeData observer below.
        mViewModel.getPayType(box?.market?.userBoxId ?: "", "box")

        mBind.popBoxOkBtn.text = "￥${box?.market?.amount} 立即购买"
        mBind.popBoxOkBtn.clickNoRepeat(1000) {
            if (mBind.popBoxCheckFuwu.isChecked) {
                // Only one row can be checked in single mode, so this means exactly one. Zero,
                // whether nothing was picked or the list is still empty, gives the toast.
                if (mBind.payList.bindingAdapter.checkedCount == 1) {
                    // Index 0 is the single checked row.
                    popupCallback.onClickBoxBuy(mBind.payList.bindingAdapter.getCheckedModels<PayTypeV2Bean>()[0].id)
                    dismiss()
                } else {
                    "请选择支付方式".toast()
                }
            } else {
                "请阅读并同意服务协议".toast()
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
            // As in the other purchase sheets, the flag is stored as the negated old state before
            // the box flips, so the two end up equal.
            AppDataStore.putData("isBuyCheck", !mBind.popBoxCheckFuwu.isChecked)
            mBind.popBoxCheckFuwu.isChecked = !mBind.popBoxCheckFuwu.isChecked
        }

        mBind.payList.linear().setup {
            addType<PayTypeV2Bean>(R.layout.item_pay_type)
            // Checking another row unchecks the previous one, so at most one pay type is ever
            // selected.
            singleMode = true
            onBind {
                if (getModel<PayTypeV2Bean>().default == 1) {
                    // A row whose default is 1 is checked as it binds, so a preselected pay type
                    // needs no tap.
                    setChecked(modelPosition, true)
                }
            }
            onClick(R.id.item_wwd_root) {
                // The toggle reads the model's checked field. Tapping the selected row therefore
                // unchecks it and leaves none chosen, which the confirm button rejects.
                setChecked(modelPosition, !getModel<PayTypeV2Bean>().checked)
            }
            onChecked { position, checked, _ ->
                val model = getModel<PayTypeV2Bean>(position)
                // Copies the state into the model and notifies it, so the row redraws and the
                // click handler above sees the current value.
                model.checked = checked
                model.notifyChange()
            }
        }

        mViewModel.getPayTypeData.observe(this) { list ->
            mBind.payList.models = list.filter { it.disable == 0 }
            // The show animation runs only after the filtered rows are set.
            doShowAnimation()
        }
    }
}
