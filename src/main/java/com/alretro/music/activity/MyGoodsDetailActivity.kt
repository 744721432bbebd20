/*
 * Shows one collectible the user owns: its cover, sale state, chain details, rich-text description
 * and an attached music track that can be played in place. initView reads the ids from the
 * launching intent, puts a pooled WebView into the layout and asks GoodsDetailViewModel for the
 * product. onRequestSuccess registers observers that fill the screen; the product observer also
 * requests music details when a music id is present, and the music observer stores the stream url
 * that playback needs. Playback runs through one shared MediaPlayer; a Timer task posts its
 * position once a second to a main-looper handler, which moves the seek bar and time label.
 * onDestroy stops the timer before releasing the player.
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
import android.widget.LinearLayout
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.databinding.ActivityMyGoodsDetailBinding
import com.alretro.music.ext.prepareStream
import com.alretro.music.ext.toDateStr
import com.alretro.music.utils.Tools
import com.alretro.music.viewmodel.GoodsDetailViewModel
import com.alretro.music.widgets.popup.GoodsSharePopup
import com.alretro.music.widgets.webview.RobustWebView
import com.alretro.music.widgets.webview.WebViewCacheHolder
import com.alretro.music.widgets.webview.WebViewListener
import com.lxj.xpopup.XPopup
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

//我的藏品详情
class MyGoodsDetailActivity : BaseViewActivity<GoodsDetailViewModel, ActivityMyGoodsDetailBinding>() {

    /**
     * Sent with itemId to getProductDetail; both default to empty when the intent has no extras.
     */
    private var productId: String = ""//商品ID
    private var itemId: String = ""
    /**
     * Read from the "hasSold" extra; when true it overrides whatever sale state the product detail
     * reports.
     */
    private var mHasSold = false
    private var mMusicId: String = ""//音乐ID
    private var mMusicUrl: String = ""//音乐的路径
    /**
     * Only filled when the product is on sale (status "1"), so the cancel-sale click does nothing
     * in any other state.
     */
    private var mCollectId: String = ""//藏品ID
    private var mTxHash = ""//区块链交易哈希
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * False from each new preparation until onPrepared fires; startOrStopPlay uses it to choose
     * between rebuilding the player and resuming it.
     */
    private var mPrepared = false//播放器已准备好
    private var mMusicTimer: Timer? = null
    private var mMusicTask: MusicTimeTask? = null
    /**
     * Created lazily on first use and bound to the main looper, so its handleMessage can touch
     * views even though timer ticks come from a background thread.
     */
    private val weakMusicHandler: WeakReferenceHandler by lazy { WeakReferenceHandler(this) }

    /**
     * Assigned in initWebView, which initView calls before requesting data, so it is set before
     * any content is loaded into it.
     */
    private lateinit var robustWebView: RobustWebView

    //WebView的回调
    private val webViewListener = object : WebViewListener {
        override fun onProgressChanged(webView: RobustWebView, progress: Int) {
            logI(progress.toString(), "ProductDelActivity===webView")
        }

        override fun onPageFinished(webView: RobustWebView, url: String) {
        }

        override fun onReceivedTitle(webView: RobustWebView, title: String) {

        }
    }

    /**
     * The back button simply finishes; every other view state comes later from the observers set
     * up in onRequestSuccess.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackMyGoodsDetail.setOnClickListener {
            finish()
        }
        val bundle = intent.extras
        productId = bundle?.getString("productId", "").orEmpty()
        itemId = bundle?.getString("itemId", "").orEmpty()
        // A missing extra gives false, so the sold-out overlay is applied only when the caller
        // passes true.
        mHasSold = bundle?.getBoolean("hasSold") ?: false

        //初始化加载框架
        initWebView()

        getMViewModel().getProductDetail(productId, itemId)
    }

    //启动webview
    private fun initWebView() {
        // Takes a RobustWebView from WebViewCacheHolder with this activity as context; it is added
        // to webViewContainer at full width and content height.
        robustWebView = WebViewCacheHolder.acquireWebViewInternal(this)
        robustWebView?.webViewListener = webViewListener
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mBind.webViewContainer.addView(robustWebView, layoutParams)
    }

    //开始播放音乐
    private fun handlePlayMusic() {
        // A player that already exists is stopped before reset so it can be reused. When a url is
        // present, it is given the new source and prepared asynchronously.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        } else {
            mMediaPlayer?.stop()
        }
        mMediaPlayer?.reset()
        //重置播放器,不循环播放
        mMediaPlayer?.isLooping = false
        if (!TextUtils.isEmpty(mMusicUrl)) {
            Glide.with(this).load(R.mipmap.gif_playing_white).into(mBind.ivPlayTopMyGoodsDetial)
            Glide.with(this).load(R.mipmap.gif_playing_red).into(mBind.ivPlayMyGoodsDetail)
            val uri = Uri.parse(mMusicUrl)
            // The stream is prepared off the main thread; playback, the timer and the seek bar
            // start once onPrepared arrives. If the source can't be opened, nothing plays.
            mPrepared = false
            // Registered before prepareStream, so it is in place whenever preparation completes;
            // it sets the total-time label, starts playback, then starts the timer and the seek
            // bar, which both read duration and position from the prepared player.
            mMediaPlayer?.setOnPreparedListener {
                mPrepared = true
                mBind.tvTotalMillsMyGoodsDel.text = getProgressStr(it.duration)
                it.start()
                initTimer()
                initProgress()
            }
            mMediaPlayer?.prepareStream(this, uri)
            // At the end of a track the player is rewound to 0 and the UI is reset; isPlaying is
            // then false while mPrepared stays true, so the next tap takes the resume branch and
            // plays from the start.
            mMediaPlayer?.setOnCompletionListener {
                Log.e("Dev", "音乐已经播放完成----")
                it?.seekTo(0)
                mBind.sbMyGoodsDetail.progress = 0
                mBind.tvCurrentMillsMyGoodsDel.text = "0:00"
            }
        } else {
            // With no url the labels and seek bar are zeroed and no source is set, so nothing
            // plays.
            mBind.tvTotalMillsMyGoodsDel.text = "0:00"
            mBind.sbMyGoodsDetail.max = 0
            mBind.sbMyGoodsDetail.progress = 0
            mBind.tvCurrentMillsMyGoodsDel.text = "0:00"
            mMediaPlayer?.seekTo(0)
        }
    }

    //初始化拖拉进度
    private fun initProgress() {
        if (mMediaPlayer == null) {
            return
        }
        // The bar is measured in milliseconds, the same unit as the positions MusicTimeTask posts.
        // For a 185000 ms track, max is 185000 and the label shows 3:05.
        mBind.sbMyGoodsDetail.max = mMediaPlayer?.duration ?: 0
        mBind.sbMyGoodsDetail.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // A drag is applied only while playing; after a drag made while paused, the first
                // timer tick after resuming puts the bar back at the player's real position.
                if (mMediaPlayer != null && mMediaPlayer?.isPlaying == true) {
                    mMediaPlayer?.seekTo(seekBar.progress)
                }
            }
        })
    }

    /**
     * Each call makes a new Timer because a cancelled Timer cannot schedule again, and pausing
     * cancels it. Any earlier task is cancelled before the new one is made.
     */
    private fun initTimer() {
        if (mMediaPlayer != null) {
            mMusicTimer = Timer()
            if (mMusicTask != null) {
                mMusicTask?.cancel()
                mMusicTask = null
            }
            mMusicTask = MusicTimeTask(weakMusicHandler, mMediaPlayer!!)
            // No initial delay, so the first position update arrives right away, then one every
            // 1000 ms.
            mMusicTimer?.schedule(mMusicTask, 0, 1000)
        }
    }

    /**
     * Turns milliseconds into m:ss, dropping the leftover milliseconds. Examples: 999 gives
     * "0:00", 5000 gives "0:05", 65000 gives "1:05", 75000 gives "1:15". Minutes are not capped,
     * so 3700000 gives "61:40".
     */
    private fun getProgressStr(mills: Int): String {
        if (mills < 1000) {
            return "0:00"
        }
        val totalSecond = mills / 1000

        //现在是分钟
        if (totalSecond >= 60) {
            val minite = totalSecond / 60
            val second = totalSecond - minite * 60
            return if (second < 10) {
                "$minite:0$second"
            } else {
                "$minite:$second"
            }
        }

        //说明是秒
        return if (totalSecond < 10) {
            "0:0$totalSecond"
        } else {
            "0:$totalSecond"
        }
    }

    /**
     * WeakHandler防止内存泄漏
     */
    class WeakReferenceHandler(obj: MyGoodsDetailActivity) : Handler(Looper.getMainLooper()) {
        /**
         * A weak reference lets the activity be collected even while tick messages are still
         * queued; ticks that arrive after that are dropped.
         */
        private val mRef = WeakReference<MyGoodsDetailActivity>(obj)
        override fun handleMessage(msg: Message) {
            val acy = mRef.get()
            if (acy != null) {
                // 200 is the what value MusicTimeTask uses; arg1 carries the position in
                // milliseconds.
                if (msg.what == 200) {
                    acy.mBind.sbMyGoodsDetail.progress = msg.arg1
                    acy.mBind.tvCurrentMillsMyGoodsDel.text = acy.getProgressStr(msg.arg1)
                }
            }
        }
    }

    //音频定时器
    class MusicTimeTask(handler: Handler, mediaPlayer: MediaPlayer) : TimerTask() {
        private var mHandler: Handler? = handler
        private var mMediaPlayer: MediaPlayer? = mediaPlayer
        override fun run() {
            if (mMediaPlayer != null) {
                val message = Message()
                message.what = 200
                // Runs on the Timer's thread; the position goes back to the main thread through
                // the handler because views can only be changed there.
                message.arg1 = mMediaPlayer?.currentPosition!!
                mHandler?.sendMessage(message)
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //获取商品详情
        getMViewModel().getProductDetailData.observe(this) {
            // Cached in the view model so the sale and share clicks can read the latest product
            // without another request.
            getMViewModel().productDetailData = it
            // A music_id of "0" counts as no music, the same as an empty one. In that case
            // mMusicId stays empty and playback is refused.
            if (!TextUtils.isEmpty(it.music_id) && it.music_id != "0") {
                mMusicId = it.music_id
                //获取音乐详情
                getMViewModel().getMusicDel(mMusicId)
            }
            // Status "1" means on sale and "3" means payment in progress. Any other value, or a
            // missing item or market, shows the sell layout.
            val saleState = it.item?.market?.status == "1"
            if (saleState) { //在售
                //用户可以点击 ”取消出售“按钮
                mCollectId = it.owner?.collectId ?: ""
                //购买按钮消失,取消出售按钮出现
                mBind.btnCancelSaleMyGoodsDetail.visible()
                mBind.btnCancelSaleMyGoodsDetail.text = "取消挂售"
                mBind.btnCancelSaleMyGoodsDetail.setBackgroundResource(R.drawable.shape_login_btn)
                mBind.btnCancelSaleMyGoodsDetail.isClickable = true
                mBind.llBottomLayoutMyGoodsDetail.gone()
            } else {  //下架了
                val traderState = it.item?.market?.status ?: ""
                if (traderState == "3") { //支付中---用户不可以点击
                    mBind.btnCancelSaleMyGoodsDetail.visible()
                    mBind.btnCancelSaleMyGoodsDetail.text = "支付中"
                    mBind.btnCancelSaleMyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                    mBind.btnCancelSaleMyGoodsDetail.isClickable = false
                    mBind.llBottomLayoutMyGoodsDetail.gone()
                } else {
                    //否则用户可以点击 ”出售“按钮
                    mBind.btnCancelSaleMyGoodsDetail.gone()
                    mBind.llBottomLayoutMyGoodsDetail.visible()
                }
            }
            //已经售罄
            if (mHasSold) {
                mBind.btnCancelSaleMyGoodsDetail.visible()
                mBind.btnCancelSaleMyGoodsDetail.text = "已售罄"
                mBind.btnCancelSaleMyGoodsDetail.setBackgroundResource(R.drawable.shape_solid_e7_10)
                mBind.btnCancelSaleMyGoodsDetail.isClickable = false
                mBind.llBottomLayoutMyGoodsDetail.gone()
            }
            //区块链信息
            if (it.owner != null) {
                if (!TextUtils.isEmpty(it.owner?.txhash)) {
                    mTxHash = it.owner?.txhash.toString()
                    mBind.llHashMyGoodsDetail.visible()
                    // setHash masks the middle of the hash. mTxHash keeps the full value for the
                    // hash row's click.
                    mBind.tvHashMyGoodsDel.text = setHash(it.owner?.txhash.toString())
                } else {
                    mBind.llHashMyGoodsDetail.gone()
                }
            } else {
                mBind.llHashMyGoodsDetail.gone()
            }
            if (it.owner != null) {
                if (!TextUtils.isEmpty(it.owner?.nftId)) {
                    mBind.rlBlockIdMyGoodsDetail.visible()
                    mBind.tvBlockIdMyGoodsDetail.text = it.owner?.nftId
                } else {
                    mBind.rlBlockIdMyGoodsDetail.gone()
                }
            } else {
                mBind.rlBlockIdMyGoodsDetail.gone()
            }
            if (it.owner != null) {
                if (!TextUtils.isEmpty(it.owner?.blockAccount)) {
                    mBind.rlOwnerBlockAccount.visible()
                    mBind.tvOwnerBlockAccountMyGoodsDetail.text = it.owner?.blockAccount
                } else {
                    mBind.rlOwnerBlockAccount.gone()
                }
            } else {
                mBind.rlOwnerBlockAccount.gone()
            }
            if (it.owner != null) {
                if (it.owner?.blockHeight != 0) {
                    mBind.rlBlockHeightMyGoodsDetail.visible()
                    mBind.tvBlockHeightMyGoodsDetail.text = it.owner?.blockHeight.toString()
                } else {
                    mBind.rlBlockHeightMyGoodsDetail.gone()
                }
            } else {
                mBind.rlBlockHeightMyGoodsDetail.gone()
            }

            // Both copy listeners capture the latest emitted detail and pass its value to
            // Tools.copyText.
            mBind.rlBlockIdMyGoodsDetail.setOnClickListener { _ ->
                Tools.copyText(it.owner?.nftId)
            }
            mBind.rlOwnerBlockAccount.setOnClickListener { _ ->
                Tools.copyText(it.owner?.blockAccount)
            }
            //是否关注.1是、0否
            val isFollowState = it.isFollow
            if (isFollowState == 1) {
                mBind.ivHeartMyGoodsDel.setImageResource(R.mipmap.ic_heart_red)
            } else {
                mBind.ivHeartMyGoodsDel.setImageResource(R.mipmap.ic_heart_grey)
            }
            // The image path is appended to a fixed host with a query asking for PNG output;
            // img_temp is shown if loading fails.
            Glide.with(this).load("https://cdn.images.example" + it.image + "?x-oss-process=image/format,png").error(R.drawable.img_temp).into(mBind.ivCoverMyGoodsDel)
            mBind.tvNameMyGoodsDel.text = it.subject
            mBind.tvLimitMyGoodsDel.text = it.quantity.toString() + "份"
            mBind.tvFlowMyGoodsDel.text = it.soldQty.toString() + "份"
            mBind.tvPriceMyGoodsDel.text = it.item?.market?.amount
            mBind.tvDateMyGoodsDel.text = it.createtime.toDateStr("yyyy-MM-dd")
            mBind.tvPublisherMyGoodsDel.text = it.issuer
            //处理图片自适应大小
            val content = it.content.replace("<img",  "<img style='max-width:100%;height:auto')").replace("<video", "<video style='max-width:100%;height:auto')")
            robustWebView?.toLoadStringUrlData(content)

            // An sn shorter than nine characters is shown whole after "#"; a longer one drops its
            // first eight characters, so "ABCDEFGH1234" is shown as "#1234".
            if (!TextUtils.isEmpty(it.item?.sn)) {
                val itemNum = it.item?.sn?.length ?: 0
                mBind.rlGoodsNoMyGoodsDetail.visible()
                if (itemNum < 9) {
                    mBind.tvGoodsNoMyGoodsDetail.text = "#" + it.item?.sn ?: ""
                } else {
                    mBind.tvGoodsNoMyGoodsDetail.text = "#" + (it.item?.sn?.substring(8) ?: "")
                }

            } else {
                mBind.rlGoodsNoMyGoodsDetail.gone()
            }
        }

        //获取音乐详情
        getMViewModel().musicDelData.observe(this) {
            // Playback reads this url, so until this observer runs, startOrStopPlay refuses to
            // play.
            mMusicUrl = it.videoUrl
            mBind.tvAuthorMyGoodsDel.text = it.artistName
            //加载圆形图片
            Glide.with(this).load(it.headCover + "?x-oss-process=image/format,png").error(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(mBind.ivAuthorAvatarMyGoodsDel)
            mBind.tvMusicInfoMyGoodsDel.text = it.musicName + "-" + it.artistName
            mBind.tvIntroMyGoodsDetail.text = it.musicDesc
            mBind.tvMusicianIntroMyGoodsDetail.text = it.memo //音乐人简介
        }

        //用户取消挂售
        getMViewModel().postUserCollectCancelSaleData.observe(this) {
            // After a successful cancel, the list screens are told to refresh,
            // MyGoodsInnerActivity is closed and this page finishes, so the user does not return
            // to an out-of-date detail.
            toast("取消成功")
            //通知列表刷新
            EventBus.getDefault().post(EventBusMsgBean("refreshMyGoods"))
            //关闭藏品内页
            classFinishActivity(MyGoodsInnerActivity::class.java)
            finish()
        }
    }

    /**
     * @param hash 显示区块链ID
     */
    private fun setHash(hash: String): String {
        // Keeps the first and last 10 characters with ten asterisks between them, so a
        // 64-character hash becomes 30 characters. A hash under 10 characters makes substring
        // throw, and the empty string is returned.
        var saveHash = ""
        if (hash != "") {
            try {
                val left = hash.substring(0, 10)
                val centerLength = 10
                var temList = "$left**********"
                val right = hash.substring(hash.length - centerLength, hash.length)
                temList += right
                saveHash = temList
            } catch (e: Exception) {
            }
        }
        return saveHash
    }


    override fun onBindViewClick() {
        // One handler serves all six views and chooses the action by view id.
        setOnclickNoRepeat(mBind.llSaleMyGoodsDetail, mBind.llShareMyGoodsDetail, mBind.ivPlayMyGoodsDetail, mBind.ivPlayTopMyGoodsDetial, mBind.btnCancelSaleMyGoodsDetail, mBind.llHashMyGoodsDetail) {
            when (it.id) {
                R.id.iv_play_myGoodsDetail -> {
                    startOrStopPlay()
                }
                //播放音乐
                R.id.iv_play_top_myGoodsDetial -> {
                    startOrStopPlay()
                }
                //出售
                R.id.ll_sale_myGoodsDetail -> {
                    // The sale screen gets its fields from the cached product detail; if the
                    // detail has not arrived yet, they are null, except itemSn, which falls back
                    // to "".
                    val bundle = Bundle()
                    val productDetailData = getMViewModel().productDetailData
                    bundle.putString("image", productDetailData?.image)
                    bundle.putString("subject", productDetailData?.subject)
                    bundle.putString("tag", productDetailData?.tag)
                    bundle.putString("itemSn", productDetailData?.item?.sn ?: "")
                    bundle.putString("cid", productDetailData?.owner?.collectId)
                    bundle.putString("market_lowest_price", productDetailData?.marketLowestPrice)
                    bundle.putSerializable("feeList", productDetailData?.feeList)
                    toStartActivity(SaleActivity::class.java, bundle)
                }
                //分享
                R.id.ll_share_myGoodsDetail -> {
                    // Sharing needs the loaded product, so taps made before it arrives do nothing.
                    if (getMViewModel().productDetailData != null) {
                        XPopup.Builder(this).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                            .asCustom(GoodsSharePopup(this, getMViewModel().productDetailData!!) { itemType ->

                            }).show()
                    }
                }

                R.id.btn_cancelSale_myGoodsDetail -> {
                    if (!TextUtils.isEmpty(mCollectId)) {
                        getMViewModel().postUserCollectCancelSale(mCollectId)
                    }
                }

                R.id.ll_hash_myGoodsDetail->{
                    if (!TextUtils.isEmpty(mTxHash)) {
                        val bundle = Bundle()
                        // Opens the transaction page for the full mTxHash in CommonWebActivity.
                        // The row is shown only when a hash exists, and this check covers that
                        // case too.
                        bundle.putString("url", "https://tianzhou.wenchang.bianjie.ai/#/txs/" + mTxHash)
                        bundle.putString("title", "区块链信息查询")
                        bundle.putString("type_key", "区块链信息查询")
                        toStartActivity(CommonWebActivity::class.java, bundle)
                    }
                }
            }
        }
    }

    /**
     * 播放或停止播放音乐
     */
    private fun startOrStopPlay() {
        // Both ids must be present: mMusicId shows the product has music, and mMusicUrl shows its
        // details have arrived.
        if (TextUtils.isEmpty(mMusicId) || TextUtils.isEmpty(mMusicUrl)) {
            toast("音乐详情获取失败")
            return
        }
        // Pausing also cancels the timer, so the seek bar stops at the paused position; initTimer
        // builds a new one on resume.
        if (mMediaPlayer?.isPlaying == true) {
            mMediaPlayer?.pause()
            mMusicTimer?.cancel()
            mBind.ivPlayTopMyGoodsDetial.setImageResource(R.mipmap.ic_play_music_white)
            mBind.ivPlayMyGoodsDetail.setImageResource(R.mipmap.ic_play_detail)
        } else {
            //当前音乐停止,准备播放音乐
            EventBus.getDefault().post(EventBusMsgBean("pauseMusic"))
            // The first play builds the player, and so does a play while it is not prepared yet.
            // Later plays resume the existing player at its current position.
            if (mMediaPlayer == null || !mPrepared) {
                handlePlayMusic()
            } else {
                mMediaPlayer?.start()
                // Swaps both play icons back to the animated playing GIFs; the pause branch above
                // sets the static icons.
                Glide.with(this).load(R.mipmap.gif_playing_red).into(mBind.ivPlayMyGoodsDetail)
                Glide.with(this).load(R.mipmap.gif_playing_white).into(mBind.ivPlayTopMyGoodsDetial)
                initTimer()
                initProgress()
            }
        }
    }

    /**
     * Returns false so the base activity shows no toolbar; this page uses its own back button.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        //状态栏的颜色
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBind.ivBackMyGoodsDetail).statusBarDarkFont(true, 0.2f).init()
    }

    /**
     * The timer and task are cancelled before the player is released, so no tick reads the
     * position of a released player.
     */
    override fun onDestroy() {
        mMusicTimer?.cancel()
        mMusicTask?.cancel()
        if (mMediaPlayer != null) {
            mMediaPlayer?.release()
            mMediaPlayer = null
        }
        super.onDestroy()
    }
}
