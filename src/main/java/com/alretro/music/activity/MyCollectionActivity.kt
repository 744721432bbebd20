/*
 * Shows the user's collected songs or albums, one tab at a time, through a single pull-to-refresh
 * layout. mTabType picks which list is requested and which RecyclerView a page lands in, and
 * replies for the other tab are not shown. Each refresh also starts a two-step count chain: the
 * songs count is requested, and its result asks for the albums count, with mCountType telling the
 * observer which one arrived. Uncollecting a row remembers its position, drops that row when the
 * reply comes and asks for both counts again.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.CategoryAlbumBean
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.ActivityMyCollectionBinding
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.MyCollectionViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的收藏: collected songs and albums in two tabs, with their counts. Uncollecting removes the row;
 * SongsListActivity's collect changes arrive as "refreshMyCollection".
 */
class MyCollectionActivity : BaseViewActivity<MyCollectionViewModel, ActivityMyCollectionBinding>() {

    /**
     * Rows asked for in each page request.
     */
    private val mPageSize = 20

    //当前标签：0 歌曲，1 专辑（与收藏接口的 type 相同）
    private var mTabType = 0

    //正在请求的收藏数量类型，两个数量依次请求
    private var mCountType = 0

    //点击取消收藏的位置
    private var mClickCollectItemPos = -1

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // Falls back to 未登录 when no nickname is stored.
        mBind.tvUserNameMyCollection.text = "用户${UserDataStore.getData("nickname", "未登录")}收藏的音乐"

        initList()

        // A refresh reloads the current tab's first page and restarts the counts at songs.
        mBind.prlMyCollection.onRefresh {
            loadPage(true)
            mCountType = 0
            mViewModel.getMyCollectCount(0)
        }
        // Load-more fetches only the next page, and the counts are not asked again.
        mBind.prlMyCollection.onLoadMore {
            loadPage(false)
        }
        // Runs the onRefresh block above for the initial load.
        mBind.prlMyCollection.autoRefresh()
    }

    private fun loadPage(isRefresh: Boolean) {
        if (mTabType == 0) {
            mViewModel.getMyCollectMusic(mPageSize, isRefresh)
        } else {
            mViewModel.getMyCollectAlbum(mPageSize, isRefresh)
        }
    }

    private fun initList() {
        mBind.rvSongsMyCollection.linear().setup {
            addType<MusicBean>(R.layout.item_new_rank)
            onBind {
                // Ranks are 1-based, so the third row shows 3.
                findView<TextView>(R.id.tv_rank_itemNewRank).text = (modelPosition + 1).toString()
                // Every row here is a collected song, so the heart is set red on each bind.
                findView<ImageView>(R.id.iv_heart_itemNewRank).setImageResource(R.mipmap.ic_heart_red)
            }
            onClick(R.id.iv_heart_itemNewRank) {
                // The position is kept for the cancelCollectData observer, which removes that row.
                // The 0 selects songs, matching the tab types.
                mClickCollectItemPos = modelPosition
                mViewModel.commitCancelCollect(getModel<MusicBean>().id, 0)
            }
            onClick(R.id.rl_root_itemNewRank) {
                playMusic(getModel())
            }
        }

        mBind.rvAlbumMyCollection.linear().setup {
            addType<CategoryAlbumBean>(R.layout.item_collect_album)
            onBind {
                findView<TextView>(R.id.tv_rank_itemCollectAlbum).text = (modelPosition + 1).toString()
                findView<ImageView>(R.id.iv_heart_itemCollectAlbum).setImageResource(R.mipmap.ic_heart_red)
            }
            onClick(R.id.iv_heart_itemCollectAlbum) {
                mClickCollectItemPos = modelPosition
                // 1 selects albums, matching the album tab's type.
                mViewModel.commitCancelCollect(getModel<CategoryAlbumBean>().id, 1)
            }
            onClick(R.id.rl_root_itemCollectAlbum) {
                val bundle = Bundle()
                // Opens the album's song list by its id.
                bundle.putString("projectId", getModel<CategoryAlbumBean>().id)
                toStartActivity(SongsListActivity::class.java, bundle)
            }
        }
    }

    /** Posts the song with the loaded list as the queue and closes the screen. */
    private fun playMusic(musicBean: MusicBean) {
        // The loaded song rows become the queue, and MainActivity answers "playMusic" by switching
        // to its music tab.
        val musicList = mBind.rvSongsMyCollection.models as ArrayList<MusicBean>
        EventBus.getDefault().post(
            EventBusMsgBean("playMusic", goodsId = musicBean.id, songsList = musicList, currentSong = musicBean)
        )
        finish()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.ivBackMyCollection,
            mBind.tvSongsMyCollection,
            mBind.tvAlbumMyCollection,
            mBind.llPlayAllMyCollection
        ) {
            when (it.id) {
                R.id.iv_back_myCollection -> finish()
                R.id.tv_songs_myCollection -> switchTab(0)
                R.id.tv_album_myCollection -> switchTab(1)
                R.id.ll_playAll_myCollection -> {
                    // Play-all starts from the first loaded song, and only pages already loaded
                    // are queued.
                    val models = mBind.rvSongsMyCollection.models
                    if (models.isNullOrEmpty()) {
                        toast("播放列表为空")
                    } else {
                        playMusic(models[0] as MusicBean)
                    }
                }
            }
        }
    }

    private fun switchTab(type: Int) {
        // Tapping the current tab does nothing, so no reload runs.
        if (mTabType == type) {
            return
        }
        mTabType = type
        val tabs = arrayOf(mBind.tvSongsMyCollection, mBind.tvAlbumMyCollection)
        // The chosen tab turns black at 16sp, and the other turns grey at 14sp.
        tabs.forEachIndexed { index, tv ->
            tv.setTextColor(ContextCompat.getColor(this, if (index == type) R.color.black_333 else R.color.grey_999))
            tv.textSize = if (index == type) 16f else 14f
        }
        // Play-all applies to songs only, so it is hidden on the album tab.
        if (type == 0) {
            mBind.llPlayAllMyCollection.visible()
            mBind.rvSongsMyCollection.visible()
            mBind.rvAlbumMyCollection.gone()
        } else {
            mBind.llPlayAllMyCollection.gone()
            mBind.rvSongsMyCollection.gone()
            mBind.rvAlbumMyCollection.visible()
        }
        // The new tab loads from its first page, and the counts are asked again.
        mBind.prlMyCollection.autoRefresh()
    }

    /** Page 1 replaces the rows and decides the empty view; later pages are appended. */
    private fun showPage(current: Int, pages: Int, records: List<Any>) {
        // A page lands in the list of the tab that is current when the reply arrives.
        val rv = if (mTabType == 0) mBind.rvSongsMyCollection else mBind.rvAlbumMyCollection
        if (current == 1) {
            rv.models = records
            if (records.isEmpty()) mBind.rlEmptyMyCollection.visible() else mBind.rlEmptyMyCollection.gone()
        } else {
            rv.addModels(records)
        }
        // hasMore is current < pages: page 2 of 2 ends the list, and page 1 of 3 leaves more.
        mBind.prlMyCollection.finish(hasMore = current < pages)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The header cover is taken whenever a non-empty first page of songs arrives, whichever
        // tab is shown.
        mViewModel.collectMusicList.observe(this) {
            //取第一首的封面作为顶部的封面
            if (it.current == 1 && it.records.isNotEmpty()) {
                Glide.with(this).load(it.records[0].cover).into(mBind.ivHeadCoverMyCollection)
            }
            // A songs reply that arrives after switching to albums is not shown.
            if (mTabType == 0) showPage(it.current, it.pages, it.records)
        }
        mViewModel.collectAlbumList.observe(this) {
            if (mTabType == 1) showPage(it.current, it.pages, it.records)
        }
        mViewModel.collectCount.observe(this) {
            // Example: a songs count of 12 sets 歌曲 12 and 播放全部（12首） and then asks for the album
            // count, whose reply only sets the album label.
            if (mCountType == 0) {
                mBind.tvSongsMyCollection.text = "歌曲 $it"
                mBind.tvPlayAllMyCollection.text = "播放全部（${it}首）"
                mCountType = 1
                mViewModel.getMyCollectCount(1)
            } else {
                mBind.tvAlbumMyCollection.text = "专辑 $it"
            }
        }
        mViewModel.cancelCollectData.observe(this) {
            toast("取消收藏成功")
            // The uncollected row leaves the list; the counts are asked again.
            val rv = if (mTabType == 0) mBind.rvSongsMyCollection else mBind.rvAlbumMyCollection
            // A position outside the loaded rows removes nothing. The position is reset either
            // way, and the counts are asked again starting from songs.
            val models = rv.models as ArrayList<Any>?
            if (models != null && mClickCollectItemPos in models.indices) {
                models.removeAt(mClickCollectItemPos)
                rv.adapter?.notifyDataSetChanged()
                // Removing the last row shows the empty view.
                if (models.isEmpty()) mBind.rlEmptyMyCollection.visible()
            }
            mClickCollectItemPos = -1
            mCountType = 0
            mViewModel.getMyCollectCount(0)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A 401 opens login and closes this screen.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
            finish()
        }
        // Ends the pull indicator as failed.
        mBind.prlMyCollection.finish(success = false)
        toast(loadStatus.errorMessage)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        if (msgBean.msgType == "refreshMyCollection") {
            // Reloads as a pull does, counts included.
            mBind.prlMyCollection.autoRefresh()
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.ivBackMyCollection)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initView.
        EventBus.getDefault().unregister(this)
    }
}
