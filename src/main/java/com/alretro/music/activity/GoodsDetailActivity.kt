/*
 * Shows one product's detail page. It loads the product through the view model, then fills in
 * price, sale state, chain fields and rich HTML content, and plays an attached music track with a
 * seek bar. initView reads the intent extras, prepares both web views and requests the detail; the
 * observers registered in onRequestSuccess render it, fetch the music info and handle purchase
 * results. A purchase runs through one of two flows. For 首发, a count popup leads to a verification
 * page whose JsBridge result comes back through EventBus to eventBusMessage; for 市场, a confirm
 * popup leads to a pay-type popup. Either successful purchase opens the order page and finishes
 * this one. During playback a Timer posts the player position each second to a main-looper
 * handler, and onDestroy tears the timer, countdown, player and EventBus registration down.
 */
package com.alretro.music.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.SeekBar

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.CodeVerifyBean
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.databinding.ActivityGoodsDetailBinding
import com.alretro.music.ext.prepareStream
import com.alretro.music.ext.toDateStr
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.Tools
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.GoodsDetailViewModel
import com.alretro.music.widgets.ProductCountDownTimerUtils
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.alretro.music.widgets.popup.BoxNumberBottomPopup
import com.alretro.music.widgets.popup.ProductPayTypeBottomPopup
import com.alretro.music.widgets.webview.RobustWebView
import com.alretro.music.widgets.webview.WebViewCacheHolder
import com.alretro.music.widgets.webview.WebViewListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

import my.ktx.helper.ext.gone
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in mutable fields that the observers and click handlers share. No field is
 * set up before initView runs.
 */
class GoodsDetailActivity : BaseViewActivity<GoodsDetailViewModel, ActivityGoodsDetailBinding>() {
    private lateinit var robustWebView: RobustWebView
    /**
     * productId and itemId come straight from the intent extras and are only passed to
     * getProductDetail.
     */
    private var productId = ""
    private var itemId = ""
    /**
     * The id sent to both purchase calls. In 首发 mode it is the product's own id; in 市场 mode it is
     * the market listing id, or an empty string when the listing is absent.
     */
    private var mid = ""
    /**
     * Mode taken from the "type" extra, defaulting to 市场. It decides the flow row's visibility,
     * which id becomes mid, the button rules and which purchase flow runs.
     */
    private var typeDel = ""
    /**
     * Set only when the detail carries a music id that is non-empty and not "0". startOrStopPlay
     * refuses to play unless both this and mMusicUrl are non-empty.
     */
    private var mMusicId = ""
    private var mMusicUrl = ""
    private var payType = ""
    /**
     * Quantity chosen in BoxNumberBottomPopup. It is read later, when the verification result
     * arrives in eventBusMessage.
     */
    private var mBuyCount = ""
    /**
     * The full transaction hash, kept for the query page opened from the hash row, while the label
     * shows only the masked form from setHash.
     */
    private var mTxHash = ""
    private var mMusicTimer: Timer? = null
    private var mMusicTask: MusicTimeTask? = null
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Reset to false before each new player and set true in onPrepared. startOrStopPlay uses it to
     * choose between building a new player and resuming the current one.
     */
    private var mPrepared = false//播放器已准备好
    private var isSale = false
    /**
     * Only one countdown is meant to drive the buy button. The 首发 block cancels any earlier
     * countdown before it starts its own.
     */
    private var countDownTimerUtils: ProductCountDownTimerUtils? = null
    private var boxNumberBottomPopup: BasePopupView? = null
    /**
     * Created on first use and then reused, so later taps reshow the same popup instead of
     * building a new one.
     */
    private var payTypeBottomPopup: BasePopupView? = null

    // 获取音乐进度（给seekBar赋值）
    private val weakMusicHandler by lazy { WeakReferenceHandler(this) }

    override fun showToolBar(): Boolean = false
    /**
     * Registers with EventBus before any verification can finish. Both web views are set up before
     * the detail request because the detail observer loads content into the lateinit
     * robustWebView.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mBind.ivBackGoodsDetail.setOnClickListener { finish() }
        productId = intent.extras?.getString("productId", "") ?: ""
        itemId = intent.extras?.getString("itemId", "") ?: ""
        typeDel = intent.extras?.getString("type", "市场") ?: "市场"
        // The flow row is shown for every mode except 首发.
        if (typeDel == "首发") mBind.llFlowGoodsDetail.gone() else mBind.llFlowGoodsDetail.visible()
        initWebView()
        initVerifyWebView()
        mViewModel.getProductDetail(productId, itemId)
    }
    /**
     * Only logs load progress; the title and page-finished callbacks do nothing.
     */
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, newProgress: Int) {
            logI("$newProgress", "ProductDelActivity===webView")
        }
        override fun onReceivedTitle(webView: RobustWebView, title: String) {}
        override fun onPageFinished(webView: RobustWebView, url: String) {
        }
    }
    /**
     * Receives the verification result. Only buyVerifySuccess messages with a non-empty payload
     * are handled, so this activity's own pauseMusic broadcast is ignored. ThreadMode.MAIN moves
     * delivery onto the UI thread, which the view changes here need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // The goodsId field carries the raw JSON that the verification page passed to
        // jsBridge.getData, not a product id.
        if (msgBean.msgType == "buyVerifySuccess" && !TextUtils.isEmpty(msgBean.goodsId)) {
            mBind.wvHybridGoodsDetail.gone()
            Log.e("Tien", "jsdata----" + msgBean.goodsId)
            val data = Gson().fromJson(msgBean.goodsId, CodeVerifyBean::class.java)
            // ret 0 counts as a pass, and ticket and randstr go to postProductBuy together with
            // mid and mBuyCount. Any other value only shows a toast, leaving the verification view
            // hidden.
            if (data.ret == 0) {
                mViewModel.postProductBuy(mid, mBuyCount, data.ticket, data.randstr)
            } else toast("验证失败")
        }
    }
    private fun initWebView() {
        // Takes a pooled RobustWebView rather than one from the layout, and adds it to the
        // container at full width with wrap-content height.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        robustWebView.webViewListener = webViewListener
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBind.webViewContainer.addView(robustWebView, layoutParams)
    }
    /**
     * Sets up the hidden web view that hosts the bundled verification page loaded from assets when
     * a 首发 quantity is chosen. JavaScript must be on for the page to reach the bridge.
     */
    private fun initVerifyWebView() {
        // 启用javascript支持
        mBind.wvHybridGoodsDetail.settings.javaScriptEnabled = true
        // 支持访问文件资源
        mBind.wvHybridGoodsDetail.settings.allowFileAccess = true
        // 内容适配屏幕
        mBind.wvHybridGoodsDetail.settings.useWideViewPort = true
        mBind.wvHybridGoodsDetail.settings.loadWithOverviewMode = true
        // 不适用缓存，加载最新数据
        mBind.wvHybridGoodsDetail.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        //给java和js搭建通信的桥梁。参数一：自定义的java类   参数二：在网页中java交互时的通用名
        mBind.wvHybridGoodsDetail.addJavascriptInterface(JsBridge(), "jsBridge")

    }
    /**
     * Holds no reference to the activity. It relays the page's result through EventBus, and
     * eventBusMessage picks it up.
     */
    class JsBridge {
        @JavascriptInterface
        fun getData(data: String) {
            Log.e("Tien", "js---getData---" + data)
            // WebView calls JavascriptInterface methods on a background thread, so this only posts
            // the payload and leaves the view work to the MAIN-mode subscriber.
            EventBus.getDefault().post(EventBusMsgBean("buyVerifySuccess", goodsId = data))
        }
    }

    /**
     * With a URL, it switches both play icons to animated GIFs and builds and prepares a fresh
     * player. Without one, it zeroes the total-time label and the seek bar.
     */
    private fun handlePlayMusic() {
        if (!TextUtils.isEmpty(mMusicUrl)) {
            Glide.with(this).load(R.mipmap.gif_playing_white).into(mBind.ivPlayTopGoodsDetail)
            Glide.with(this).load(R.mipmap.gif_playing_red)
                .into(mBind.ivPlayGoodsDetail)
            // The previous player is stopped and released before a new one replaces it, so two
            // tracks never play at once.
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            val uri = Uri.parse(mMusicUrl)
            // The stream is prepared off the main thread; playback, the timer and the seek bar
            // start once onPrepared arrives. If the source can't be opened, nothing plays.
            mPrepared = false
            mMediaPlayer = MediaPlayer()
            // Once preparation finishes, the player starts, then the timer and seek bar are set up
            // and the total label is filled. For example, a duration of 185000 ms gives "3:05".
            mMediaPlayer?.setOnPreparedListener {
                mPrepared = true
                it.start()
                initTimer()
                initProgress()
                mBind.tvTotalMillsGoodsDel.text = getProgressStr(it.duration)
            }
            mMediaPlayer?.prepareStream(this, uri)
            // 播放完成后重置进度
            mMediaPlayer?.setOnCompletionListener {
                mBind.sbGoodsDel.progress = 0
                mBind.tvCurrentMillsGoodsDel.text = "0:00"
            }
        } else {
            mBind.tvTotalMillsGoodsDel.text = "0:00"
            mBind.sbGoodsDel.max = 0
            mBind.sbGoodsDel.progress = 0
        }

    }
    /**
     * Sets the seek bar maximum to the duration in milliseconds, so the raw positions the handler
     * sends can be used as progress with no scaling.
     */
    private fun initProgress() {
        if (mMediaPlayer == null) {
            return
        }
        mBind.sbGoodsDel.max = mMediaPlayer!!.duration
        mBind.sbGoodsDel.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Seeking happens only when the thumb is released and only while playing. Dragging
            // while paused moves the thumb, but the playback position stays where it was.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                    mMediaPlayer!!.seekTo(seekBar.progress)
                }
            }

        })
    }
    /**
     * 定时更新及UI
     */
    private fun initTimer() {
        // A new Timer is built on every call because Timer.cancel in startOrStopPlay makes the old
        // one unusable. The first tick runs at once, then one every 1000 ms.
        if (mMediaPlayer != null) {
            mMusicTimer = Timer()
            mMusicTask?.cancel()
            mMusicTask = null
            mMusicTask = MusicTimeTask(weakMusicHandler, mMediaPlayer!!)
            mMusicTimer?.schedule(mMusicTask, 0, 1000)
        }
    }

    /**
     * Turns milliseconds into m:ss with unpadded minutes and no hour field. For example, 999 gives
     * "0:00", 7500 gives "0:07", 42000 gives "0:42", 185000 gives "3:05" and 3725000 gives
     * "62:05".
     */
    private fun getProgressStr(mills: Int): String {
        return if (mills < 1000) {
            "0:00"
        } else {
            val sec = mills / 1000
            if (sec < 60) {
                if (sec < 10) {
                    "0:0$sec"
                } else {
                    "0:$sec"
                }
            } else {
                val min = sec / 60
                val secRemainder = sec - min * 60
                if (secRemainder < 10) {
                    "$min:0$secRemainder"
                } else {
                    "$min:$secRemainder"
                }
            }
        }
    }

    /**
     * Registers four observers: product detail, music info, market purchase and first-release
     * purchase. Each one re-renders or navigates whenever its LiveData emits.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // 获取商品详情
        mViewModel.getProductDetailData.observe(this) {
            // The detail is kept on the view model because the 首发 buy popup reads quantity,
            // soldQty, subject and amount from it. Until the detail arrives, that buy tap does
            // nothing.
            mViewModel.productDetailData = it
            // 获取音乐信息
            if (!TextUtils.isEmpty(it.music_id) && it.music_id != "0") {
                mMusicId = it.music_id
                mViewModel.getMusicDel(mMusicId)
            }
            // 首发：id为商品id,  市场：id为购买用
            // 首发
            if (typeDel == "首发") {
                mid = it.id
                mBind.tvAmountGoodsDetail.text = "¥" + it.amount
                mBind.tvPriceGoodsDetail.text = it.amount
                if (!TextUtils.isEmpty(it.txhash)) {
                    mTxHash = it.txhash
                    mBind.llHashGoodsDetail.visible()
                    // The label shows the masked hash, while mTxHash keeps the full value for the
                    // query page.
                    mBind.tvHashGoodsDetail.text = setHash(it.txhash)
                } else {
                    mBind.llHashGoodsDetail.gone()
                }
            } else if (typeDel == "市场") {
                mid = it.item?.market?.id ?: ""
                mBind.tvAmountGoodsDetail.text = "¥" + it.item?.market?.amount
                mBind.tvPriceGoodsDetail.text = it.item?.market?.amount
                if (it.owner != null) {
                    if (!TextUtils.isEmpty(it.owner?.txhash)) {
                        mTxHash = it.owner!!.txhash!!
                        mBind.llHashGoodsDetail.visible()
                        mBind.tvHashGoodsDetail.text = setHash(it.owner!!.txhash!!)
                    } else {
                        mBind.llHashGoodsDetail.gone()
                    }
                } else {
                    mBind.llHashGoodsDetail.gone()
                }
            }
            // 市场状态
            if (it.item?.status == "1" || (it.item?.status == "2" && it.item?.market?.status == "1")) {
                mBind.btnBuyGoodsDetail.isClickable = false
                mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                // starttime is scaled by 1000 before it is compared with MyUtils.currentTime.
                if (it.starttime * 1000 > MyUtils.currentTime) {
                    // For example, starttime 500 becomes 500000; with currentTime 440000 the
                    // countdown runs 60000 ms, ticking every 1000 ms. When the callback reports
                    // true, the button becomes clickable with the buy label.
                    val countDownTime = it.starttime * 1000 - MyUtils.currentTime
                    countDownTimerUtils = ProductCountDownTimerUtils(
                        mBind.btnBuyGoodsDetail,
                        countDownTime,
                        1000,
                        "发售倒计时"
                    ) { first ->
                        if (first) {
                            mBind.btnBuyGoodsDetail.text = "立即购买"
                            mBind.btnBuyGoodsDetail.isClickable = true
                            mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_login_btn)
                        }
                    }
                    countDownTimerUtils?.start()
                } else {
                    mBind.btnBuyGoodsDetail.text = "立即购买"
                    mBind.btnBuyGoodsDetail.isClickable = true
                    mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_login_btn)
                }
            } else if (it.item?.market?.status == "3") {
                mBind.btnBuyGoodsDetail.text = "支付中"
                mBind.btnBuyGoodsDetail.isClickable = false
                mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
            } else if (it.item?.status == "2" || it.item?.market?.status == "2") {
                isSale = true
                mBind.btnBuyGoodsDetail.text = "已售"
                mBind.btnBuyGoodsDetail.isClickable = false
                mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
            } else if (it.item?.status == "0") {
                mBind.btnBuyGoodsDetail.isClickable = false
                mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                if (it.starttime * 1000 > MyUtils.currentTime) {
                    val countDownTime = it.starttime * 1000 - MyUtils.currentTime
                    countDownTimerUtils = ProductCountDownTimerUtils(
                        mBind.btnBuyGoodsDetail,
                        countDownTime,
                        1000,
                        "发售倒计时"
                    ) { first ->
                        if (first) {
                            mBind.btnBuyGoodsDetail.text = "商品不存在或已下架"
                            mBind.btnBuyGoodsDetail.isClickable = false
                            mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                        }
                    }
                    countDownTimerUtils?.start()
                } else {
                    mBind.btnBuyGoodsDetail.text = "商品不存在或已下架"
                    mBind.btnBuyGoodsDetail.isClickable = false
                    mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                }
            } else {
                if (it.item?.market?.status == "3") {
                    mBind.btnBuyGoodsDetail.text = "支付中"
                    mBind.btnBuyGoodsDetail.isClickable = false
                    mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                } else if (it.item == null) {
                    mBind.btnBuyGoodsDetail.text = "商品不存在或已下架"
                    mBind.btnBuyGoodsDetail.isClickable = false
                    mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                } else {
                    mBind.btnBuyGoodsDetail.text = "商品不存在或已下架"
                    mBind.btnBuyGoodsDetail.isClickable = false
                    mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                }
            }
            // 首发
            if (typeDel == "首发") {
                // 信息更新完，重置倒计时标识
                when (it.status) {
                    "0" -> {
                        mBind.btnBuyGoodsDetail.text = "未开售"
                        mBind.btnBuyGoodsDetail.isClickable = false
                        mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                    }

                    "1" -> {
                        mBind.btnBuyGoodsDetail.text = "立即购买"
                        mBind.btnBuyGoodsDetail.isClickable = true
                        mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_login_btn)
                    }

                    "2" -> {
                        mBind.btnBuyGoodsDetail.text = "已下架"
                        mBind.btnBuyGoodsDetail.isClickable = false
                        mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                    }
                    "3" -> {
                        mBind.btnBuyGoodsDetail.text = "已售罄"
                        mBind.btnBuyGoodsDetail.isClickable = false
                        mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                    }
                }
                // If sales haven't started yet, the countdown from the cascade is cancelled and
                // replaced. When it finishes, it shows the price with the buy label, so only this
                // timer ends up driving the button.
                if (it.starttime * 1000 > MyUtils.currentTime) {
                    countDownTimerUtils?.cancel()
                    countDownTimerUtils = null
                    mBind.btnBuyGoodsDetail.isClickable = false
                    mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                    val countDownTime = it.starttime * 1000 - MyUtils.currentTime
                    countDownTimerUtils = ProductCountDownTimerUtils(
                        mBind.btnBuyGoodsDetail,
                        countDownTime,
                        1000,
                        "发售倒计时"
                    ) { first ->
                        if (first) {
                            mBind.btnBuyGoodsDetail.text = "￥${it.amount} 立即购买"
                            mBind.btnBuyGoodsDetail.isClickable = true
                            mBind.btnBuyGoodsDetail.setBackgroundResource(R.drawable.shape_login_btn)
                        }
                    }
                    countDownTimerUtils?.start()
                }

            }
            // The same image path goes to both the cover and the album art, with a query that
            // requests PNG format. A load failure shows the bundled placeholder.
            Glide.with(this)
                .load("https://file.shop.example" + it.image + "?x-oss-process=image/format,png")
                .error(R.drawable.img_temp)
                .into(mBind.ivCoverGoodsDetail)
            Glide.with(this)
                .load("https://file.shop.example" + it.image + "?x-oss-process=image/format,png")
                .error(R.drawable.img_temp)
                .into(mBind.ivAlbumCoverGoodsDetail)

            mBind.tvNameGoodsDetail.text = it.subject
            // Both counts are shown with a 份 suffix.
            mBind.tvLimitGoodsDetail.text = it.quantity.toString() + "份"
            mBind.tvFlowGoodsDetail.text = it.soldQty.toString() + "份"
            mBind.tvAuthorGoodsDetail.text = it.author?.name
            Glide.with(this)
                .load(it.author?.avatar + "?x-oss-process=image/format,png")
                .error(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))  // 圆形图片
                .into(mBind.ivAuthorAvatarGoodsDetail)
            // Traced in order: with no owner, the block-info section is hidden. Otherwise it is
            // shown if nftId is non-empty; failing that, if blockAccount is non-empty; failing
            // that, only if blockHeight is 0.
            if (it.owner != null) {
                if (TextUtils.isEmpty(it.owner?.nftId)) {
                    // 如果记账公钥为空
                    if (TextUtils.isEmpty(it.owner?.blockAccount)) {
                        // 如果上链时间的高度为0
                        if (it.owner != null && it.owner?.blockHeight == 0) {
                            mBind.llBlockInfoGoodsDetail.visible()
                        } else {
                            mBind.llBlockInfoGoodsDetail.gone()
                        }
                    } else {
                        mBind.llBlockInfoGoodsDetail.visible()
                    }
                } else {
                    mBind.llBlockInfoGoodsDetail.visible()
                }
            } else {
                mBind.llBlockInfoGoodsDetail.gone()
            }
            // Each chain row below appears only when its own owner field is present. The height
            // row is hidden when blockHeight is 0.
            if (it.owner != null) {
                if (!TextUtils.isEmpty(it.owner?.nftId)) {
                    mBind.rlBlockIdGoodsDetail.visible()
                    mBind.tvBlockIdGoodsDetail.text = it.owner?.nftId
                } else {
                    mBind.rlBlockIdGoodsDetail.gone()
                }
            } else {
                mBind.rlBlockIdGoodsDetail.gone()
            }
            if (it.owner != null) {
                if (!TextUtils.isEmpty(it.owner?.blockAccount)) {
                    mBind.rlOwnerBlockAccount.visible()
                    mBind.tvOwnerBlockAccountGoodsDetail.text = it.owner?.blockAccount
                } else {
                    mBind.rlOwnerBlockAccount.gone()
                }
            } else {
                mBind.rlOwnerBlockAccount.gone()
            }
            if (it.owner != null) {
                if (it.owner?.blockHeight != 0) {
                    mBind.rlBlockHeightGoodsDetail.visible()
                    mBind.tvBlockHeightGoodsDetail.text = it.owner?.blockHeight.toString()
                } else {
                    mBind.rlBlockHeightGoodsDetail.gone()
                }
            } else {
                mBind.rlBlockHeightGoodsDetail.gone()

            }
            // The copy handlers capture this emission's detail, so a later emission rebinds them
            // to the new values.
            mBind.rlBlockIdGoodsDetail.setOnClickListener { _ ->
                Tools.copyText(it.owner?.nftId)
            }
            mBind.rlOwnerBlockAccount.setOnClickListener { _ ->
                Tools.copyText(it.owner?.blockAccount)
            }
            mBind.tvDateGoodsDetail.text = it.createtime.toDateStr("yyyy-MM-dd")
            mBind.tvPublisherGoodsDetail.text = it.issuer
            // 编号
            if (!TextUtils.isEmpty(it.item?.sn)) {
                mBind.rlGoodsNoGoodsDetail.visible()
                if ((it.item?.sn?.length ?: 0) < 9) {
                    mBind.tvGoodsNoGoodsDetail.text = "#${it.item?.sn}"
                } else {
                    val substring = it.item?.sn?.substring(8)
                    mBind.tvGoodsNoGoodsDetail.text = "#$substring"
                }

            } else {
                mBind.rlGoodsNoGoodsDetail.gone()
            }
            // 图文详情
            robustWebView.toLoadStringUrlData(
                it.content.replace("<img", "<img style='max-width:100%;height:auto')").replace("<video", "<video style='max-width:100%;height:auto')")
            )
        }
        // 获取音乐信息
        mViewModel.musicDelData.observe(this) {
            // Playback waits on this URL, and a play tap before it arrives only shows the 音乐详情获取失败
            // toast.
            mMusicUrl = it.videoUrl
            // 音乐信息
            mBind.tvMusicInfoGoodsDetail.text = it.musicName + "-" + it.artistName
            // 专辑简介
            mBind.tvIntroGoodsDetail.text = it.musicDesc
            // 音乐家介绍
            mBind.tvMusicianIntroGoodsDetail.text = it.memo
        }

        // 市场购买
        mViewModel.postMarketBuyData.observe(this) {
            // The response is serialized to JSON and order_id is read from it. The order page
            // receives order_id, the 进行中 type and the chosen payType, and this page then finishes.
            val asJsonObject = JsonParser.parseString(it.toJsonStr()).asJsonObject
            logI(asJsonObject.toString(), "=================postMarketBuyDataJson===================")
            val bundle = Bundle().apply {
                putString("type", "进行中")
                putString("payType", payType)
                putString("order_id", asJsonObject.get("order_id").asString)
            }
            toStartActivity(OrderDetailActivity::class.java, bundle)
            finish()
        }
        // 首发购买
        mViewModel.postProductBuyData.observe(this) {
            // Works like the market observer, but the bundle carries no payType because the 首发
            // flow never chooses one.
            val asJsonObject = JsonParser.parseString(it.toJsonStr()).asJsonObject
            logI(asJsonObject.toString(), "=================postMarketBuyDataJson===================")
            val bundle = Bundle().apply {
                putString("type", "进行中")
                putString("order_id", asJsonObject.get("order_id").asString)
            }
            toStartActivity(OrderDetailActivity::class.java, bundle)
            finish()
        }

    }

    /**
     * Shows the first 10 and last 10 characters with 10 asterisks between them. For example,
     * "abcdefghijkl" gives "abcdefghij**********cdefghijkl". Input shorter than 10 makes the first
     * substring throw, so the result stays empty, and so does empty input.
     */
    private fun setHash(hash: String): String {
        var hashStr = ""
        // 前10位 + ********** + 后10位
        if (hash != "") {
            try {
                hashStr = hash.substring(0, 10) + "**********"
                hashStr += hash.substring(hash.length - 10, hash.length)
            } catch (e: Exception) {
            }
        }
        return hashStr
    }

    /**
     * All five views share one handler, and the branch is picked by view id.
     */
    override fun onBindViewClick() {
        super.onBindViewClick()
        arrayOf(
            mBind.btnBuyGoodsDetail,
            mBind.ivPlayGoodsDetail,
            mBind.ivPlayTopGoodsDetail,
            mBind.rlPlayAlbumGoodsDetail,
            mBind.llHashGoodsDetail
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.btn_buy_goodsDetail -> {
                    // 未进行实名认证不能购买商品
                    if (UserDataStore.getData("isAuthentication", 0) == 0) {
                        XPopup.Builder(this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asConfirm("温馨提示", "请先完成实名认证", "关闭", "确定", {
                            }, {
                            }, true)
                            .show()
                    } else {
                        if (typeDel == "首发") {
                            // The popup is given the remaining stock (quantity minus soldQty). Its
                            // callback stores the chosen count and reveals the verification page,
                            // and the purchase itself happens later in eventBusMessage.
                            mViewModel.productDetailData?.let { it1 ->
                                boxNumberBottomPopup = XPopup.Builder(this)
                                    .isDestroyOnDismiss(true)
                                    .isViewMode(true)
                                    .asCustom(
                                        BoxNumberBottomPopup(
                                            this,
                                            it1.quantity - it1.soldQty,
                                            it1.subject,
                                            it1.amount.toDouble()
                                        ) {
                                            mBuyCount = it
                                            mBind.wvHybridGoodsDetail.visible()
                                            mBind.wvHybridGoodsDetail.loadUrl("file:///android_asset/html/index.html")
                                        }
                                    )
                                boxNumberBottomPopup?.show()
                            }

                        } else {
                            // The market flow first shows the purchase notice with a custom
                            // layout. Only its confirm action opens the pay-type popup.
                            XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .isDestroyOnDismiss(true)
                                .dismissOnTouchOutside(false)
                                .asConfirm(
                                    "购买须知",
                                    "本数字藏品为用户寄售藏品，仅限实名认证且满十八周岁的用户购买。该数字藏品版权归发行方或创作者所有，未经授权不得用于任何商业用途。该商品一经出售，不支持退还。数字藏品不支持任何形式的恶意炒作及非法使用，请谨慎购买！",
                                    "取消",
                                    "继续购买",
                                    {
                                        // 点击继续购买
                                        payTypePopShow()
                                    },
                                    {
                                        // 点击取消
                                    },
                                    false,
                                    R.layout.pop_confirm_currency
                                )
                                .show()
                        }
                    }
                }
                R.id.iv_play_goodsDetail -> startOrStopPlay()
                R.id.iv_play_top_goodsDetail -> startOrStopPlay()
                R.id.rl_playAlbum_goodsDetail -> startOrStopPlay()
                // Opens the transaction query page in CommonWebActivity with the full stored hash.
                // A tap does nothing when no hash was set.
                R.id.ll_hash_goodsDetail -> {
                    if (!TextUtils.isEmpty(mTxHash)) {
                        val bundle = Bundle()
                        bundle.putString("url", "https://tianzhou.wenchang.bianjie.ai/#/txs/${mTxHash}")
                        bundle.putString("title", "区块链信息查询")
                        bundle.putString("type_key", "区块链信息查询")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * Toggles playback, and only once both the music id and the URL are known. Pausing also
     * cancels the timer so the seek bar stops with the track.
     */
    private fun startOrStopPlay() {
        if (!TextUtils.isEmpty(mMusicId) && !TextUtils.isEmpty(mMusicUrl)) {
            if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.pause()
                mMusicTimer?.cancel()
                mBind.ivPlayTopGoodsDetail.setImageResource(R.mipmap.ic_play_music_white)
                mBind.ivPlayGoodsDetail.setImageResource(R.mipmap.ic_play_detail)
            } else {
                // The pauseMusic broadcast goes out before anything starts. This activity's own
                // subscriber ignores it, since it only handles buyVerifySuccess.
                EventBus.getDefault().post(EventBusMsgBean(msgType = "pauseMusic"))
                // The first play creates the player, and so does a play while it is not prepared
                // yet. Later plays resume the existing one and restart the timer that pause
                // cancelled.
                if (mMediaPlayer == null || !mPrepared) {
                    handlePlayMusic()
                } else {
                    mMediaPlayer?.start()
                    Glide.with(this).load(R.mipmap.gif_playing_red).into(mBind.ivPlayGoodsDetail)
                    Glide.with(this).load(R.mipmap.gif_playing_white)
                        .into(mBind.ivPlayTopGoodsDetail)
                    initTimer()
                    initProgress()
                }
            }
        } else {
            toast("音乐详情获取失败")
        }
    }

    /**
     * Keeps the activity behind a WeakReference, so pending messages don't hold it. A message with
     * what 200 sets the seek progress and the current-time label from arg1, in milliseconds.
     */
    class WeakReferenceHandler(obj: GoodsDetailActivity) : Handler(Looper.getMainLooper()) {
        private val mRef: WeakReference<GoodsDetailActivity>
        override fun handleMessage(msg: Message) {
            val msic: GoodsDetailActivity? = mRef.get()
            if (msic != null && msg.what == 200) {
                msic.mBind.sbGoodsDel.progress = msg.arg1
                msic.mBind.tvCurrentMillsGoodsDel.text = msic.getProgressStr(msg.arg1)
            }
        }

        init {
            mRef = WeakReference(obj)
        }
    }

    /**
     * Runs on the Timer's thread. Each tick it reads the player position and sends it as arg1 of a
     * what-200 message to the handler, which does the view work on the main thread.
     */
    class MusicTimeTask(handler: Handler, mediaPlayer: MediaPlayer) : TimerTask() {
        private var mHandler: Handler? = handler
        private var mMediaPlayer: MediaPlayer? = mediaPlayer
        override fun run() {
            /**
             * 发送Message到WeakReferenceHandler
             */
            if (mMediaPlayer != null) {
                val message = Message()
                message.what = 200//Message Type
                message.arg1 = mMediaPlayer?.currentPosition!!
                mHandler?.sendMessage(message)
            }
        }

    }

    /**
     * 支付方式选择
     */
    private fun payTypePopShow() {
        // The pay-type callback ignores an empty type. Otherwise it stores the type on the
        // activity, because the market purchase observer puts it into the order bundle, and then
        // requests the market purchase for mid.
        if (payTypeBottomPopup != null) {
            payTypeBottomPopup?.show()
        } else {
            payTypeBottomPopup = XPopup.Builder(this)
                .asCustom(
                    ProductPayTypeBottomPopup(this, mViewModel, object : PopUpViewCallBack {
                        override fun onClickBoxBuy(payType: String) {
                            if (payType.isNotEmpty()) {
                                this@GoodsDetailActivity.payType = payType
                                mViewModel.postMarketBuy(mid, payType)
                            }
                        }
                    })
                )
            payTypeBottomPopup?.show()
        }

    }

    /**
     * Reapplies the immersion bar on every resume: white navigation bar, dark status-bar text, and
     * the back button used as the title bar for top spacing.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBind.ivBackGoodsDetail)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Stops the timer and task first so no more position messages are posted, then cancels the
     * countdown and releases the player. EventBus is unregistered last, before super.
     */
    override fun onDestroy() {
        mMusicTimer?.cancel()
        mMusicTask?.cancel()
        countDownTimerUtils?.cancel()
        countDownTimerUtils = null
        if (mMediaPlayer != null) {
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
