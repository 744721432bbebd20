/*
 * Bottom popup that shows a product summary, loads its payment types and reports the chosen type
 * through the callback. onCreate binds the view, fills product fields from the view model,
 * requests payment types and wires the list, agreement checkbox and buy button. The payment list
 * is filled only when getPayTypeData emits, and the show animation runs only then. Buying requires
 * the agreement box to be checked and exactly one payment type to be selected.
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
import com.alretro.music.viewmodel.GoodsDetailViewModel
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.lxj.xpopup.core.BottomPopupView
import my.ktx.helper.ext.clickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast

/**
 * 商品支付方式选择底部弹出框
 */
class ProductPayTypeBottomPopup(context: Context, mViewModel: GoodsDetailViewModel, popupCallback: PopUpViewCallBack) :
    BottomPopupView(context) {
    private var popupCallback: PopUpViewCallBack
    private lateinit var mBind: PopupBottomProductPayTypeBinding
    private var mViewModel: GoodsDetailViewModel
    init {
        this.popupCallback = popupCallback
        this.mViewModel = mViewModel
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_product_pay_type
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupBottomProductPayTypeBinding.bind(popupImplView)

        mBind.orderProductDelName.text = mViewModel.productDetailData?.subject
        // A missing sn counts as length 0 and takes this branch; longer numbers drop their first 8
        // characters, so "ABCDEFGH123" shows as "#123".
        if (mViewModel.productDetailData?.item?.sn?.length?:0 < 9) {
            mBind.orderProductDelBianhaoText.text = "#${  mViewModel.productDetailData?.item?.sn}"
        } else {
            mBind.orderProductDelBianhaoText.text = "#${  mViewModel.productDetailData?.item?.sn?.substring(8)}"
        }
        Glide.with(this).load("https://file.app.example${mViewModel.productDetailData?.image}?" +
                "x-oss-process=image/resize,h_400,m_fill,w_400/format,png").placeholder(R.drawable.img_temp).into(mBind.orderProductDelImg)

        val collectId = mViewModel.productDetailData?.owner?.collectId?:""

        // The result arrives through the getPayTypeData observer registered at the end of
        // onCreate.
        mViewModel.getPayType(collectId)

        mBind.popBoxOkBtn.text= "￥${mViewModel.productDetailData?.item?.market?.amount} 立即购买"
        mBind.popBoxOkBtn.clickNoRepeat(1000) {
            // The agreement is checked before the payment selection, so its message wins when both
            // are missing.
            if (mBind.popBoxCheckFuwu.isChecked) {
                if (mBind.payList.bindingAdapter.checkedCount == 1) {
                    // Single mode keeps the checked list to one item here, so index 0 is the
                    // chosen payment type.
                    popupCallback.onClickBoxBuy(mBind.payList.bindingAdapter.getCheckedModels<PayTypeV2Bean>()[0].id)
                    dismiss()
                } else {
                    "请选择支付方式".toast()
                }
            } else {
                "请阅读并同意服务协议".toast()
            }
        }

        mBind.selectProductClose.setOnClickListener {
            dismiss()
        }
        mBind.popBoxFuwu.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url","https://file.app.example/policy/yhxy.html")
            toStartActivity(CommonWebActivity::class.java,bundle)
            dismiss()
        }


        // Restores the agreement state saved by the text click handler below.
        if (AppDataStore.getData("isBuyCheck",false)) {
            mBind.popBoxCheckFuwu.isChecked = true
        }


        mBind.popBoxFuwuText.setOnClickListener {
            // Saves the inverted state before flipping the box, so the stored and shown values
            // agree.
            AppDataStore.putData("isBuyCheck",!mBind.popBoxCheckFuwu.isChecked)
            mBind.popBoxCheckFuwu.isChecked = !mBind.popBoxCheckFuwu.isChecked
        }

        mBind.payList.linear().setup {
            addType<PayTypeV2Bean>(R.layout.item_pay_type)
            // Checking one item unchecks the previous one.
            singleMode = true
            onBind {
                // Items marked default are checked as they are bound.
                if (itemViewType == R.layout.item_pay_type&&(getModel<PayTypeV2Bean>().default == 1)) {
                    setChecked(modelPosition, true)
                }
            }
            onClick(R.id.item_wwd_root) {
                // Reads the flag kept current by onChecked and inverts it, toggling the row.
                var checked = getModel<PayTypeV2Bean>().checked
                // 点击整行时切换选中状态
                if (it == R.id.item_wwd_root) checked = !checked
                setChecked(modelPosition, checked)
            }

            onChecked { position, checked, _ ->
                val model = getModel<PayTypeV2Bean>(position)
                // The model's flag is what the click handler reads next time.
                model.checked = checked
                model.notifyChange()
            }
        }


        mViewModel.getPayTypeData.observe(this) { it1 ->
            val tempList = arrayListOf<PayTypeV2Bean>()
            it1.forEach {
                // Only items with disable equal to 0 are shown.
                if (it.disable == 0) {
                    tempList.add(it)
                }
            }
            mBind.payList.models = tempList
            // The popup's show animation waits for the payment list.
            doShowAnimation()
        }
    }

}
