/*
 * Shows the user's recently played songs in a pull-to-refresh list, where the user can play the
 * whole list or one song, and mark or unmark each song as a favourite. initList sets up the rows
 * and the refresh and load-more callbacks, which ask the view model for the first page or the next
 * one. The observers in onRequestSuccess then either replace the rows or append to them. Play taps
 * post a "playMusic" event on the default EventBus with the current rows, then close the screen. A
 * heart tap stores its row position in a field that the favourite observers read and then reset to
 * -1, so one pending toggle is tracked at a time.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.ActivityRecentPlayBinding
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.RecentPlayViewModel

import java.util.ArrayList

import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.net.LoadStatusEntity

import org.greenrobot.eventbus.EventBus

/**
 * 功能描述：个人中心——最近播放Activity
 */
class RecentPlayActivity : BaseViewActivity<RecentPlayViewModel, ActivityRecentPlayBinding>() {

    /**
     * Keeps the tapped row's position until a favourite reply arrives; -1 means no tap is waiting.
     */
    private var mClickCollectItemPos = -1//点击收藏歌曲的位置

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // bringToFront puts the back arrow above its sibling views, so it is drawn on top and gets
        // the taps.
        mBind.ivBackRecentPlay.bringToFront()
        mBind.ivBackRecentPlay.setOnClickListener {
            finish()
        }
        mBind.tvUserNameRecentPlay.text = "用户${UserDataStore.getData("nickname", "未登录")}最近播放的音乐"


        initList()

        //播放全部歌曲
        mBind.llPlayAllRecentPlay.setOnClickListener {
            // Guard: an unset or empty list only shows a toast and posts nothing, which keeps the
            // index 0 read below valid.
            if (mBind.rvSongsRecentPlay.models == null || mBind.rvSongsRecentPlay.models!!.isEmpty()) {
                toast("播放列表为空")
                return@setOnClickListener
            }
            // The first row becomes the current song and all rows form the queue; finish closes
            // the screen after the event is posted.
            val bean = mBind.rvSongsRecentPlay.models!![0] as MusicBean
            val list = mBind.rvSongsRecentPlay.models as ArrayList<MusicBean>
            EventBus.getDefault().post(
                EventBusMsgBean(
                    "playMusic",
                    goodsId = bean.id,
                    songsList = list,
                    currentSong = bean
                )
            )
            finish()
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        mBind.rvSongsRecentPlay.linear().setup {
            addType<MusicBean> {
                R.layout.item_new_rank
            }

            onBind {
                val musicBean = this.getModel<MusicBean>()
                // The rank number view is hidden, since this screen reuses the rank row layout
                // without showing ranks.
                findView<TextView>(R.id.tv_rank_itemNewRank).visibility = View.GONE
                //是否已收藏
                val ivCollect = findView<ImageView>(R.id.iv_heart_itemNewRank)
                // The heart icon follows isCollect, which the favourite observers change before
                // notifyItemChanged runs this bind again.
                if (musicBean.isCollect)
                    ivCollect.setImageResource(R.mipmap.ic_heart_red)
                else
                    ivCollect.setImageResource(R.mipmap.ic_heart_grey)
            }

            //收藏
            onClick(R.id.iv_heart_itemNewRank) {
                val musicBean = this.getModel<MusicBean>()
                // modelPosition is saved so the reply observer knows which row to update, because
                // the request itself carries only the song id.
                mClickCollectItemPos = modelPosition
                if (musicBean.isCollect) {
                    mViewModel.commitCancelCollect(musicBean.id, 0)
                } else {
                    mViewModel.commitAddCollect(musicBean.id, 0)
                }
            }

            //单项播放
            onClick(R.id.rl_root_itemNewRank) {
                val bean = this.getModel<MusicBean>()
                // If the adapter has no models yet, an empty queue is sent with the tapped song.
                var list = ArrayList<MusicBean>()
                if (mBind.rvSongsRecentPlay.models != null) {
                    list = mBind.rvSongsRecentPlay.models as ArrayList<MusicBean>
                }
                EventBus.getDefault().post(
                    EventBusMsgBean(
                        "playMusic",
                        goodsId = bean.id,
                        songsList = list,
                        currentSong = bean
                    )
                )
                finish()
            }
        }
        //设置列表刷新
        mBind.srlRecentPlay.refresh {
            // true asks for the first page and false asks for the next one; the observer tells the
            // replies apart by list.current == 1.
            mViewModel.getRecentPlayList(true)
        }
        // autoRefresh starts the refresh callback above, so the first page loads when the screen
        // opens.
        mBind.srlRecentPlay.autoRefresh()
        mBind.srlRecentPlay.setEnableLoadMore(true)
        mBind.srlRecentPlay.loadMore {
            mViewModel.getRecentPlayList(false)
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //获取列表
        mViewModel.recentPlayList.observe(this) { list ->
            if (list.current == 1) {
                //取第一首的封面作为顶部的封面
                if (list.records.isNotEmpty()) {
                    Glide.with(this).load(list.records[0].cover).into(mBind.ivCoverRecentPlay)
                }
                // Page one replaces all rows, and each later page is appended. For example, two
                // pages of 20 records make the label read "播放全部（40首）".
                mBind.rvSongsRecentPlay.models = list.records
                mBind.srlRecentPlay.finishRefresh()
            } else {
                mBind.rvSongsRecentPlay.addModels(list.records)
                mBind.srlRecentPlay.finishLoadMore()
            }
            if (mBind.rvSongsRecentPlay.models != null) {
                mBind.tvPlayAllRecentPlay.text = "播放全部（${mBind.rvSongsRecentPlay.models!!.size}首）"
            }
        }
        //收藏数据
        mViewModel.addCollectData.observe(this) {
            toast("收藏成功")
            // A position of -1, which is the value after a handled reply or before any heart tap,
            // is skipped here.
            if (mClickCollectItemPos >= 0 && mBind.rvSongsRecentPlay.models != null && mBind.rvSongsRecentPlay.models!!.size > mClickCollectItemPos) {
                // The size check skips a stored position that no longer exists, for example after
                // a refresh returned fewer rows.
                val musicBean = mBind.rvSongsRecentPlay.models!![mClickCollectItemPos] as MusicBean
                musicBean.isCollect = true
                mBind.rvSongsRecentPlay.adapter?.notifyItemChanged(mClickCollectItemPos)
            }
            // The position is reset after every reply, so a later reply without a new tap changes
            // no row.
            mClickCollectItemPos = -1
        }
        //取消收藏数据
        mViewModel.cancelCollectData.observe(this) {
            toast("取消收藏成功")
            // Does the same as the add observer, but clears isCollect instead of setting it.
            if (mClickCollectItemPos >= 0 && mBind.rvSongsRecentPlay.models != null && mBind.rvSongsRecentPlay.models!!.size > mClickCollectItemPos) {
                val musicBean = mBind.rvSongsRecentPlay.models!![mClickCollectItemPos] as MusicBean
                musicBean.isCollect = false
                mBind.rvSongsRecentPlay.adapter?.notifyItemChanged(mClickCollectItemPos)
            }
            mClickCollectItemPos = -1
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A 401 opens LoginActivity and closes this screen; other error codes only show the
        // message.
        when (loadStatus.errorCode) {
            401 -> {
                toStartActivity(LoginActivity::class.java)
                finish()
            }
        }
        // Both the refresh and the load-more are finished here, so a failed request leaves no
        // spinner.
        mBind.srlRecentPlay.finishRefresh()
        mBind.srlRecentPlay.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. It sets a white navigation bar and dark status bar text, and
        // titleBar moves the back arrow below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .titleBar(mBind.ivBackRecentPlay)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
