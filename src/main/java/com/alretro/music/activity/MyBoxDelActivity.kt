/*
 * Shows the detail screen for one owned item. It reads productId and itemId from the intent,
 * requests the item's details through the view model and fills the screen from the response:
 * images, names, counts, price, date and an HTML body shown in a pooled web view. The response
 * also stores mOwnCount and mUbid, which the click handlers later send with open and cancel-sale
 * requests. After either request succeeds, a refresh event goes out on EventBus, and both
 * MyBoxInnerActivity and this screen close.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.databinding.ActivityMyBoxDelBinding
import com.alretro.music.ext.toDateStr
import com.alretro.music.viewmodel.BoxDelViewModel
import com.alretro.music.widgets.popup.OpenBoxBottomPopup
import com.alretro.music.widgets.popup.PopupCallback
import com.alretro.music.widgets.webview.RobustWebView
import com.alretro.music.widgets.webview.WebViewCacheHolder
import com.alretro.music.widgets.webview.WebViewListener
import com.lxj.xpopup.XPopup
import kotlin.text.replace
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import org.greenrobot.eventbus.EventBus

class MyBoxDelActivity : BaseViewActivity<BoxDelViewModel, ActivityMyBoxDelBinding>() {

    /**
     * Stays 0 until details arrive; the open popup receives it as the owned quantity.
     */
    private var mOwnCount = 0
    private lateinit var robustWebView: RobustWebView
    private var productId = ""
    private var itemId = ""
    /**
     * Empty until the detail response sets it, so a click before then sends an empty ubid.
     */
    private var mUbid = ""

    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * The order matters: the extras must be read before initViewByData checks itemId, and the web
     * view must exist before the detail request, because the observer loads content into it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackMyBoxDel.setOnClickListener { finish() }
        // A missing bundle or key both yield an empty string, never null.
        productId = intent.extras?.getString("productId", "") ?: ""
        itemId = intent.extras?.getString("itemId", "") ?: ""
        initViewByData()
        initWebView()
        mViewModel.getBoxDetail(productId, itemId)
    }


    /**
     * A non-empty itemId shows the auth layout; an empty or missing one hides it.
     */
    private fun initViewByData() {
        if (!TextUtils.isEmpty(itemId)) {
            mBind.llAuthLayoutMyBoxDel.visibility = View.VISIBLE
        } else {
            mBind.llAuthLayoutMyBoxDel.visibility = View.GONE
        }
    }

    private fun initWebView() {
        // The web view comes from WebViewCacheHolder rather than being built here, and the
        // lateinit field must be set before any detail response is handled.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        robustWebView.setWebViewListener(webViewListener)
        // Full width, with height wrapping the loaded content.
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBind.webViewContainer.addView(robustWebView, params)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getBoxDetailData.observe(this, Observer {
            mViewModel.boxDetailData = it
            // The branches are tested in order and the first match wins: market status 1, then
            // market status 3, then owner status "7". For example, market status 2 with owner
            // status "7" falls through to the third branch. Only the first branch leaves the
            // button clickable, and only the final else shows the bottom bar.
            if (it?.market?.status==1){
                mBind.btnCancelSaleMyBoxDel.visible()
                mBind.btnCancelSaleMyBoxDel.setBackgroundResource(R.drawable.shape_login_btn)
                mBind.btnCancelSaleMyBoxDel.isClickable = true
                mBind.btnCancelSaleMyBoxDel.text = "取消挂售"
                mBind.llBottomMyBoxDel.gone()
            }else if (it?.market?.status==3){
                mBind.btnCancelSaleMyBoxDel.visible()
                mBind.btnCancelSaleMyBoxDel.setBackgroundResource(R.drawable.shape_solid_e7_10)
                mBind.btnCancelSaleMyBoxDel.isClickable = false
                mBind.llBottomMyBoxDel.gone()
                mBind.btnCancelSaleMyBoxDel.text = "支付中"
            }else if (it?.owner?.status=="7"){
                mBind.btnCancelSaleMyBoxDel.visible()
                mBind.btnCancelSaleMyBoxDel.setBackgroundResource(R.drawable.shape_solid_e7_10)
                mBind.btnCancelSaleMyBoxDel.isClickable = false
                mBind.llBottomMyBoxDel.gone()
                mBind.btnCancelSaleMyBoxDel.text = "已售罄"
            }else{
                mBind.btnCancelSaleMyBoxDel.gone()
                mBind.llBottomMyBoxDel.visible()
            }
            mOwnCount = it?.owner?.quantity ?: 0
            mUbid = it?.owner?.ubid ?: ""
            // Uses images when it is non-empty; null or empty falls back to himage.
            var img: String? = if (!TextUtils.isEmpty(it?.images)) it?.images else it?.himage
            // The URL joins a fixed host prefix, the image path and a PNG format suffix. If
            // loading fails, the placeholder drawable is shown.
            Glide.with(this)
                .load("https://file.example" + img + "?x-oss-process=image/format,png")
                .error(R.drawable.img_temp)
                .into(mBind.ivCoverMyBoxDel)
            mBind.tvNameMyBoxDel.text = it.subject
            // Counts get a unit suffix; for example, quantity 50 shows as "50份".
            mBind.tvLimitMyBoxDel.text = "${it.quantity}" + "份"
            mBind.tvFlowMyBoxDel.text = "${it.soldQty}" + "份"
            Glide.with(this)
                .load("https://file.example" + it?.owner?.avatar + "?x-oss-process=image/format,png")
                .error(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(mBind.ivAuthorAvatarMyBoxDel)
            mBind.tvAuthorMyBoxDel.text = it?.owner?.nickname
            mBind.tvPriceMyBoxDel.text = it.amount
            // createtime is formatted as a year-month-day string through toDateStr.
            mBind.tvDateMyBoxDel.text =
                it.createtime.toDateStr("yyyy-MM-dd")
            //加载内容
            robustWebView.toLoadStringUrlData(
                it.content
                    .replace(
                        "<img",
                        "<img style='max-width:100%;height:auto')"
                    )
                    .replace(
                        "<video",
                        "<video style='max-width:100%;height:auto')"
                    )
            )
        })
        mViewModel.postUserBoxOpenData.observe(this, Observer {
            toast("开启成功")
            // As after cancelling a sale: the goods list reloads with the new counts and items.
            EventBus.getDefault().post(EventBusMsgBean("refreshMyGoods"))
            classFinishActivity(MyBoxInnerActivity::class.java)
            finish()
        })

        // Follows the same steps as a successful open: toast, refresh event, then close both
        // screens.
        mViewModel.postUserBoxCancelSaleData.observe(this, Observer {
            toast("取消成功")
            EventBus.getDefault().post(EventBusMsgBean("refreshMyGoods"))
            classFinishActivity(MyBoxInnerActivity::class.java)
            finish()
        })
    }

    override fun onBindViewClick() {
        // All three views share one handler that blocks repeated clicks and dispatches on view id.
        arrayOf(mBind.llOpenMyBoxDel, mBind.llSaleMyBoxDel, mBind.btnCancelSaleMyBoxDel).setOnclickNoRepeat {
            when (it.id) {
                R.id.btn_cancelSale_myBoxDel -> {
                    // Sends the ubid stored from the most recent detail response.
                    mViewModel.postUserBoxCancelSale(mUbid)
                }
                R.id.ll_open_myBoxDel -> {
                    // The back key can dismiss the popup, but a touch outside cannot. An empty
                    // callback string is ignored; any other value triggers an open request with
                    // mUbid.
                    XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            OpenBoxBottomPopup(this, mOwnCount,
                                PopupCallback { it1 -> if (!TextUtils.isEmpty(it1)) mViewModel.postUserBoxOpen(mUbid, it1) })
                        ).show()
                }
                R.id.ll_sale_myBoxDel -> {
                    // Uses the same images-then-himage fallback as the cover, read from the stored
                    // detail data.
                    val str =
                        if (TextUtils.isEmpty(mViewModel.boxDetailData?.images)) mViewModel.boxDetailData?.himage
                        else mViewModel.boxDetailData?.images
                    val bundle = Bundle()
                    bundle.putString("image", str)
                    bundle.putString("subject", mViewModel.boxDetailData?.subject)
                    // The quantity is passed as a string, not an int, so BoxSellActivity must read
                    // it with getString.
                    bundle.putString(
                        "quantity",
                        mViewModel.boxDetailData?.owner?.quantity.toString()
                    )
                    bundle.putString("ubid", mViewModel.boxDetailData?.owner?.ubid)
                    toStartActivity(BoxSellActivity::class.java, bundle)

                }
            }
        }
    }

    /**
     * Only progress changes are logged; the finish and title callbacks do nothing.
     */
    private val webViewListener = object : WebViewListener {
        override fun onPageFinished(webView: RobustWebView, url: String) {}
        override fun onProgressChanged(webView: RobustWebView, newProgress: Int) {
            logI(newProgress.toString(), "ProductDelActivity===webView")
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {
        }

    }

    /**
     * The bar styling is reapplied on every resume, with the back button used as the title bar
     * view and dark status bar fonts.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .titleBar(mBind.ivBackMyBoxDel)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
