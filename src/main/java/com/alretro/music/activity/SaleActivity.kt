/*
 * Lists one of the user's items for sale. It reads the item id, the market lowest price and the
 * optional fee items from the launching Intent extras, then shows the cover, name and number. As
 * the user types a price, it recomputes the service fee and the net amount. Confirming checks the
 * price, shows a summary popup and requires the agreement checkbox, which only the agreement popup
 * can tick. It then opens a password dialog whose input goes to the view model. The checkFuwu and
 * checkFuwuIs fields carry the state between the popups and the checkbox listener.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.ProductDetailBean
import com.alretro.music.databinding.ActivitySaleBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.viewmodel.SaleViewModel
import com.alretro.music.widgets.paypass.PayPassDialog
import com.alretro.music.widgets.paypass.PayPassView
import com.alretro.music.widgets.popup.SellOkPopup
import com.alretro.music.widgets.popup.SellPopup
import com.alretro.music.widgets.popup.ServiceFeePopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.text.DecimalFormat
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 我要销售的页面
 */
class SaleActivity : BaseViewActivity<SaleViewModel, ActivitySaleBinding>() {

    // 是否需要支付
    private var checkFuwu: Boolean = false

    // 支付密码弹窗
    private var payViewPassDialog: PayPassDialog? = null

    // 用户服务协议
    private var sellPopup: BasePopupView? = null

    // 服务费率
    private var servicefeerebate: Double = 0.06

    // 服务费详情
    private var mFeeList: ArrayList<ProductDetailBean.FeeItem> = arrayListOf()

    // 是否同意
    private var checkFuwuIs: String = "-1"


    // 显示标题栏
    override fun showToolBar(): Boolean {
        // Returns false so the base class adds no toolbar; the layout's own title bar,
        // rlTitleSale, is styled in onResume instead.
        return false
    }


    override fun initView(savedInstanceState: Bundle?) {
        // 返回
        getMBind().ivBackSale.setOnClickListener {
            finish()
        }

        // 获取商品信息
        val bundle = intent.extras
        // A missing cid or market lowest price becomes an empty string rather than null.
        getMViewModel().cid = bundle?.getString("cid", "") ?: ""
        getMViewModel().market_lowest_price = bundle?.getString("market_lowest_price", "") ?: "" // 市场最低价
        if (bundle?.getSerializable("feeList") != null) {
            // feeList is optional; without it, mFeeList stays empty and the default 6% rate is
            // kept.
            mFeeList = bundle.getSerializable("feeList") as ArrayList<ProductDetailBean.FeeItem>
        }
        if (mFeeList.isEmpty()) {
            getMBind().tvServiceFeeHintSale.text = "综合服务费（6%）"
        } else {
            // The fee values are percentages and are summed into one rate. For example, items 3
            // and 2.5 give 5.5, a rate of 0.055 and the label "综合服务费（5.5%）".
            var mServiceFeeIntenal = 0.0
            mFeeList.forEach {
                mServiceFeeIntenal += it.value
            }
            servicefeerebate = mServiceFeeIntenal * 0.01
            getMBind().tvServiceFeeHintSale.text = "综合服务费（${mServiceFeeIntenal}%）"
        }

        // Without extras, the product views and every click handler, including the confirm button,
        // are left unset; only the back button and price watcher work.
        if (bundle != null) {
            // 初始化数据
            initProductView(bundle)

            // 初始化点击事件
            initOnclickView(bundle)
        }

        // 输入框监听
        initEditView()
    }


    // 初始化数据
    private fun initProductView(bundle: Bundle) {
        //设置封图
        Glide.with(this)
            .load("https://file.example" + bundle.getString("image", "") + "?x-oss-process=image/rounded-corners,r_30/resize,h_400,m_fill,w_400/format,png")
            .placeholder(R.drawable.img_temp)
            .into(getMBind().ivCoverSell)

        //设置名称
        getMBind().tvGoodsNameSale.text = bundle.getString("subject", "")

        //设置编号
        if ((bundle.getString("itemSn", "")).length < 9) {
            // An itemSn of up to 8 characters is shown whole.
            getMBind().tvGoodsNoSale.text = "#" + (bundle.getString("itemSn", ""))
        } else {
            // Longer numbers drop their first 8 characters, so "ABCDEFGH123" shows as "#123".
            getMBind().tvGoodsNoSale.text = "#" + (bundle.getString("itemSn", "")).substring(8)
        }
    }


    // 初始化点击事件
    private fun initOnclickView(bundle: Bundle) {
        // 已同意过协议则默认勾选
        var isAgree = AppDataStore.getData("agreeSaleBoolean", false)
        // A stored earlier agreement pre-ticks the box. This runs before the change listener is
        // attached, so it does not open the agreement popup.
        if (isAgree == true) {
            getMBind().cbAgreeSale.isChecked = true
        }
        // 服务费说明弹窗
        getMBind().llShowServiceFeePopupSale.setOnClickListener {
            val popup = XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ServiceFeePopup(this, mFeeList))
            popup.show()
        }

        // 协议弹窗
        sellPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(SellPopup(this) {
                // Only the "确定" result counts. checkFuwuIs is set to "1" so the listener accepts
                // the coming tick as agreed rather than reopening this popup.
                if (it == "确定") {
                    // 勾选用户协议
                    AppDataStore.putData("agreeSaleBoolean", true)
                    checkFuwuIs = "1"
                    // Each opener unticks the box first, so this toggle always ticks it.
                    getMBind().cbAgreeSale.isChecked = !getMBind().cbAgreeSale.isChecked
                    // checkFuwu is true only when the confirm flow opened this popup; it is
                    // cleared after the toggle, so the listener ignores that change, and the sale
                    // then goes straight on to the password.
                    if (checkFuwu) {
                        checkFuwu = false
                        payPassWord()
                    }
                }
            })

        // 点击勾选服务协议链接
        getMBind().tvAgreementSale.setOnClickListener {
            // Unticks first so that the popup's toggle ends on ticked.
            getMBind().cbAgreeSale.isChecked = false
            sellPopup?.show()
        }

        // 点击同意协议选项
        getMBind().cbAgreeSale.setOnCheckedChangeListener { _, isCheck ->
            // 勾选用户协议
            if (isCheck && !checkFuwu) {
                // A "1" means the tick came from the popup's confirm, and the flag is consumed.
                // Any other tick by hand is undone and the popup is shown.
                if (checkFuwuIs == "1") {
                    checkFuwuIs = "-1"
                } else {
                    sellPopup?.show()
                    getMBind().cbAgreeSale.isChecked = false
                }
            }
        }

        // 点击确认
        getMBind().btnConfirmSale.setOnClickListener {
            // sellAmount is the net amount after fees. Empty input (0.0) or a net below 0.005
            // formats as "0.00" and is rejected.
            if (saveTwoDouble(getMViewModel().sellAmount) == "0.00") {
                toast("请输入价格")
                return@setOnClickListener
            }
            val popup2 = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    SellOkPopup(
                        this,
                        bundle.getString("subject") ?: "",
                        getMViewModel().editAmount,
                        getIsTipBool()
                    ) {
                        // With the box ticked, the password dialog opens at once. Otherwise
                        // checkFuwu makes the agreement popup continue to the password after its
                        // confirm.
                        if (it == "确定") {
                            if (getMBind().cbAgreeSale.isChecked) {
                                // 勾选用户协议
                                payPassWord()
                            } else {
                                checkFuwu = true
                                sellPopup?.show()
                            }
                        }
                    }
                )
            popup2.show()
        }
    }


    // 输入框监听
    private fun initEditView() {
        getMBind().etPriceSale.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs on every edit; null text is treated as empty.
                editDouble(p0 ?: "")
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
    }



    // 计算价格
    private fun editDouble(text: CharSequence) {
        var editNumber = text.toString() // 当前输入的字符
        //如果输入框第一位是"."则自动转换成“0.”
        if (editNumber.trim { it <= ' ' }.substring(0) == ".") {
            editNumber = "0$editNumber"
            getMBind().etPriceSale.setText(editNumber)
            getMBind().etPriceSale.setSelection(2)
        }
        //如果第一位是0，第二位不是点，就用数字0替换
        if (editNumber.startsWith("0")
            && editNumber.trim { it <= ' ' }.length > 1
            && editNumber.substring(1, 2) != "."
        ) {
            editNumber = editNumber.subSequence(0, 1) as String
            getMBind().etPriceSale.setText(editNumber)
            getMBind().etPriceSale.setSelection(1)
            return
        }
        //如果连续输入两个.，去掉后一个.
        if (editNumber.trim { it <= ' ' }.length > 2) {
            val first = editNumber.trim { it <= ' ' }.indexOf(".")
            val last = editNumber.trim { it <= ' ' }.lastIndexOf(".")
            if (last - first == 1) {
                editNumber = editNumber.subSequence(0, last) as String
                getMBind().etPriceSale.setText(editNumber)
                getMBind().etPriceSale.setSelection(last)
            }
        }

        // The net amount is derived, but editAmount keeps the typed text; that text is what the
        // summary popup shows and what gets submitted.
        mathSellAmount(editNumber)
        getMViewModel().editAmount = editNumber
    }


    // 计算手续费
    private fun mathSellAmount(editText: String) {
        // For a price of 100 at 0.06, the fee is 6, shown as "-¥6.00", and the net amount is 94,
        // shown as "≈¥94.00".
        if (editText.trim().isNotEmpty()) {
            val mSellAmount = editText.toDouble()
            val mServiceFeeNum = mSellAmount * servicefeerebate
            getMBind().tvServiceFeeSale.text = "-¥${saveTwoDouble(mServiceFeeNum)}"
            getMViewModel().sellAmount = mSellAmount - mServiceFeeNum
            getMBind().tvSellAmountSale.text = "≈¥${saveTwoDouble(getMViewModel().sellAmount)}"
        } else {
            getMViewModel().sellAmount = 0.0
            // In the empty case the net label shows the unformatted double, "≈¥0.0".
            getMBind().tvSellAmountSale.text = "≈¥${getMViewModel().sellAmount}"
            getMBind().tvServiceFeeSale.text = "-¥0.00"
        }
    }


    // 支付密码弹窗
    private fun payPassWord() {
        // 支付密码
        val dialog = PayPassDialog(this)
        // The dialog is kept in a field so the success observer can dismiss it.
        payViewPassDialog = dialog
        var payView = dialog.payViewPass
        payView.setRandomNumber(false).setPayClickListener(object :
            PayPassView.OnPayClickListener {
            // Submits the item id, the raw typed price and the entered password.
            override fun onPassFinish(passContent: String) {
                getMViewModel().postUserCollectOnSale(
                    getMViewModel().cid,
                    getMViewModel().editAmount,
                    passContent
                )
            }

            // Goes to the payment password setup screen and closes this one.
            override fun onPayForget() {
                dialog.dismiss()
                toStartActivity(SetPayPwdActivity::class.java)
                finish()
            }

            override fun onPayClose() {
                dialog.dismiss()
            }
        })
    }


    // 处理Double类型四舍五入
    private fun saveTwoDouble(money: Double): String {
        // Values whose text has no dot, such as NaN or Infinity, are returned as they are. Others
        // are rounded half up to two places, so 6.0 gives "6.00" and 94.126 gives "94.13".
        var returnMony = money.toString()
        if (money.toString().contains(".")) {
            var bigDecimal = android.icu.math.BigDecimal(money)
            returnMony = bigDecimal.setScale(2, android.icu.math.BigDecimal.ROUND_HALF_UP).toString()
        }
        return returnMony
    }


    // 格式化为百分比，保留两位小数
    private fun saveOneDouble(money: Double): String {
        // 0.06 formats as "6.00%".
        var df = DecimalFormat("0.00%")
        return df.format(money)
    }


    // 是否不高于市场最低价的百分之二十
    private fun getIsTipBool(): Boolean {
        // The threshold is 20% of the market lowest price. With a market price of 500, the
        // threshold is 100, so a price of 80 returns true; the result goes to the summary popup.
        val saleAmount = getMViewModel().editAmount
        val subTipAmount = getMViewModel().market_lowest_price.toDouble() * 0.2
        return saleAmount.toDouble() <= subTipAmount
    }


    override fun onRequestSuccess() {
        // 挂售成功
        getMViewModel().postUserCollectOnSaleData.observe(this) {
            payViewPassDialog?.dismiss()

            toast("挂售成功")
            classFinishActivity(MyGoodsInnerActivity::class.java)
            classFinishActivity(MyGoodsActivity::class.java)
            finish()
        }
    }


    // 请求失败
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 opens login, but the error toast is still shown and this screen stays open.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
    }


    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: white navigation bar, dark status bar text, and the title bar
        // rlTitleSale offset below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)  //导航栏底部背景色
            .statusBarDarkFont(true, 0.2f)
            .titleBar(getMBind().rlTitleSale)
            .init()
    }

}
