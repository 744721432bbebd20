/*
 * Shows one product's details, a paged list of its market listings, buying actions and a music
 * preview. initView reads productId from the intent, requests the detail, sets up the list and
 * starts its first refresh. onRequestSuccess registers LiveData observers that fill the header,
 * page the list and open the order screen after a purchase, while onBindViewClick dispatches the
 * taps. mProductId feeds every request, and mMusicId and mMusicUrl must both be filled by the
 * detail and music responses before playback can start. mMediaPlayer and mPrepared are shared by
 * startOrStopPlay, handlePlayMusic and onDestroy.
 */
package com.alretro.music.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.databinding.ActivityProductBatchBinding
import com.alretro.music.ext.prepareStream
import com.alretro.music.viewmodel.ProductBatchViewModel
import com.alretro.music.widgets.common.PopUpViewCallBack
import com.alretro.music.widgets.popup.ProductMultiBuyPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toJsonStr
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import org.greenrobot.eventbus.EventBus
import my.ktx.helper.net.LoadStatusEntity

class ProductBatchActivity : BaseViewActivity<ProductBatchViewModel, ActivityProductBatchBinding>() {

    /**
     * Recomputed on every scroll event as 1.2 times the title bar's bottom edge.
     */
    private var toolbarHeight = 0f

    private var mProductId = ""
    /**
     * Sent as the sort key with every refresh and load-more request; nothing in this class changes
     * it.
     */
    private var mOrderSort: String = "price"
    /**
     * Filled from the detail response and passed to MyGoodsActivity.
     */
    private var mSubject = ""

    /**
     * Set only when the detail's music_id is non-empty and not "0"; an empty value makes the play
     * button show a toast.
     */
    private var mMusicId = ""
    /**
     * Filled by musicDelData; it only stores the address, and playback waits for a tap.
     */
    private var mMusicUrl = ""
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Reset to false for each new player and set true in onPrepared; startOrStopPlay uses it to
     * choose between resuming and rebuilding.
     */
    private var mPrepared = false//播放器已准备好

    /**
     * Mirrors the detail's isFollow flag as 1 or 0 alongside the heart icon.
     */
    private var isFollow = 0

    /**
     * Built on the first multi-buy tap and reused, so its state carries over between openings.
     */
    private var mMultiBuyPopup: BasePopupView? = null

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackProductBatch.setOnClickListener { finish() }

        // Keeps the title bar drawn above the scrolling content it overlays.
        mBind.rlTitleProductBatch.bringToFront()
        //监听滑动，更改标题栏背景
        mBind.nsvProductBatch.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            //获取toolBar的高度
            toolbarHeight = mBind.rlTitleProductBatch.bottom * 1.2f
            //设置渐变
            if (scrollY.toFloat() <= toolbarHeight) {
                // Alpha grows with the scroll: a bottom of 100 gives a threshold of 120, so
                // scrollY 60 gives 60 / 120 * 255 = 127.5, which becomes 127, about half-opaque
                // white; past 120 the bar is fully white.
                mBind.rlTitleProductBatch.setBackgroundColor(
                    Color.argb(
                        (scrollY.toFloat() / toolbarHeight * 255).toInt(),
                        255,
                        255,
                        255
                    )
                )
            } else {
                mBind.rlTitleProductBatch.setBackgroundColor(Color.WHITE)
            }
        })

        //获取到产品详情{@link ProductDetailBean}
        mProductId = intent.extras?.getString("productId", "") ?: ""
        // The answer arrives through getProductDetailData, observed in onRequestSuccess.
        mViewModel.getProductDetail(mProductId)

        // initList ends with autoRefresh, so the first page request also starts here.
        initList()
    }

    @SuppressLint("CheckResult")
    private fun handlePlayMusic() {
        // With no URL yet, nothing happens and the play icon is left unchanged.
        if (!TextUtils.isEmpty(mMusicUrl)) {
            // The animated icon appears at once, before the stream is ready.
            Glide.with(this).load(R.mipmap.gif_playing_red).into(mBind.ivPlayProductBatch)
            // Any earlier player is stopped and released before the new one replaces it in
            // mMediaPlayer.
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            val uri = Uri.parse(mMusicUrl)
            // The stream is prepared off the main thread and starts once onPrepared arrives. If
            // the source can't be opened, nothing plays, and the next tap on play calls this again.
            mPrepared = false
            mMediaPlayer = MediaPlayer()
            mMediaPlayer?.setOnPreparedListener {
                mPrepared = true
                it.start()
            }
            mMediaPlayer?.prepareStream(this, uri)
            mMediaPlayer?.setOnCompletionListener {
            }
        }
    }

    private fun initList() {
        mBind.rvProductBatch.linear().setup {
            // Only MarketSearchCheckBean.Data rows are registered, each inflating
            // item_product_batch.
            addType<MarketSearchCheckBean.Data> { R.layout.item_product_batch }

            onBind {
                val data = getModel<MarketSearchCheckBean.Data>()

                val tvStatus = findView<TextView>(R.id.tv_status_itemProductBatch)
                // Status "3" gets the grey locked label; every other value gets the white-text
                // consignment label.
                if (data.status == "3") {
                    tvStatus.text = "锁定中"
                    tvStatus.setTextColor(Color.parseColor("#999999"))
                    tvStatus.setBackgroundResource(R.drawable.shape_solid_e6_5)
                } else {
                    tvStatus.text = "寄售中"
                    tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                    tvStatus.setBackgroundResource(R.drawable.shape_login_btn_5)
                }

                val tvNo = findView<TextView>(R.id.tv_no_itemProductBatch)
                // Short serials are shown whole; longer ones drop their first 8 characters, so sn
                // "ABCDEFGH1234" with soldQty 500 shows "#1234/500".
                tvNo.text = if (data.item.sn.length < 9) {
                    "#${data.item.sn}/${data.product.soldQty}"
                } else {
                    "#${data.item.sn.substring(8)}/${data.product.soldQty}"
                }

                val tvHash = findView<TextView>(R.id.tv_hash_itemProductBatch)
                // The hash text is set only when an owner exists; otherwise the view is cleared.
                if (data.owner != null) {
                    tvHash.text = data.owner?.txhash
                } else {
                    tvHash.text = ""
                }
            }

            // Opens the goods detail for this listing with a fixed type plus its productId and
            // itemId.
            R.id.rl_root_itemProductBatch.onClick {
                val data = getModel<MarketSearchCheckBean.Data>()
                val bundle = Bundle().apply {
                    putString("type", "市场")
                    putString("productId", data.productId)
                    putString("itemId", data.itemId)
                }
                toStartActivity(GoodsDetailActivity::class.java, bundle)
            }
        }

        // Refresh passes true and load-more passes false; the list observer then tells the first
        // page apart by currentPage == 1.
        mBind.srlProductBatch.setOnRefreshListener { mViewModel.productList(mProductId, mOrderSort, "fastBuy", true) }
        mBind.srlProductBatch.setEnableLoadMore(true)
        mBind.srlProductBatch.setOnLoadMoreListener { mViewModel.productList(mProductId, mOrderSort, "fastBuy", false) }
        // Fires the refresh listener, so the first page loads without a pull gesture.
        mBind.srlProductBatch.autoRefresh()
    }

    private fun showMultiBuyPopup() {
        // Later taps only re-show the existing popup.
        if (mMultiBuyPopup != null) {
            mMultiBuyPopup?.show()
        } else {
            mMultiBuyPopup = XPopup.Builder(this).asCustom(
                ProductMultiBuyPopup(
                    this,
                    mViewModel,
                    mProductId,
                    object : PopUpViewCallBack {
                        override fun onClickMultiBuy(count: Int, price: Double, payType: String) {
                            // The chosen count, price and pay type go to commitMultiBuy, whose
                            // result arrives in commitMultiBuyData.
                            mViewModel.commitMultiBuy(mProductId, count, price, payType, 5)
                        }
                    }
                )
            ).apply {
                show()
            }
        }
    }

    /**
     * Each observer is tied to this activity's lifecycle and updates the screen whenever its
     * LiveData emits.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.getProductDetailData.observe(this) {
            mSubject = it.subject

            // Music details are fetched only for a real id; otherwise mMusicId stays empty.
            if (!TextUtils.isEmpty(it.music_id) && "0" != it.music_id) {
                mMusicId = it.music_id
                mViewModel.getMusicDel(mMusicId)
            }

            mBind.tvNameProductBatch.text = it.subject

            mBind.tvAuthorProductBatch.text = it.author?.name

            // The image path is appended to a fixed host, and all three image views show the same
            // picture.
            Glide.with(mBind.ivCoverProductBatch).load("https://file.alretro.top" + it.image).into(mBind.ivCoverProductBatch)
            Glide.with(mBind.ivImgProductBatch).load("https://file.alretro.top" + it.image).into(mBind.ivImgProductBatch)
            Glide.with(mBind.ivMusicImgProductBatch).load("https://file.alretro.top" + it.image).into(mBind.ivMusicImgProductBatch)

            mBind.tvQuantityProductBatch.text = "${it.quantity}份"
            mBind.tvFlowProductBatch.text = "${it.soldQty}份"
            mBind.tvInfoProductBatch.text = "${it.subject}-${it.author?.name}"

            if (it.isFollow == 1) {
                isFollow = 1
                mBind.ivHeartProductBatch.setImageResource(R.mipmap.ic_heart_red)
            } else {
                isFollow = 0
                mBind.ivHeartProductBatch.setImageResource(R.mipmap.ic_heart_grey)
            }
        }

        mViewModel.productListData.observe(this) {
            // Page 1 replaces the list or swaps in the empty placeholder when there are no rows;
            // later pages append and end the load-more spinner.
            if (it.currentPage == 1) {
                if (it.mdata.size < 1) {
                    mBind.rvProductBatch.visibility = View.GONE
                    mBind.ivQuitProductBatch.visibility = View.VISIBLE
                } else {
                    mBind.ivQuitProductBatch.visibility = View.GONE
                    mBind.rvProductBatch.visibility = View.VISIBLE
                    mBind.rvProductBatch.setModels(it.mdata)
                }
                mBind.srlProductBatch.finishRefresh()
            } else {
                mBind.rvProductBatch.addModels(it.mdata)
                mBind.srlProductBatch.finishLoadMore()
            }
        }

        // The batch order opens in the order detail screen, as the quick-buy order does.
        arrayOf(mViewModel.quickBuyData, mViewModel.commitMultiBuyData).forEach { data -> data.observe(this) {
            // The result is serialized to JSON and parsed back so that its order_id field can be
            // read as a string for the order screen.
            val postMarketBuyDataJson = JsonParser.parseString(it.toJsonStr()).asJsonObject
            logI(postMarketBuyDataJson.toString(), "=================postMarketBuyDataJson===================")

            val bundle = Bundle().apply {
                putString("order_id", postMarketBuyDataJson.get("order_id").asString)
            }
            toStartActivity(OrderDetailActivity::class.java, bundle)
        } }

        mViewModel.musicDelData.observe(this) {
            mMusicUrl = it.videoUrl
        }
    }

    override fun onBindViewClick() {
        arrayOf(
            mBind.rlToMyProductProductBatch,
            mBind.btnQuickBuyProductBatch,
            mBind.llMultiBuyProductBatch,
            mBind.rlRelatedNoticeProductBatch,
            mBind.llPlayProductBatch
        ).setOnclickNoRepeat {
            // Ids are matched against the five views registered above.
            when (it.id) {
                R.id.rl_toMyProduct_productBatch -> {
                    val bundle = Bundle().apply {
                        putString("subject", mSubject)
                    }
                    toStartActivity(MyGoodsActivity::class.java, bundle)
                }
                R.id.btn_quickBuy_productBatch -> {
                    // 立即购买
                    mViewModel.commitQuickBuy(mProductId)

                }
                R.id.ll_multiBuy_productBatch -> {
                    // 批量购买popup
                    showMultiBuyPopup()
                }
                R.id.rl_relatedNotice_productBatch -> {
                    val bundle = Bundle().apply {
                        putString("productId", mProductId)
                    }
                    toStartActivity(NewsSearchActivity::class.java, bundle)
                }
                R.id.ll_play_productBatch -> {
                    //播放或暂停
                    startOrStopPlay()
                }
            }
        }
    }

    private fun startOrStopPlay() {
        // Both the id and the URL must be present, since the URL only arrives after the
        // music-detail request.
        if (TextUtils.isEmpty(mMusicId) || TextUtils.isEmpty(mMusicUrl)) {
            toast("音乐详情获取失败")
        } else {
            if (mMediaPlayer?.isPlaying == true) {
                // Pausing keeps the prepared player, so the next tap resumes from the same
                // position.
                mMediaPlayer?.pause()
                mBind.ivPlayProductBatch.setImageResource(R.mipmap.ic_play_detail)
            } else {
                // Broadcasts a pauseMusic event on the default bus before this player starts.
                EventBus.getDefault().post(EventBusMsgBean("pauseMusic"))
                // The player is created once the first play is requested, or again while it is not
                // prepared yet; after that it is resumed, not rebuilt.
                if (mMediaPlayer == null || !mPrepared) {
                    handlePlayMusic()
                } else {
                    mMediaPlayer?.start()
                    Glide.with(this).load(R.mipmap.gif_playing_red).into(mBind.ivPlayProductBatch)
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both spinners are closed, because the failed request may have been either a refresh or a
        // load-more.
        mBind.srlProductBatch.finishRefresh()
        mBind.srlProductBatch.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume; the title bar is passed so that it sits below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .titleBar(mBind.rlTitleProductBatch)
            .init()
    }

    override fun showToolBar(): Boolean {
        // The base toolbar stays hidden because the layout's own fading title bar replaces it.
        return false
    }

    override fun onDestroy() {
        // The player is released and cleared, so later checks see no player.
        mMediaPlayer?.release()
        mMediaPlayer = null
        super.onDestroy()
    }

}
