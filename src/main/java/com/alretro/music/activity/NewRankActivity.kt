/*
 * Shows the "new" rank list with numbered rows, where the first three are highlighted and show a
 * cover, and the header image comes from the first record. Tapping a heart sends an add or cancel
 * request and records the row, and the row is updated only when the matching observer fires.
 * Tapping a row posts a playMusic event carrying the whole list and the chosen track, then closes
 * the screen.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.ActivityNewRankBinding
import com.alretro.music.ext.getCurDay
import com.alretro.music.ext.getCurMonth
import com.alretro.music.viewmodel.NewRankViewModel
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toast
import org.greenrobot.eventbus.EventBus

/**
 * 新声榜: the "new" rank list; tapping a row posts the list and the chosen track to the player and
 * closes the screen.
 */
class NewRankActivity : BaseViewActivity<NewRankViewModel, ActivityNewRankBinding>() {

    /**
     * Holds the row whose collect request is pending, and -1 when none is. setCollect reads it and
     * resets it.
     */
    var mClickCollectItemPos = -1 //当前点击的列表项

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackNewRank.setOnClickListener {
            finish()
        }
        // The date label is built from the device's current month and day, not from the data.
        mBind.tvDateNewRank.text = "更新于" + getCurMonth() + "月" + getCurDay() + "号"
        initList()

        // The same "new" key is sent again on pull-to-refresh.
        mViewModel.getNewRankList("new")
    }

    private fun initList() {
        mBind.rvNewRank.linear().setup {
            addType<MusicBean>(R.layout.item_new_rank)
            onBind {
                val mData = getModel<MusicBean>()
                val tvRank = findView<TextView>(R.id.tv_rank_itemNewRank)
                // Ranks count from 1, so the row at position 0 shows "1" and the row at position 2
                // shows "3".
                tvRank.text = (modelPosition + 1).toString()
                val cvCover = findView<CardView>(R.id.cv_cover_itemNewRank)
                // The first three rows are red with a cover; the others reset both (views are reused).
                if (modelPosition < 3) {
                    tvRank.setTextColor(resources.getColor(R.color.red_ff5f))
                    cvCover.visibility = View.VISIBLE
                } else {
                    tvRank.setTextColor(resources.getColor(R.color.grey_b3))
                    cvCover.visibility = View.GONE
                }
                val ivCollect = findView<ImageView>(R.id.iv_heart_itemNewRank)
                // Both branches set the icon, because a reused view would otherwise keep another
                // row's heart.
                if (mData.isCollect) {
                    ivCollect.setImageResource(R.mipmap.ic_heart_red)
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_heart_grey)
                }
            }

            R.id.iv_heart_itemNewRank.onClick {
                val mData = getModel<MusicBean>()
                // Recorded before the request so the answer can find the row again.
                mClickCollectItemPos = modelPosition
                if (mData.isCollect) {
                    // A collected track is cancelled and any other is added, both with 0 as the
                    // second argument.
                    mViewModel.commitCancelCollect(mData.id, 0)
                } else {
                    mViewModel.commitAddCollect(mData.id, 0)
                }
            }

            R.id.rl_root_itemNewRank.onClick {
                val mData = getModel<MusicBean>()
                // An empty list is sent when the adapter has no models. Otherwise the adapter's
                // own list is posted as the playlist.
                var musicList = ArrayList<MusicBean>()
                if (mBind.rvNewRank.models != null) {
                    musicList = mBind.rvNewRank.models as ArrayList<MusicBean>
                }
                EventBus.getDefault().post(
                    EventBusMsgBean("playMusic", goodsId = mData.id, songsList = musicList, currentSong = mData)
                )
                // Closes right after posting, so playback is left to whatever receives the event.
                finish()
            }
        }

        mBind.srlNewRank.refresh {
            mViewModel.getNewRankList("new")
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.newRankListData.observe(this) {
            // Each result replaces the whole list, and the ranks are renumbered from the
            // positions.
            mBind.rvNewRank.models = it.records
            // The header cover is the first record's cover.
            if (it.records.isNotEmpty()) {
                Glide.with(mBind.ivCoverNewRank).load(it.records[0].cover)
                    .into(mBind.ivCoverNewRank)
            }
            mBind.srlNewRank.finishRefresh()
        }

        // The heart changes only after the server confirms, so a failed request leaves the row as
        // it was.
        mViewModel.addCollectData.observe(this) {
            toast("收藏成功")
            setCollect(true)
        }

        mViewModel.cancelCollectData.observe(this) {
            toast("取消收藏成功")
            setCollect(false)
        }
    }

    /** Flips the heart of the tapped row once the server has answered. */
    private fun setCollect(isCollect: Boolean) {
        val models = mBind.rvNewRank.models
        // The index check drops a stale position, such as -1 or position 5 after a refresh has
        // left 3 records.
        if (models != null && mClickCollectItemPos in models.indices) {
            (models[mClickCollectItemPos] as MusicBean).isCollect = isCollect
            // Rebinds just that row, so onBind redraws its heart from the updated flag.
            mBind.rvNewRank.adapter?.notifyItemChanged(mClickCollectItemPos)
        }
        mClickCollectItemPos = -1
    }

    override fun onResume() {
        super.onResume()
        // The back button is the title-bar view, so it is padded below the status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBind.ivBackNewRank)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }
}
