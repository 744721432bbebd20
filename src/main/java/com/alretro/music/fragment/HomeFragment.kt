/*
 * Drives the home screen: a banner, a musician list, a two-column song grid and a mini player bar.
 * Pull-to-refresh fires three view-model requests, and observers registered in onRequestSuccess
 * fill the banner, musician list and grid, then end the refresh state. Playback itself is not
 * handled here: the fragment posts EventBus messages such as "homePlayMusic", "pauseMusic" and
 * "resumeMusic", and eventBusMessage mirrors the play state it receives back. mCurrentMusicId,
 * mCurrentMusicBean, mCurrentSongsList and mIsPlaying are shared by the click handlers, the
 * song-list popup and the subscriber. The fragment registers with EventBus in initView and
 * unregisters in onDestroy.
 */
package com.alretro.music.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.activity.CategoryActivity
import com.alretro.music.activity.DigitalAlbumActivity
import com.alretro.music.activity.HotRankActivity
import com.alretro.music.activity.LoginActivity
import com.alretro.music.activity.MusicianDelActivity
import com.alretro.music.activity.MusicianListActivity
import com.alretro.music.activity.MyCollectionActivity
import com.alretro.music.activity.NewRankActivity
import com.alretro.music.activity.RecentPlayActivity
import com.alretro.music.activity.RecommendActivity
import com.alretro.music.activity.SearchMusicActivity
import com.alretro.music.base.BaseViewFragment
import com.alretro.music.bean.BannerInfo
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.bean.MusicianBean
import com.alretro.music.bean.TypeToActivityData
import com.alretro.music.databinding.FragmentHomeBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.ext.typeIntent
import com.alretro.music.utils.MyUtils
import com.alretro.music.viewmodel.MainViewModel
import com.alretro.music.widgets.popup.HomeMusicListBottomPopup
import com.alretro.music.widgets.popup.MusicListPopupCallBack
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.util.BannerUtils
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.getAppVersion
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class HomeFragment : BaseViewFragment<MainViewModel, FragmentHomeBinding>() {

    /**
     * Public and mutable. It is set from "showHomeMusicBar" messages or from a pick in the
     * song-list popup, and read by setViewValue and by the resume message.
     */
    var mCurrentMusicBean: MusicBean? = null //当前在首页播放的音乐对象

    /**
     * The play button flips this locally, and incoming EventBus messages overwrite it, so the icon
     * follows whichever event came last.
     */
    private var mIsPlaying = false   //当前是否正在播放，用来显示播放按钮UI

    /**
     * Backing list for the banner; it is cleared and refilled on each commonInitData emission
     * before setDatas.
     */
    private val mBannerInfo = arrayListOf<BannerInfo>()

    /**
     * Queue sent with play and resume messages and handed to the song-list popup. A
     * "showHomeMusicBar" message replaces it only with a non-empty list, so an empty incoming list
     * keeps the old queue.
     */
    var mCurrentSongsList: ArrayList<MusicBean> = arrayListOf()

    //当前首页播放音乐的ID
    var mCurrentMusicId: String = ""

    /**
     * The adapters are set up before the first autoRefresh, so the lists the refresh loads have
     * somewhere to go.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // Pairs with the unregister in onDestroy; eventBusMessage is the @Subscribe method
        // EventBus delivers to.
        EventBus.getDefault().register(this)

        //加载数字专辑的GIF图片
        Glide.with(mBind.ivDigitalAlbumHome)
            .load(R.mipmap.gif_digital_album)
            .into(mBind.ivDigitalAlbumHome)

        initBanner()

        initMusician()

        initDataList()

        LiveDataEvent.loginEvent.observeSticky(viewLifecycleOwner) {
            //登录后，下拉刷新一遍列表
            if (it) {
                // Runs the refresh listener below, which reloads all three requests.
                mBind.srlHome.autoRefresh()
            }
        }

        //监听软键盘的搜索按钮
        mBind.etSearchHome.setOnEditorActionListener { textView, actionId, keyEvent ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // The text is read before the field is cleared, so the keyword still reaches the
                // bundle. An empty field still opens SearchMusicActivity with an empty keyword,
                // and unlike the search button this path has no login check.
                val keyWord = mBind.etSearchHome.text.toString()

                mBind.etSearchHome.setText("")

                val bundle = Bundle()
                bundle.putString("keyword", keyWord)

                toStartActivity(SearchMusicActivity::class.java, bundle)
            }
            // Returning false leaves the action unconsumed, so the editor's default action
            // handling still runs after the search screen is started.
            false
        }

        //下拉刷新监听
        mBind.srlHome.setOnRefreshListener {

            // The argument joins the app version and a literal 2 with a comma; for example,
            // version "1.0.3" sends "1.0.3,2".
            mViewModel.getCommonInit("${getAppVersion(appContext)},2")

            mViewModel.getMusicianList()

            // The three requests are independent. Only the homeMusicListData observer and
            // onRequestError end the refresh, so the spinner stops when the grid list arrives or
            // any request fails.
            mViewModel.getHomeMusicList()
        }

        // Starts the first load by triggering the refresh listener above.
        mBind.srlHome.autoRefresh()
    }

    override fun onBindViewClick() {

        // One shared handler covers all twelve views and is dispatched by view id in the when
        // below.
        setOnclickNoRepeat(
            mBind.ivNewRankHome,
            mBind.ivHotRankHome,
            mBind.llCategoryHome,
            mBind.rlMoreMusicianHome,
            mBind.ivDigitalAlbumHome,
            mBind.llRecommendHome,
            mBind.llCollectionHome,
            mBind.tvSearchHome,
            mBind.ivSongsListMusicPlay,
            mBind.ivPlayMusicPlay,
            mBind.llRecentPlayHome,
            mBind.rlMusicPlayBarHome
        ) {

            when (it.id) {

                // Most entries use the same gate: when MyUtils.isNoLogin() returns false the
                // target screen opens, otherwise LoginActivity opens instead. Recent play, the
                // play button, the song list and the play bar skip this gate.
                R.id.iv_digitalAlbum_home -> {
                    /**
                     * 数字专辑
                     */
                    if (!MyUtils.isNoLogin()) {
                        toStartActivity(DigitalAlbumActivity::class.java)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }
                }

                R.id.iv_hotRank_home -> {
                    /**
                     * 热歌榜
                     */

                    if (!MyUtils.isNoLogin()) {
                        toStartActivity(HotRankActivity::class.java)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }
                }

                R.id.iv_newRank_home -> {

                    //新声榜
                    if (!MyUtils.isNoLogin()) {
                        toStartActivity(NewRankActivity::class.java)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }
                }

                // The icon shows the next available action: ic_play_music_home while paused and
                // ic_stop_music_home while playing. The resume message carries the id, song and
                // queue, so the receiver can restart from this fragment's state.
                R.id.iv_play_musicPlay -> {

                    // 切换播放/暂停，并改变播放按钮的UI
                    if (mIsPlaying) {
                        EventBus.getDefault().post(
                            EventBusMsgBean(
                                msgType = "pauseMusic"
                            )
                        )
                        mBind.ivPlayMusicPlay.setImageResource(R.mipmap.ic_play_music_home)
                    } else {
                        mBind.ivPlayMusicPlay.setImageResource(R.mipmap.ic_stop_music_home)
                        EventBus.getDefault().post(
                            EventBusMsgBean(
                                msgType = "resumeMusic",
                                goodsId = mCurrentMusicId,
                                currentSong = mCurrentMusicBean,
                                songsList = this@HomeFragment.mCurrentSongsList
                            )
                        )
                    }

                    // Toggled after the message is posted; a later message from the player can
                    // still overwrite it in eventBusMessage.
                    mIsPlaying = !mIsPlaying
                }

                R.id.iv_songsList_musicPlay -> {

                    // When the fragment has no activity, no popup is shown.
                    activity?.let { activity ->

                        XPopup.Builder(activity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(
                                HomeMusicListBottomPopup(
                                    activity,
                                    this@HomeFragment.mCurrentSongsList,
                                    mCurrentMusicId,
                                    object : MusicListPopupCallBack {
                                        // On a pick, the id is stored and the queue is searched
                                        // linearly for the song with that id, so the bar can be
                                        // refreshed. "homePlayMusic" is then posted with the id,
                                        // song and whole queue.
                                        override fun onMusicItemClick(currentGoodsId: String) {

                                            mCurrentMusicId = currentGoodsId

                                            //更新一下当前播放的音乐
                                            if (mCurrentSongsList.isNotEmpty()) {
                                                for (indedx in 0 until mCurrentSongsList.size) {
                                                    if (mCurrentMusicId == mCurrentSongsList[indedx].id) {
                                                        mCurrentMusicBean = mCurrentSongsList[indedx]
                                                        setViewValue()
                                                        break
                                                    }
                                                }
                                            }

                                            EventBus.getDefault().post(
                                                EventBusMsgBean(
                                                    "homePlayMusic",
                                                    goodsId = mCurrentMusicId,
                                                    currentSong = mCurrentMusicBean,
                                                    songsList = mCurrentSongsList
                                                )
                                            )
                                        }

                                        // Removes the entry from the fragment's queue only when
                                        // the index is in range. For example, with size 3 a
                                        // removePosition of 3 does nothing.
                                        override fun onRemoveMusicClick(
                                            removePosition: Int,
                                            goodsId: String
                                        ) {
                                            if (mCurrentSongsList.size > removePosition) {
                                                mCurrentSongsList.removeAt(removePosition)
                                            }
                                        }

                                    }
                                )
                            )
                            .show()
                    }

                }

                R.id.ll_category_home -> {
                    /**
                     * 分类
                     */
                    if (!MyUtils.isNoLogin()) {
                        toStartActivity(CategoryActivity::class.java)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }

                }

                R.id.ll_collection_home -> {
                    //我的收藏
                    if (!MyUtils.isNoLogin()) {
                        toStartActivity(MyCollectionActivity::class.java)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }
                }

                R.id.ll_recentPlay_home -> {
                    //最近播放
                    toStartActivity(RecentPlayActivity::class.java)
                }

                R.id.ll_recommend_home -> {

                    //推荐歌曲
                    if (!MyUtils.isNoLogin()) {
                        toStartActivity(RecommendActivity::class.java)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }

                }

                R.id.rl_moreMusician_home -> {
                    //更多歌手
                    if (!MyUtils.isNoLogin()) {
                        toStartActivity(MusicianListActivity::class.java)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }
                }

                // Posts only a navigation message and sends no song data; no login check applies.
                R.id.rl_musicPlayBar_home -> {
                    //点击播放栏去到详情播放页
                    EventBus.getDefault().post(
                        EventBusMsgBean("switchToMusicPage")
                    )
                }

                // Unlike the keyboard search action, this path leaves the text in the field and
                // requires login.
                R.id.tv_search_home -> {
                    /**
                     * 搜索按钮点击事件
                     */
                    if (!MyUtils.isNoLogin()) {

                        val keyWord = mBind.etSearchHome.text.toString()

                        val bundle = bundleOf(Pair("keyword", keyWord))
                        toStartActivity(SearchMusicActivity::class.java, bundle)
                    } else {
                        toStartActivity(LoginActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the binding can be updated directly. Each known msgType
     * sets mIsPlaying and the play icon together; any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {

        // Shows the bar and marks playback as running, then takes the id, song and queue only when
        // each is present, so a partial message keeps the earlier values.
        if (msgBean.msgType == "showHomeMusicBar") {

            mIsPlaying = true
            mBind.rlMusicPlayBarHome.visible()

            mBind.ivPlayMusicPlay.setImageResource(R.mipmap.ic_stop_music_home)

            if (!TextUtils.isEmpty(msgBean.goodsId)) {
                mCurrentMusicId = msgBean.goodsId!!
            }

            if (msgBean.currentSong != null) {
                mCurrentMusicBean = msgBean.currentSong
                setViewValue()
            }

            msgBean.songsList?.let {
                if (it.isNotEmpty()) {
                    mCurrentSongsList = it
                }
            }

        } else if ("stopMusic" == msgBean.msgType) {

            mIsPlaying = false
            mBind.ivPlayMusicPlay.setImageResource(R.mipmap.ic_play_music_home)

        } else if ("stopMusicHome" == msgBean.msgType) {

            mIsPlaying = false
            mBind.ivPlayMusicPlay.setImageResource(R.mipmap.ic_play_music_home)

        } else if ("resumeMusicHome" == msgBean.msgType) {

            mIsPlaying = true
            mBind.ivPlayMusicPlay.setImageResource(R.mipmap.ic_stop_music_home)

        } else if ("pauseMusic" == msgBean.msgType) {

            mIsPlaying = false

            mBind.ivPlayMusicPlay.setImageResource(R.mipmap.ic_play_music_home)
        }
    }

    /**
     * Everything is read from mCurrentMusicBean. When it is null, both texts are set to null and
     * Glide is given a null model.
     */
    fun setViewValue() {
        mBind.tvSongNameMusicPlay.text = mCurrentMusicBean?.musicName
        mBind.tvMusicianMusicPlay.text = mCurrentMusicBean?.artistName
        Glide.with(mBind.ivCoverMusicPlay)
            .load(mCurrentMusicBean?.cover)
            .into(mBind.ivCoverMusicPlay)
    }

    /**
     * The banner starts with one placeholder item whose imageUrl is empty, so it has something to
     * show before commonInitData arrives; setDatas later replaces it.
     */
    private fun initBanner() {

        /**
         * 首页顶部Banner
         */
        mBind.bannerHome.setAdapter(object :
            BannerImageAdapter<BannerInfo>(listOf(BannerInfo(imageUrl = "", displayText = "占位"))) {
            override fun onBindView(
                holder: BannerImageHolder?,
                bannerInfo: BannerInfo?,
                position: Int,
                size: Int
            ) {
                // A null imageUrl becomes the string "null" through toString. img_temp is the
                // placeholder while the image loads.
                Glide.with(holder!!.itemView)
                    .load(bannerInfo?.imageUrl.toString())
                    .placeholder(R.drawable.img_temp)
                    .into(holder.imageView)

            }

        })
            .addBannerLifecycleObserver(this)
            .setIndicatorSelectedWidth(BannerUtils.dp2px(15f))
            .setOnBannerListener { data, position ->
                val bannerInfo = data as BannerInfo
                // A banner whose type is "" does nothing when clicked. A null type passes this
                // check and is sent to typeIntent as "". When typeIntent returns null, no activity
                // starts.
                if (bannerInfo.type != "") {
                    typeIntent(
                        appContext,
                        TypeToActivityData(
                            typeName = bannerInfo.type ?: "",
                            url = bannerInfo.displayText,
                            id = bannerInfo.imageId
                        )
                    )?.let { intent ->
                        appContext.startActivity(intent)
                    }
                }
            }

        mBind.bannerHome.addBannerLifecycleObserver(this)
    }

    private fun initMusician() {

        /**
         * 歌手的头像列表
         */
        mBind.rvMusicianHome.linear()
            .setup {
                addType<MusicianBean> { R.layout.item_musician_head }

                // Opens MusicianDelActivity with the clicked model's id under "musicianId".
                onClick(R.id.ll_root_itemMusicianHead) {

                    val musicianBean = getModel<MusicianBean>()

                    val bundle = Bundle()
                    bundle.putString("musicianId", musicianBean.id)
                    toStartActivity(MusicianDelActivity::class.java, bundle)

                }
            }
    }

    private fun initDataList() {

        /**
         * 首页列表
         */
        mBind.rvListHome.grid(spanCount = 2)
            .setup {

                addType<MusicBean> {
                    R.layout.item_home_list
                }

                // The heart is set on every bind from isCollect, so a recycled view never keeps
                // the previous item's icon.
                onBind {

                    val musicBean = getModel<MusicBean>()

                    if (musicBean.isCollect) {
                        findView<ImageView>(R.id.iv_isCollect_itemHomeList).setImageResource(R.mipmap.ic_heart_red_home)
                    } else {
                        findView<ImageView>(R.id.iv_isCollect_itemHomeList).setImageResource(R.mipmap.ic_heart_grey_home)
                    }
                }

                onClick(R.id.ll_root_itemHomeList) {

                    val musicBean = getModel<MusicBean>()

                    //点击后通知播放该音乐，并带上当前列表
                    var currentSongsArray: ArrayList<MusicBean> = arrayListOf()

                    // The grid's own model list becomes the play queue; when the grid has no
                    // models, an empty queue is sent.
                    if (mBind.rvListHome.models != null) {
                        currentSongsArray = mBind.rvListHome.models as ArrayList<MusicBean>
                    }

                    EventBus.getDefault().post(
                        EventBusMsgBean(
                            "homePlayMusic",
                            goodsId = musicBean.id,
                            currentSong = musicBean,
                            songsList = currentSongsArray
                        )
                    )

                }

                // Only the local isCollect flag flips; the shown handler sends no request.
                // notifyDataSetChanged rebinds every item, so onBind repaints the heart.
                onClick(R.id.iv_isCollect_itemHomeList) {

                    val musicBean = getModel<MusicBean>()

                    musicBean.isCollect = !musicBean.isCollect

                    adapter.notifyDataSetChanged()

                }
            }
    }

    /**
     * Observers attach here with the fragment as owner. Each emission replaces the whole list in
     * its adapter.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()

        /**
         * 顶部歌手列表
         */
        mViewModel.musicianListData.observe(this) {
            mBind.rvMusicianHome.setModels(it)
        }

        /**
         * 底部首页列表
         */
        mViewModel.homeMusicListData.observe(this) {
            mBind.rvListHome.setModels(it)

            //刷新同时也要记得结束刷新状态
            mBind.srlHome.finishRefresh()
        }

        // Only this observer calls showSuccessUi, so the success state depends on commonInitData,
        // not on the two lists.
        mViewModel.commonInitData.observe(this) {

            //顶部Banner
            mBannerInfo.clear()
            // Builds one BannerInfo per ads1.mdata2 entry, in order, from did3, a URL made by
            // prefixing imageurl3 with a fixed host, linkurl3, and typeName or "". An empty mdata2
            // leaves the banner with an empty list.
            for (index in 0 until it.ads1.mdata2.size) {

                mBannerInfo.add(
                    BannerInfo(
                        it.ads1.mdata2[index].did3,
                        "https://media.example${it.ads1.mdata2[index].imageurl3}",
                        it.ads1.mdata2[index].linkurl3,
                        it.ads1.mdata2[index].typeName ?: ""
                    )
                )
            }
            mBind.bannerHome.setDatas(mBannerInfo)

            showSuccessUi()
        }

    }

    // 请求错误
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Ends the refresh for any failed request, so the pull-to-refresh spinner does not stay
        // showing.
        super.onRequestError(loadStatus)

        //刷新同时也要记得结束刷新状态
        mBind.srlHome.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the white navigation bar and dark status-bar icons are set again
        // each time the fragment returns to the foreground.
        val mImmersionBar = ImmersionBar.with(this)
        // bar颜色 0.2f  :f结尾 是指颜色的透明度
        mImmersionBar.navigationBarColor(R.color.white).statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy to pair with the registration in initView, so no further
        // messages reach this instance.
        EventBus.getDefault().unregister(this)
    }

}
