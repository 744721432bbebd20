/*
 * Shows a blind-box detail screen: it reads productId, itemId and type from the launching intent,
 * asks the view model for the detail, and fills the cover, price, buy button and an HTML body in a
 * pooled web view when the detail LiveData emits. The type extra picks the buying path: "首发"
 * checks the login token and the real-name flag, then opens a quantity popup that calls
 * postBoxesBuy. Any other type opens a payment-type popup that calls postBoxMarketBuy with the
 * market id. Both purchase results yield an order_id, open OrderDetailActivity and finish this
 * screen. mid stays empty until the detail arrives, and payType stays empty until the pay popup
 * reports a choice.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityBoxDetailBinding
import com.alretro.music.ext.toDateStr
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.BoxDelViewModel
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.alretro.music.widgets.popup.BoxNumberBottomPopup
import com.alretro.music.widgets.popup.BoxPayTypeBottomPopup
import com.alretro.music.widgets.webview.RobustWebView
import com.alretro.music.widgets.webview.WebViewCacheHolder
import com.alretro.music.widgets.webview.WebViewListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity

class BoxDelActivity:BaseViewActivity<BoxDelViewModel, ActivityBoxDetailBinding>() {

    /**
     * Assigned in initWebView, which initView runs before the detail request, and read when the
     * detail content is loaded.
     */
    private lateinit var robustWebView: RobustWebView

    private var productId = ""
    private var itemId = ""
    /**
     * Compared against "首发" to choose both the price source and the purchase path.
     */
    private var typeDel = ""
    /**
     * Market id taken from the detail's market, or empty when it has none; it is sent with market
     * purchases.
     */
    private var mid = ""
    /**
     * Set only by the pay-type popup and forwarded to the order screen on the market path.
     */
    private var payType = ""

    /**
     * Rebuilt on every tap and destroyed on dismiss; the pay-type popup below is built once and
     * reused.
     */
    private var boxNumberBottomPopup: BasePopupView?=null
    private var payTypeBottomPopup: BasePopupView?=null

    override fun initView(savedInstanceState: Bundle?) {

        mBind.ivBackBoxDetail.setOnClickListener {
            finish()
        }

        val extras = intent.extras
        productId = extras?.getString("productId", "") ?: ""
        itemId = extras?.getString("itemId", "") ?: ""
        // A missing type extra falls back to "市场", so the screen takes the market path.
        typeDel = extras?.getString("type", "市场") ?: "市场"

        // Runs after the extras are read because its visibility check depends on itemId.
        initViewByData()

        initWebView()

        mViewModel.getBoxDetail(productId,itemId)

    }

    private fun initViewByData() {

        // llAuthLayoutBoxDel is shown only when an itemId was passed.
        if(!TextUtils.isEmpty(itemId)){
            mBind.llAuthLayoutBoxDel.visibility = View.VISIBLE
        }else{
            mBind.llAuthLayoutBoxDel.visibility = View.GONE
        }

    }

    /**
     * Only progress is logged; the finish and title callbacks do nothing.
     */
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            "ProductDelActivity===webView".logI(progress.toString())
        }

        override fun onPageFinished(webView: RobustWebView, url: String) {
        }
        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }
    }

    private fun initWebView() {
        // Takes a WebView from the shared cache holder and adds it in code at full width with
        // wrap-content height.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        //注册监听者
        robustWebView.setWebViewListener(webViewListener)
        //设置WebView的布局参数，这里以MATCH_PARENT为例
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //添加WebView到布局中
        mBind.webViewContainer.addView(robustWebView, params)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Also stores the bean on the view model, which is handed to the pay-type popup.
        mViewModel.getBoxDetailData.observe(this){ bean->

            mViewModel.boxDetailData = bean

            // The relative image path is appended to the file host, and the query asks for PNG
            // format; on failure a placeholder is shown.
            Glide.with(this)
                .load("https://files.example${bean.images}?x-oss-process=image/format,png")
                .error(R.drawable.img_temp)
                .into(mBind.ivCoverBoxDetail)

            mid = bean.market?.id?:""

            // Under "首发" the own amount is shown; otherwise the market amount is shown. A null
            // market renders "¥null" and sets a null price text.
            if(typeDel=="首发"){
                mBind.tvAmountBoxDetail.text = "¥${bean.amount}"
                mBind.tvPriceBoxDetail.text = bean.amount
            }else{
                mBind.tvAmountBoxDetail.text = "¥${bean.market?.amount}"
                mBind.tvPriceBoxDetail.text = bean.market?.amount
            }

            // Status "1" enables the button. "0", "2" and "3" disable it with a grey shape. Any
            // other value leaves the previous state.
            when(bean.status){
                "0"->{
                    mBind.btnBuyBoxDetail.text = "未开售"
                    mBind.btnBuyBoxDetail.isClickable = false
                    mBind.btnBuyBoxDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                }
                "1"->{
                    mBind.btnBuyBoxDetail.text = "立即购买"
                    mBind.btnBuyBoxDetail.isClickable = true
                    mBind.btnBuyBoxDetail.setBackgroundResource(R.drawable.shape_login_btn)
                }
                "2"->{
                    mBind.btnBuyBoxDetail.text = "已下架"
                    mBind.btnBuyBoxDetail.isClickable = false
                    mBind.btnBuyBoxDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                }
                "3"->{
                    mBind.btnBuyBoxDetail.text = "已售罄"
                    mBind.btnBuyBoxDetail.isClickable = false
                    mBind.btnBuyBoxDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                }
            }

            mBind.tvNameBoxDetail.text = bean.subject
            mBind.tvLimitBoxDetail.text = "${bean.quantity}份"
            mBind.tvFlowBoxDetail.text = "${bean.soldQty}份"
            // 加载头像
            Glide.with(this)
                .load("https://files.example${bean.owner?.avatar}?x-oss-process=image/format,png")
                .error(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(mBind.ivAuthorAvatarBoxDetail)

            mBind.tvAuthorBoxDetail.text = bean.owner?.nickname

            // createtime is formatted as a date string, for example 2024-03-05.
            mBind.tvDateBoxDetail.text = bean.createtime.toDateStr("yyyy-MM-dd")

            // Inline styles are added to img and video tags so media scales to the web view width.
            // The match is case-sensitive.
            val content = bean.content
                .replace("<img", "<img style='max-width:100%;height:auto')", false)
                .replace("<video", "<video style='max-width:100%;height:auto')", false)

            robustWebView.toLoadStringUrlData(content)

            // Each detail emission replaces the earlier click listener, so it always uses the
            // latest bean.
            mBind.btnBuyBoxDetail.setOnClickListener {

                if(typeDel=="首发"){
                    // An empty stored token sends the user to login instead of buying.
                    if(UserDataStore.getData("token","")==""){
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        // A stored flag of 0 shows a confirm dialog that neither back nor an
                        // outside touch can dismiss.
                        if(UserDataStore.getData("isAuthentication",0)==0){
                            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(
                                false
                            ).asConfirm("温馨提示", "请先完成实名认证", "关闭", "确定", {
                            }, {
                            }, true, R.layout.pop_confirm_currency
                            ).show()
                        }else{
                            // The popup gets the remaining stock (quantity minus soldQty, for
                            // example 100 − 40 = 60), the subject and the unit price. Its callback
                            // value is posted together with bean.id.
                            boxNumberBottomPopup = XPopup.Builder(this).isDestroyOnDismiss(true)
                                .isViewMode(true).asCustom(
                                    BoxNumberBottomPopup(this,bean.quantity-bean.soldQty,bean.subject,bean.amount.toDouble()){
                                            index-> mViewModel.postBoxesBuy(bean.id,index)
                                    }
                                )
                            boxNumberBottomPopup?.show()

                        }
                    }
                }else{
                    payTypePopShow()
                }

            }
            // setOnClickListener makes a view clickable again, so the disabled state is reapplied
            // after the listener is attached.
            if(bean.status=="0"||bean.status=="2"||bean.status=="3"){
                mBind.btnBuyBoxDetail.isClickable = false
            }

        }

        // The result is serialized and reparsed as a JSON object to read order_id, which is passed
        // along with the chosen payType.
        mViewModel.postBoxMarketBuyData.observe(this){ result->

            val asJsonObject: JsonObject = JsonParser.parseString(result.toJsonStr()).asJsonObject
            "=================postMarketBuyDataJson===================".logI(asJsonObject.toString())

            val bundleT = Bundle()
            bundleT.putString("type","进行中")
            bundleT.putString("mType","盲盒")
            bundleT.putString("payType",payType)
            bundleT.putString("order_id",asJsonObject.get("order_id").asString)
            toStartActivity(OrderDetailActivity::class.java,bundleT)

            finish()

        }

        // Same handling as the market result, but no payType is passed because this path has no
        // payment choice.
        mViewModel.postBoxesBuyData.observe(this){ result->

            val asJsonObject: JsonObject = JsonParser.parseString(result.toJsonStr()).asJsonObject
            "=================postMarketBuyDataJson===================".logI(asJsonObject.toString())

            val bundleT = Bundle()
            bundleT.putString("type","进行中")
            bundleT.putString("mType","盲盒")
            bundleT.putString("order_id",asJsonObject.get("order_id").asString)
            toStartActivity(OrderDetailActivity::class.java,bundleT)

            finish()
        }

    }


    /**
     * The popup is created lazily on the first tap and reshown on later taps, keeping its view and
     * state.
     */
    private fun payTypePopShow() {
        if(payTypeBottomPopup!=null){
            payTypeBottomPopup?.show()
        }else{
            payTypeBottomPopup =  XPopup.Builder(this).asCustom(
                BoxPayTypeBottomPopup(this,mViewModel,object : PopUpViewCallBack {
                    override fun onClickBoxBuy(index: String) {
                        // An empty selection is ignored, so no purchase request is sent.
                        if(index.isNotEmpty()){
                            payType = index
                            mViewModel.postBoxMarketBuy(mid,index)
                        }
                    }
                })
            )
            payTypeBottomPopup?.show()
        }
    }


    /**
     * Reapplied on every resume. titleBar offsets the back button below the status bar.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .titleBar(mBind.ivBackBoxDetail)
            .statusBarDarkFont(true,0.2f)
            .init()
    }

    /**
     * Turns off the base toolbar, since the layout supplies its own back button.
     */
    override fun showToolBar(): Boolean = false


}
