/*
 * Shows one album's songs and lets the user collect or uncollect the album or a single song, play
 * one song, or play the whole album. initView wires the header buttons, then initList sets up the
 * rows and starts a refresh whose detail request fills the list. The observers registered in
 * onRequestSuccess handle every server result; album and row collect taps share the same result
 * observers, and mClickCollectItemPos tells them which target to update. Playback is handed off by
 * posting a "playMusic" event carrying the chosen song and the full list, then closing this
 * screen.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.ActivitySongsListBinding
import com.alretro.music.viewmodel.SongsListViewModel
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.toast
import org.greenrobot.eventbus.EventBus

/**
 * 专辑中歌曲列表
 */
class SongsListActivity : BaseViewActivity<SongsListViewModel, ActivitySongsListBinding>() {
    //专辑id
    private var mProjectId = ""

    /**
     * Only changed by the detail and collect results, so a second tap before a result arrives
     * sends the same request again.
     */
    private var mIsCollect = false//此专辑是否被收藏
    /**
     * -1 means the pending collect result belongs to the album header; any other value is the row
     * index that was tapped.
     */
    var mClickCollectItemPos = -1//点击item的收藏按钮的位置

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves the id empty, and that empty id is still sent with every album
        // request.
        mProjectId = intent.extras?.getString("projectId") ?: ""

        // Raised above overlapping siblings so the back button stays visible and receives taps.
        mBind.ivBackSongsList.bringToFront()
        mBind.ivBackSongsList.setOnClickListener {
            finish()
        }

        initList()

        //收藏或取消收藏此专辑
        mBind.llCollectSongsList.setOnClickListener {
            // Album requests pass 1 as the second argument, while row requests pass 0.
            if (mIsCollect) {
                mViewModel.commitCancelCollect(mProjectId, 1)
            } else {
                mViewModel.commitAddCollect(mProjectId, 1)
            }
        }

        //播放全部数据
        mBind.llPlayAllSongsList.setOnClickListener {
            // This only reports the play to the server; playback itself starts in the
            // addPlayVolumeData observer.
            if (mBind.rvSongsSongsList.models != null && mBind.rvSongsSongsList.models!!.isNotEmpty()) {
                mViewModel.addPlayVolume(mProjectId)
            } else {
                toast("播放列表为空")
            }
        }
    }

    private fun initList() {
        //列表
        mBind.rvSongsSongsList.linear().setup {
            addType<MusicBean>(R.layout.item_new_rank)
            onBind {
                val model = getModel<MusicBean>()

                //序号
                findView<TextView>(R.id.tv_rank_itemNewRank).text = (modelPosition + 1).toString()
                //是否收藏
                val ivHeart = findView<ImageView>(R.id.iv_heart_itemNewRank)
                if (model.isCollect) {
                    ivHeart.setImageResource(R.mipmap.ic_heart_red)
                } else {
                    ivHeart.setImageResource(R.mipmap.ic_heart_grey)
                }
            }

            //点击收藏状态
            R.id.iv_heart_itemNewRank.onClick {
                val model = getModel<MusicBean>()
                // Recorded before the request so the shared result observers know to update this
                // row rather than the header.
                mClickCollectItemPos = modelPosition
                if (model.isCollect) {
                    mViewModel.commitCancelCollect(model.id, 0)//取消收藏
                } else {
                    mViewModel.commitAddCollect(model.id, 0)//收藏
                }
            }

            //点击item播放此首歌
            R.id.rl_root_itemNewRank.onClick {
                val model = getModel<MusicBean>()
                // The whole list goes to the player with the tapped song as current, so the player
                // gets the album as its queue.
                val listData =
                    if (mBind.rvSongsSongsList.models != null) mBind.rvSongsSongsList.models!! as ArrayList<MusicBean> else ArrayList()
                EventBus.getDefault().post(
                    EventBusMsgBean(
                        msgType = "playMusic",
                        currentSong = model,
                        goodsId = model.id,
                        songsList = listData
                    )
                )

                classFinishActivity(CategoryActivity::class.java)
                classFinishActivity(MyCollectionActivity::class.java)
                finish()
            }
        }
        //刷新时请求专辑详情
        mBind.prlSongsList.onRefresh {
            mViewModel.getAlbumDetail(mProjectId)
        }
        // Fires the onRefresh callback above, so the album detail loads as soon as the screen
        // opens.
        mBind.prlSongsList.autoRefresh()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //请求成功返回
        mViewModel.albumDetailData.observe(this) {
            // Each detail result replaces the whole list and resyncs the header, including
            // mIsCollect, from the server's values.
            mBind.rvSongsSongsList.models = it.musicList
            mBind.prlSongsList.showContent()
            //封面
            Glide.with(mBind.ivCoverSongsList).load(it.cover)
                .error(R.drawable.img_temp).into(mBind.ivCoverSongsList)
            mBind.tvProjectNameSongsList.text = it.projectName
            mBind.tvMemoSongsList.text = it.memo
            //收藏状态
            mIsCollect = it.isCollect
            if (it.isCollect) {
                mBind.ivHeartSongsList.setImageResource(R.mipmap.ic_heart_red)
            } else {
                mBind.ivHeartSongsList.setImageResource(R.mipmap.ic_heart_grey)
            }
        }

        //收藏返回
        mViewModel.addCollectData.observe(this) {
            toast("收藏成功")
            //通知我的收藏页面刷新
            EventBus.getDefault().post(
                EventBusMsgBean(
                    msgType = "refreshMyCollection"
                )
            )
            // Row case versus header case: for example, a tap on row 2 stores 2, so row 2 is
            // updated here and the header is left alone.
            if (mClickCollectItemPos != -1) {
                // The size check skips the update if a refresh has since shrunk the list; for
                // example, a stored index of 3 with only 2 songs updates nothing but is still
                // reset.
                if (mBind.rvSongsSongsList.models != null && mBind.rvSongsSongsList.models!!.size > mClickCollectItemPos) {
                    val model = mBind.rvSongsSongsList.models!![mClickCollectItemPos] as MusicBean
                    model.isCollect = true
                    // The model is changed in place and only this row is rebound, so onBind
                    // redraws its heart from the new isCollect value.
                    mBind.rvSongsSongsList.adapter?.notifyItemChanged(mClickCollectItemPos)
                }
                //恢复默认值
                mClickCollectItemPos = -1
            } else {
                mIsCollect = true
                mBind.ivHeartSongsList.setImageResource(R.mipmap.ic_heart_red)
            }
        }

        //取消收藏返回
        mViewModel.cancelCollectData.observe(this) {
            toast("取消收藏成功")
            //通知我的收藏页面刷新
            EventBus.getDefault().post(
                EventBusMsgBean(
                    msgType = "refreshMyCollection"
                )
            )
            // Mirrors the collect observer, with the flag and icon reversed.
            if (mClickCollectItemPos != -1) {
                if (mBind.rvSongsSongsList.models != null && mBind.rvSongsSongsList.models!!.size > mClickCollectItemPos) {
                    val model = mBind.rvSongsSongsList.models!![mClickCollectItemPos] as MusicBean
                    model.isCollect = false
                    mBind.rvSongsSongsList.adapter?.notifyItemChanged(mClickCollectItemPos)
                }
                //恢复默认值
                mClickCollectItemPos = -1
            } else {
                mIsCollect = false
                mBind.ivHeartSongsList.setImageResource(R.mipmap.ic_heart_grey)
            }
        }

        //播放全部音乐返回
        mViewModel.addPlayVolumeData.observe(this) {
            // Checked again because the list may have been replaced between the tap and this
            // result; playback starts from the first song.
            if (mBind.rvSongsSongsList.models != null && mBind.rvSongsSongsList.models!!.isNotEmpty()) {
                val playBean = mBind.rvSongsSongsList.models!![0] as MusicBean
                val listData =
                    if (mBind.rvSongsSongsList.models != null) mBind.rvSongsSongsList.models!! as ArrayList<MusicBean> else ArrayList()
                EventBus.getDefault().post(
                    EventBusMsgBean(
                        msgType = "playMusic",
                        currentSong = playBean,
                        goodsId = playBean.id,
                        songsList = listData
                    )
                )

                classFinishActivity(CategoryActivity::class.java)
                classFinishActivity(MyCollectionActivity::class.java)
                finish()
            } else {
                toast("播放列表为空")
            }
        }
    }

    /**
     * Runs on every resume, so the bar styling is applied again whenever this screen comes back to
     * the front.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .titleBar(mBind.ivBackSongsList)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
