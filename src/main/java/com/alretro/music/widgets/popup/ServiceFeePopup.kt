/*
 * Shows a centered dialog that lists feeList, one row per fee with its title and the text from
 * getPercentStr. The close icon is the only way out. The rows come straight from the given list,
 * and nothing here sorts or filters them.
 */
package com.alretro.music.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.alretro.music.R
import com.alretro.music.bean.ProductDetailBean
import com.alretro.music.databinding.PopupServiceFeeBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 综合服务费说明：逐项列出费用名称与费率
 */
@SuppressLint("ViewConstructor")
class ServiceFeePopup(
    context: Context,
    private val feeList: ArrayList<ProductDetailBean.FeeItem>
) : CenterPopupView(context) {

    private lateinit var mBind: PopupServiceFeeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_service_fee
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupServiceFeeBinding.bind(popupImplView)
        mBind.tvTitleServiceFeePopup.text = "综合服务费说明"
        mBind.ivCloseServiceFeePopup.setOnClickListener { dismiss() }
        mBind.rvFeeServiceFeePopup.linear().setup {
            addType<ProductDetailBean.FeeItem>(R.layout.item_service_fee)
            onBind {
                val model = getModel<ProductDetailBean.FeeItem>()
                // Each row joins the title and the percentage text with a full-width colon. An
                // empty feeList shows only the title and close icon.
                findView<TextView>(R.id.tv_itemServiceFee).text = "${model.title}：${model.getPercentStr()}"
            }
        }
        // This comes after setup because the adapter must exist before models are assigned.
        mBind.rvFeeServiceFeePopup.models = feeList
    }
}
