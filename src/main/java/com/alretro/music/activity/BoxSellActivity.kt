/*
 * Lists a box for sale. It reads the item id, image, name and owned quantity from the launching
 * intent's extras, then lets the user type a unit price and a count while it shows the service fee
 * and net proceeds. The fee fraction is derived once from the stored member-group rebate and is
 * used by every recalculation in mathSellAmount, and the resulting net total gates the confirm
 * button. The sale agreement must be accepted through SellPopup before the payment password dialog
 * posts the listing through the view model; the checkFuwu and checkFuwuIs flags coordinate that
 * hand-off. On success the screen closes along with two related activities.
 */
package com.alretro.music.activity

import android.annotation.SuppressLint
import android.icu.math.BigDecimal
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivitySaleBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.BoxSellViewModel
import com.alretro.music.widgets.paypass.PayPassDialog
import com.alretro.music.widgets.paypass.PayPassView
import com.alretro.music.widgets.popup.SellOkBoxPopup
import com.alretro.music.widgets.popup.SellPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.text.DecimalFormat
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class BoxSellActivity : BaseViewActivity<BoxSellViewModel, ActivitySaleBinding>() {

    /**
     * Holds the latest password dialog so the success observer can dismiss it once the listing is
     * posted.
     */
    private var payViewPassDialog: PayPassDialog? = null
    /**
     * Set when confirm is tapped before the agreement is accepted, so confirming the agreement
     * popup goes straight on to password entry.
     */
    private var checkFuwu = false
    private var sellPopup: BasePopupView? = null

    // 平台综合服务费
    private var servicefeerebate = 1.0
    /**
     * Becomes "1" when the agreement popup is confirmed, so the checkbox listener accepts the
     * resulting checked event once instead of reopening the popup; the listener then resets it to
     * "-1".
     */
    private var checkFuwuIs = "-1"

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackSale.setOnClickListener {
            finish()
        }
        mBind.llCountSale.visibility = View.VISIBLE
        val bundle = intent.extras
        // Falls back to an empty id when there are no extras or no "ubid" entry.
        mViewModel.ubid = bundle?.getString("ubid", "") ?: ""
        // The fraction is the rebate times 0.05 plus two 0.01 parts: the default "1.00" gives
        // 0.07, and "0.50" gives 0.045.
        servicefeerebate = UserDataStore.getData("userGroupServicefeerebate", "1.00")
            .toDouble().times(0.05).plus(0.01).plus(0.01)
        // Whenever extras are present, initEditView replaces the hint set in either branch.
        if (UserDataStore.getData("userGroupServicefeerebate", "1.00") == "1.00") {
            mBind.tvServiceFeeHintSale.text =
                Html.fromHtml("服务费（7%）:", Html.FROM_HTML_MODE_LEGACY)
            mBind.tvTipsSale.text =
                "1、服务费6.00%（支付通道服务费<=1%，其它为平台综合服务费），不同等级会员在平台综合服务费的基础上享受对应折扣"
        } else {
            // The percent pattern multiplies by 100 and keeps two decimals, so 0.045 shows as
            // 4.50%.
            mBind.tvServiceFeeHintSale.text =
                Html.fromHtml("服务费（${saveOneDouble(servicefeerebate)}）:", Html.FROM_HTML_MODE_LEGACY)
            mBind.tvTipsSale.text =
                "1、服务费${saveOneDouble(servicefeerebate)}（支付通道服务费<=1%、创作者版权分成1%，其它为平台综合服务费），不同等级会员在平台综合服务费的基础上享受对应折扣；"
        }

        // Without extras, none of the product, click or input handlers are attached.
        if (bundle != null) {
            this.let {
                initProductView(bundle)
                initOnclickView(bundle)
                initEditView(bundle)
            }
        }
    }

    private fun initProductView(bundle: Bundle) {
        Glide.with(this)
            .load(
                "https://files.example${bundle.getString("image", "")}?x-oss-process=image/rounded-corners,r_30/resize,h_400,m_fill,w_400/format,png"
            )
            .placeholder(R.drawable.img_temp)
            .into(mBind.ivCoverSell)
        mBind.tvGoodsNameSale.text = bundle.getString("subject", "")
        mBind.tvGoodsNoSale.text = "${bundle.getString("quantity", "")}份"
    }

    private fun initOnclickView(bundle: Bundle) {
        // This is restored before the checked listener is attached, so a stored agreement checks
        // the box without opening the popup.
        if (AppDataStore.getData("agreeSaleBoolean", false)) {
            mBind.cbAgreeSale.isChecked = true
        }
        // Built once and shared by the agreement link, the checkbox and the confirm flow; back
        // presses and outside taps cannot dismiss it.
        sellPopup = XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(
                SellPopup(
                    this,
                    onConfirmClickListener = {
                        if (it == "确定") {
                            AppDataStore.putData("agreeSaleBoolean", true)
                            checkFuwuIs = "1"
                            // Callers uncheck the box before showing this popup, so the toggle
                            // checks it. The listener then either sees checkFuwuIs "1" and keeps
                            // the box checked, or does nothing while checkFuwu is still set.
                            mBind.cbAgreeSale.isChecked = !mBind.cbAgreeSale.isChecked
                            // Only the confirm-button path sets checkFuwu, so accepting from the
                            // link or the checkbox does not open the password dialog.
                            if (checkFuwu) {
                                checkFuwu = false
                                payPassWord()
                            }
                        }
                    }
                )
            )

        mBind.tvAgreementSale.setOnClickListener {
            // Unchecking first means a confirmation in the popup always toggles the box back to
            // checked.
            mBind.cbAgreeSale.isChecked = false
            sellPopup?.show()
        }
        mBind.cbAgreeSale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && !checkFuwu) {
                if (checkFuwuIs == "1") {
                    checkFuwuIs = "-1"
                } else {
                    sellPopup?.show()
                    mBind.cbAgreeSale.isChecked = false
                }
            }
        }

        mBind.btnConfirmSale.setOnClickListener {
            // saveTwoDouble turns 0.0 into "0.00", so an empty or zero price, or a net total under
            // 0.005, is rejected here.
            if (saveTwoDouble(mViewModel.sellAmount) == "0.00") {
                "请输入价格".toast()
            } else {
                // The summary shows the net total after fees, not the typed unit price, together
                // with the current count.
                XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        SellOkBoxPopup(
                            this,
                            boxName = bundle.getString("subject") ?: "",
                            boxPrice = saveTwoDouble(mViewModel.sellAmount),
                            boxCount = mViewModel.quantity.toString(),
                            isQrcode = false,
                            onConfirmClickListener = {
                                if (it == "确定") {
                                    if (mBind.cbAgreeSale.isChecked) {
                                        payPassWord()
                                    } else {
                                        // The agreement popup's confirm handler sees this flag and
                                        // opens the password dialog after checking the box.
                                        checkFuwu = true
                                        sellPopup?.show()
                                    }
                                }
                            }
                        )
                    )
                    .show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initEditView(bundle: Bundle) {
        mBind.tvServiceFeeHintSale.text =
            Html.fromHtml("平台综合服务费（<del>5%</del>，会员优享2.5%）:", Html.FROM_HTML_MODE_LEGACY)
        // The owned quantity from the extras, used as the count whenever the count field is empty.
        val maxValue = bundle.getString("quantity", "1").toInt()
        mBind.etPriceSale.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                editDouble(s ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        mBind.etCountSale.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each count change recomputes the totals from the last accepted price text; a typed 0
            // is treated as 1.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().toInt() == 0) {
                        mViewModel.quantity = 1
                        mathSellAmount(mViewModel.editAmount)
                    } else {
                        mViewModel.quantity = s.toString().toInt()
                        mathSellAmount(mViewModel.editAmount)
                    }
                } else {
                    mViewModel.quantity = maxValue
                    mathSellAmount(mViewModel.editAmount)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun editDouble(s: CharSequence) {
        var editable = s.toString()
        // A lone dot becomes "0." with the cursor after it; setText fires this watcher again, and
        // that nested call computes the totals for "0.".
        if (editable.trim() == ".") {
            editable = "0$editable"
            mBind.etPriceSale.setText(editable)
            mBind.etPriceSale.setSelection(2)
        }
        // 判断字符串第一位是否为 0
        if (editable.startsWith("0")) {
            // A zero followed by anything but a dot is cut back to "0", so "07" becomes "0". The
            // nested watcher call from setText recomputes for "0", which is why this call returns
            // early.
            if (editable.trim().length > 1) {
                if (editable.substring(1, 2) != ".") {
                    mBind.etPriceSale.setText(editable.subSequence(0, 1))
                    mBind.etPriceSale.setSelection(1)
                    return
                }
            }
        }
        // 判断字符串是否大于两位
        if (editable.trim().length > 2) {
            // Catches a second dot typed right after the first, so "1.." becomes "1." with the
            // cursor at the end.
            if (editable.trim()
                    .lastIndexOf(".") - editable.trim().indexOf(".") == 1
            ) {
                mBind.etPriceSale.setText(editable.subSequence(0, editable.trim().lastIndexOf(".")))
                mBind.etPriceSale.setSelection(editable.trim().lastIndexOf("."))
                return
            }
        }
        // Only text that passes the checks reaches the totals and is stored as editAmount, which
        // the count watcher and the listing request both reuse.
        mathSellAmount(editable)
        mViewModel.editAmount = editable
    }

    @SuppressLint("SetTextI18n")
    private fun mathSellAmount(editable: String) {
        // Example: a price of 100 with fraction 0.07 and count 2 gives a fee of 14.00, a net unit
        // amount of 93 and a net total of 186.00.
        if (editable.trim().isNotEmpty()) {
            val editAmount = editable.toDouble()
            val serviceFee =
                (editAmount * servicefeerebate) * mViewModel.quantity
            val unitFee = editAmount * servicefeerebate
            val unitNetAmount = editAmount - unitFee
            mBind.tvServiceFeeSale.text = "-¥${saveTwoDouble(serviceFee)}"

            mViewModel.sellAmount = unitNetAmount * mViewModel.quantity
            mBind.tvSellAmountSale.text = "≈¥${saveTwoDouble(mViewModel.sellAmount)}"
        } else {
            // The empty case prints the raw 0.0, so the label reads ≈¥0.0 rather than two
            // decimals.
            mViewModel.sellAmount = 0.0
            mBind.tvSellAmountSale.text = "≈¥${mViewModel.sellAmount}"
            mBind.tvServiceFeeSale.text = "-¥0.00"
        }
    }

    // 输入交易密码 弹窗
    private fun payPassWord() {
        val etPayDialog = PayPassDialog(this)
        payViewPassDialog = etPayDialog
        etPayDialog.payViewPass.setRandomNumber(false).setPayClickListener(object :
            PayPassView.OnPayClickListener {
            override fun onPassFinish(passContent: String) {
                // Sends the typed unit price text, not the net total, along with the id, the count
                // and the entered password.
                mViewModel.postUserBoxOnSale(
                    mViewModel.ubid, mViewModel.quantity.toString(), mViewModel.editAmount, passContent
                )
            }

            override fun onPayClose() {
                etPayDialog.dismiss()
            }

            override fun onPayForget() {
                etPayDialog.dismiss()
                // Forgetting the password leaves this screen for the password setup screen.
                SetPayPwdActivity::class.java.toStartActivity()
                this@BoxSellActivity.finish()
            }
        })
    }

    private fun saveTwoDouble(price: Double): String {
        var money = price.toString()
        // Double.toString includes a dot for finite values, so those are rounded half up to two
        // places; for example, 186.0 becomes "186.00". NaN and Infinity pass through unchanged.
        if (price.toString().contains(".")) {
            money = BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toString()
        }
        return money
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        // Each posted listing result dismisses the password dialog, finishes the box and goods
        // activities and closes this screen.
        mViewModel.postUserBoxOnSaleData.observe(this) {
            payViewPassDialog?.dismiss()
            "挂售成功".toast()
            MyBoxInnerActivity::class.java.classFinishActivity()
            MyGoodsActivity::class.java.classFinishActivity()
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 also opens the login screen; the error message is shown in every case.
        if (loadStatus.errorCode == 401) {
            LoginActivity::class.java.toStartActivity()
        }
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume, so the white navigation bar and dark status-bar icons
        // return after the user comes back to this screen.
        ImmersionBar.with(this@BoxSellActivity)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleSale)
            .init()
    }

    private fun saveOneDouble(oneDouble: Double): String {
        val dfOne = DecimalFormat("0.00%")
        return dfOne.format(oneDouble)
    }
}
