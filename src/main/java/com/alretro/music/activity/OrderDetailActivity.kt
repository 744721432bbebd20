/*
 * Shows one payment order, and for an order that is still open it lets the user pick a payment
 * channel and submit it. initView reads the order id from the intent extras, sets up the channel
 * list and requests the order detail. The observers registered in onRequestSuccess then pick the
 * header and button layout from the order status. For a "created" order they also load the payable
 * channels and start the countdown. The confirm button submits either directly or after an
 * operation password, and the channel id stored in mPayTypeId at that moment decides which screen
 * the submit result opens.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.JsonParser
import com.alretro.music.R
import com.alretro.music.activity.wallet.WalletCWebViewActivity
import com.alretro.music.activity.wallet.WalletWebViewActivity
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.PayTypeV2Bean
import com.alretro.music.databinding.ActivityOrderDetailBinding
import com.alretro.music.ext.initBack
import com.alretro.music.ext.toDateStr
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.Tools
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.OrderDetailViewModel
import com.alretro.music.widgets.PayCountDownTimerUtils
import com.alretro.music.widgets.paypass.PayPassDialog
import com.alretro.music.widgets.paypass.PayPassView
import com.lxj.xpopup.XPopup
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * Order state is spread across the nullable string fields below, which are filled from the intent
 * or the detail response and read later by the click handlers and observers.
 */
class OrderDetailActivity : BaseViewActivity<OrderDetailViewModel, ActivityOrderDetailBinding>() {

    /**
     * Only created for a "created" order; the submit observer and onDestroy cancel it through the
     * safe call, so it may stay null.
     */
    private var countDownTimerUtils: PayCountDownTimerUtils? = null

    private var pType: String? = ""
    private var mType: String? = ""
    private var order_id: String? = ""
    private var pay_type: String? = ""
    private var mStatus: String? = ""//column==>expired:超时自动关闭  closed:支付已取消 paid: 已支付 created:待支付
    /**
     * Holds the full order id for copying, while the screen shows the masked form from setHash.
     */
    private var mOrderNo: String = ""
    /**
     * Stays null until a submit; each submit path assigns it with also right before calling
     * postPayOrderSubmit, so the result observer sees the channel of the latest submit.
     */
    private var mPayTypeId: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("订单详情") {
            finish()
        }
        // If there are no extras, every field falls back to "" and not null, so the later
        // order_id!! cannot throw.
        intent.extras.let {
            pType = it?.getString("type") ?: ""
            order_id = it?.getString("order_id") ?: ""
            mType = it?.getString("mType") ?: ""
            pay_type = it?.getString("payType") ?: ""
        }
        initPayList()

        // The detail result arrives through getPayOrderDetailData, which is observed in
        // onRequestSuccess.
        mViewModel.getPayOrderDetail(order_id!!)
    }

    private fun initPayList() {
        // With singleMode on, checking one channel unchecks the others, so at most one model is
        // checked at any time.
        mBind.rvPayTypeOrderDetail.linear().setup {
            addType<PayTypeV2Bean>(R.layout.item_pay_type)
            singleMode = true
            onBind {
                when (itemViewType) {
                    R.layout.item_pay_type -> {

                        // A channel whose default is 1 is checked again each time it is bound, so
                        // the default channel is preselected when the list first appears.
                        if ((getModel<PayTypeV2Bean>()).default == 1) {
                            setChecked(modelPosition, true)
                        }

                    }
                }
            }
            onClick(R.id.item_wwd_root) {
                // Only item_wwd_root is registered, so the condition is always true and a click
                // flips the row's current checked state.
                setChecked(modelPosition, if (it == R.id.item_wwd_root) !getModel<PayTypeV2Bean>().checked else getModel<PayTypeV2Bean>().checked)

            }
            onChecked { position, isChecked, allChecked ->
                getModel<PayTypeV2Bean>(position).apply {
                    // Copies the adapter's checked state into the model, and notifyChange
                    // refreshes the bound row so its selected look follows.
                    checked = isChecked
                    notifyChange()
                }
            }

        }
    }

    /**
     * Keeps the first five and last four characters around a fixed mask. For example,
     * "ABCDEFGHIJKL" becomes "ABCDE******IJKL", and "ABCDEF" gives overlapping parts,
     * "ABCDE******CDEF". The input must have at least five characters, or substring throws.
     */
    private fun setHash(hash: String): String {
        val sBuilder = StringBuilder()
        val s = hash.substring(0, 5)//子串 0——4
        sBuilder.append(s).append("******")
        sBuilder.append(hash.substring(hash.length - 4, hash.length))
        return sBuilder.toString()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each detail emission rewrites all labels and visibilities, so the latest response fully
        // decides the layout.
        mViewModel.getPayOrderDetailData.observe(this) { it ->

            mStatus = it.status//column==>expired:超时自动关闭 overTime  closed:支付已取消  paid: 已支付  created:待支付

            mBind.tvNameOrderDetail.text = it.product.subject
            mBind.tvOrderPriceOrderDetail.text = "¥" + it.amount
            mBind.tvDiscountOrderDetail.text = "- " + it.discountamount + "元"
            mBind.tvCreateTimeOrderDetail.text = (it.createtime).toDateStr()
            mBind.tvOrderNoOrderDetail.text = setHash(it.orderid)
            mOrderNo = it.orderid

            // An empty memo hides the whole remark row instead of leaving an empty label.
            if (!TextUtils.isEmpty(it.memo))
                mBind.tvRemarkOrderDetail.text = it.memo
            else {
                mBind.llRemarkOrderDetail.visibility = View.GONE
            }

            // With no item, the cover falls back from himage to image to images. The chosen path
            // is appended to the file host, with a query that requests a 400x400 filled PNG.
            if (it.item == null) {
                var img = ""
                if (!TextUtils.isEmpty(it.product.himage)) {
                    img = it.product.himage
                } else if (!TextUtils.isEmpty(it.product.image)) {
                    img = it.product.image
                } else {
                    img = it.product.images
                }
                Glide.with(this).load("https://file.vendor.example$img?x-oss-process=image/resize,h_400,m_fill,w_400/format,png").placeholder(R.drawable.img_temp).into(mBind.ivCoverOrderDetial)
            } else {
                Glide.with(this).load("https://file.vendor.example${it.product.image}?x-oss-process=image/resize,h_400,m_fill,w_400/format,png").placeholder(R.drawable.img_temp).into(mBind.ivCoverOrderDetial)
                // Serial numbers shorter than nine characters are shown whole. Longer ones drop
                // their first eight characters, so "ABCDEFGHIJ" shows as "#IJ".
                if (it.item?.sn!!.length < 9) {
                    mBind.tvNoOrderDetail.text = "#" + it.item?.sn
                } else {
                    val substring = it.item?.sn!!.substring(8)
                    mBind.tvNoOrderDetail.text = "#" + substring
                }
            }

            // Each branch sets the same group of views to one of four layouts. A status outside
            // these four leaves the layout as the XML or an earlier emission set it.
            when (mStatus) {
                "closed" -> {
                    mBind.rlPayWayOrderDetail.visibility = View.VISIBLE
                    mBind.tvPayWayOrderDetail.text = "支付已取消"


                    mBind.llHeadPayedOrderDetail.visibility = View.GONE
                    mBind.llHeadPayingOrderDetail.visibility = View.GONE

                    mBind.tvHeadCancelOrderDetail.visibility = View.VISIBLE
                    mBind.tvHeadOverTimeOrderDetail.visibility = View.GONE

                    mBind.llPayWayListOrderDetail.visibility = View.GONE

                    mBind.tvCancelOrderOrderDetail.visibility = View.GONE
                    mBind.btnConfirmOrderDetail.visibility = View.GONE


                }
                "expired" -> {
                    mBind.rlPayWayOrderDetail.visibility = View.VISIBLE
                    mBind.tvPayWayOrderDetail.text = "支付已取消"

                    mBind.llHeadPayedOrderDetail.visibility = View.GONE
                    mBind.llHeadPayingOrderDetail.visibility = View.GONE

                    mBind.tvHeadCancelOrderDetail.visibility = View.GONE
                    mBind.tvHeadOverTimeOrderDetail.visibility = View.VISIBLE

                    mBind.llPayWayListOrderDetail.visibility = View.GONE

                    mBind.tvCancelOrderOrderDetail.visibility = View.GONE
                    mBind.btnConfirmOrderDetail.visibility = View.GONE

                }
                "paid" -> {
                    mBind.rlPayWayOrderDetail.visibility = View.VISIBLE
                    mBind.tvPayWayOrderDetail.text = "余额支付"

                    mBind.llHeadPayedOrderDetail.visibility = View.VISIBLE
                    mBind.llHeadPayingOrderDetail.visibility = View.GONE

                    mBind.tvHeadCancelOrderDetail.visibility = View.GONE
                    mBind.tvHeadOverTimeOrderDetail.visibility = View.GONE

                    mBind.llPayWayListOrderDetail.visibility = View.GONE

                    mBind.tvCancelOrderOrderDetail.visibility = View.GONE
                    mBind.btnConfirmOrderDetail.visibility = View.GONE

                }
                "created" -> {
                    mBind.rlPayWayOrderDetail.visibility = View.GONE

                    mBind.llHeadPayedOrderDetail.visibility = View.GONE
                    mBind.llHeadPayingOrderDetail.visibility = View.VISIBLE

                    mBind.tvHeadCancelOrderDetail.visibility = View.GONE
                    mBind.tvHeadOverTimeOrderDetail.visibility = View.GONE

                    mBind.llPayWayListOrderDetail.visibility = View.VISIBLE

                    mBind.tvCancelOrderOrderDetail.visibility = View.VISIBLE
                    mBind.tvAmountOrderDetail.text = "¥" + it.amount
                    mBind.btnConfirmOrderDetail.visibility = View.VISIBLE

                    // The channel list is only requested for an open order. Its result arrives
                    // through getPayTypeData below.
                    mViewModel.getPayType(order_id!!)

                    // createtime is treated as seconds and timeoutOrder as minutes, both scaled to
                    // milliseconds before the current time is subtracted. For example, createtime
                    // 1000 and timeoutOrder 15 give 1,900,000 minus the current time.
                    val time = it.createtime * 1000 + it.timeoutOrder * 60 * 1000 - MyUtils.currentTime
                    // The callback receives a flag; when it is true the screen switches to the
                    // same cancelled layout as the "closed" status.
                    countDownTimerUtils = PayCountDownTimerUtils(mBind.tvLeftTimeOrderDetail, time, 1000) {
                        if (it) {
                            mBind.rlPayWayOrderDetail.visibility = View.VISIBLE
                            mBind.tvPayWayOrderDetail.text = "支付已取消"

                            mBind.llHeadPayedOrderDetail.visibility = View.GONE
                            mBind.llHeadPayingOrderDetail.visibility = View.GONE

                            mBind.tvHeadCancelOrderDetail.visibility = View.VISIBLE
                            mBind.tvHeadOverTimeOrderDetail.visibility = View.GONE

                            mBind.llPayWayListOrderDetail.visibility = View.GONE

                            mBind.tvCancelOrderOrderDetail.visibility = View.GONE
                            mBind.btnConfirmOrderDetail.visibility = View.GONE

                        }

                    }
                    countDownTimerUtils?.start()

                }

            }

        }

        //支付列表
        mViewModel.getPayTypeData.observe(this) {
            // Only channels with disable equal to 0 are offered, and order is kept. An empty
            // result leaves the list empty, which blocks both submit paths.
            val lists = ArrayList<PayTypeV2Bean>()
            for (i in it.indices) {
                if (it[i].disable == 0)
                    lists.add(it[i])
            }
            mBind.rvPayTypeOrderDetail.models = lists
        }
        // After a successful close request the screen is simply closed.
        mViewModel.payOrderCloseData.observe(this) {
            finish()
        }

//统一支付
        mViewModel.postPayOrderSubmitData.observe(this) {

            // Only the password path creates this dialog, so after a direct submit it is null and
            // nothing is dismissed.
            payViewPassDialog?.dismiss()
            // The channel recorded at submit time decides how the submit result is handled.
            when (mPayTypeId) {
                "87", "120" -> {

                    val bundle = Bundle()
                    bundle.putString("url", it.toString())
                    bundle.putString("type", "B钱包")
                    toStartActivity(WalletWebViewActivity::class.java, bundle)
                }
                //连连
                "110" -> {

                    // The result is serialized and parsed back as a JSON object. order_id,
                    // total_amount and trade_id must all be present, since a missing key gives
                    // null and asString then throws. The built page also carries the stored token,
                    // mobile and userId, and is opened in WalletCWebViewActivity without a type
                    // extra.
                    var asJsonObject = JsonParser.parseString(it.toJsonStr()).asJsonObject
                    val bundle = Bundle()
                    val token = UserDataStore.getData("token", "")

                    val orderId = asJsonObject.get("order_id").asString
                    val totalAmount = asJsonObject.get("total_amount").asString
                    val tradeId = asJsonObject.get("trade_id").asString
                    val url = "https://h5.vendor.example/h5/#/pages/wallet/lianlianpay/orderDetailSecond?token=$token&order_id=$orderId&total_amount=$totalAmount&phone=${UserDataStore.getData("mobile", "")}&trade_id=$tradeId&user_id=${UserDataStore.getData("userId", "")}"
                    bundle.putString("url", url)
                    toStartActivity(WalletCWebViewActivity::class.java, bundle)
                }

                "88" -> {


                    val bundle = Bundle()
                    bundle.putString("url", it.toString())
                    bundle.putString("type", "B钱包")
                    toStartActivity(WalletWebViewActivity::class.java, bundle)
                }
                "85" -> {

                    val bundle = Bundle()
                    bundle.putString("url", it.toString())
                    bundle.putString("type", "B钱包")
                    toStartActivity(WalletWebViewActivity::class.java, bundle)

                }
                "86" -> {

                    val bundle = Bundle()
                    bundle.putString("url", it.toString())
                    bundle.putString("type", "B钱包")
                    toStartActivity(WalletWebViewActivity::class.java, bundle)
                }
                "4" -> {
                    val bundle = Bundle()
                    bundle.putString("url", it.toString())
                    bundle.putString("type", "B钱包")
                    toStartActivity(WalletWebViewActivity::class.java, bundle)
                }
                "121" -> {

                    val bundle = Bundle()
                    bundle.putString("url", it.toString())
                    bundle.putString("type", "B钱包")
                    toStartActivity(WalletWebViewActivity::class.java, bundle)
                }
                else -> {
                    // Any other recorded channel id, including "0", is treated as a completed
                    // payment. The countdown is stopped so it cannot switch the screen back to
                    // cancelled, and the paid layout is shown.
                    countDownTimerUtils?.cancel()
                    mBind.rlPayWayOrderDetail.visibility = View.VISIBLE
                    mBind.tvPayWayOrderDetail.text = "余额支付"

                    mBind.llHeadPayedOrderDetail.visibility = View.VISIBLE
                    mBind.llHeadPayingOrderDetail.visibility = View.GONE

                    mBind.tvHeadCancelOrderDetail.visibility = View.GONE
                    mBind.tvHeadOverTimeOrderDetail.visibility = View.GONE

                    mBind.llPayWayListOrderDetail.visibility = View.GONE

                    mBind.tvCancelOrderOrderDetail.visibility = View.GONE
                    mBind.btnConfirmOrderDetail.visibility = View.GONE
                }

            }

        }
    }


    override fun onBindViewClick() {

        mBind.run {
            // One listener serves all three views and dispatches on the clicked view's id.
            setOnclickNoRepeat(tvCancelOrderOrderDetail, btnConfirmOrderDetail, rlOrderNoOrderDetail) {
                when (it.id) {
                    R.id.rl_orderNo_orderDetail -> {
                        Tools.copyText(mOrderNo)
                    }
                    R.id.tv_cancelOrder_orderDetail -> {
                        mViewModel.payOrderClose(order_id!!)
                    }
                    R.id.btn_confirm_orderDetail -> {

                        //已选通道且 id 不为 0 时直接提交，否则走操作密码流程
                        if (mBind.rvPayTypeOrderDetail.bindingAdapter.checkedCount == 1 && mBind.rvPayTypeOrderDetail.bindingAdapter.getCheckedModels<PayTypeV2Bean>()[0].id != "0") {
                            XPopup.Builder(this@OrderDetailActivity)
                                .dismissOnBackPressed(false)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asConfirm("购买须知", "本数字藏品为用户寄售藏品，仅限实名认证且年满十八周岁的用户购买。该数字藏品版权归发行方或创作者所有，未经授权不得用于任何商业用途。该商品一经出售，不支持退换。数字藏品不支持任何形式的恶意炒作及非法使用，请谨慎购买！",
                                    "取消", "继续购买",
                                    {
                                        // also stores the id in mPayTypeId before the submit, with
                                        // an empty password and a fixed success page.
                                        mViewModel.postPayOrderSubmit(order_id!!, mBind.rvPayTypeOrderDetail.bindingAdapter.getCheckedModels<PayTypeV2Bean>()[0].id.also { id -> mPayTypeId = id }, "", "https://h5.vendor.example/h5/hybrid/html/paySuccess.html")
                                    },
                                    {}, false, R.layout.pop_confirm_currency).show()
                        } else {
                            // A stored value of 0 means no operation password has been set, so the
                            // user is only offered the password setup screen, whatever channel is
                            // selected.
                            when (UserDataStore.getData("isPaypassword", 0)) {
                                0 -> {
                                    XPopup.Builder(this@OrderDetailActivity)
                                        .dismissOnBackPressed(false)
                                        .dismissOnTouchOutside(false).asConfirm("温馨提示", "未设置操作密码", "取消", "去设置", {
                                            toStartActivity(SetPayPwdActivity::class.java)
                                        }, {

                                        }, false, R.layout.pop_confirm_currency)
                                        .show()
                                }
                                else -> {
                                    XPopup.Builder(this@OrderDetailActivity)
                                        .dismissOnBackPressed(false)
                                        .isDestroyOnDismiss(true)
                                        .dismissOnTouchOutside(false)
                                        .asConfirm("购买须知", "本数字藏品为用户寄售藏品，仅限实名认证且年满十八周岁的用户购买。该数字藏品版权归发行方或创作者所有，未经授权不得用于任何商业用途。该商品一经出售，不支持退换。数字藏品不支持任何形式的恶意炒作及非法使用，请谨慎购买！",
                                            "取消", "继续购买",
                                            {
                                                // Only a checked channel, which in this branch has
                                                // id "0", goes on to the password dialog; otherwise
                                                // a toast asks the user to pick a method.
                                                if (mBind.rvPayTypeOrderDetail.bindingAdapter.checkedCount == 1)
                                                    payPassWord()
                                                else
                                                    "请选择支付方式".toast()
                                            },
                                            {}, false, R.layout.pop_confirm_currency).show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Kept as a field so the submit-result observer can dismiss the dialog once the server
     * answers.
     */
    var payViewPassDialog: PayPassDialog? = null
    private fun payPassWord() {
        val dialog = PayPassDialog(this)
        payViewPassDialog = dialog
        dialog.payViewPass.setRandomNumber(false).setPayClickListener(object : PayPassView.OnPayClickListener {
            override fun onPassFinish(passContent: String) {
                // The entered password is submitted with the checked channel, and the success page
                // carries this order's id.
                mViewModel.postPayOrderSubmit(order_id!!, mBind.rvPayTypeOrderDetail.bindingAdapter.getCheckedModels<PayTypeV2Bean>()[0].id.also { id -> mPayTypeId = id }, passContent, "https://h5.vendor.example/paySuccess.html?order_id=$order_id")

            }

            override fun onPayClose() {
                dialog.dismiss()
            }

            // Leaves this screen after opening password setup, so the user comes back with a fresh
            // order screen.
            override fun onPayForget() {
                dialog.dismiss()
                toStartActivity(SetPayPwdActivity::class.java)
                finish()
            }
        })
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 opens the login screen, and the error message is toasted in every case, 401
        // included.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        loadStatus.errorMessage.toast()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the countdown so its tick and finish callbacks stop touching this screen's views
        // after it is destroyed.
        countDownTimerUtils?.cancel()
    }

}
