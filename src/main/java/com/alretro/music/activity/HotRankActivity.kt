/*
 * Shows the "hot" rank list. The view model is asked for it on start and on pull-to-refresh, and
 * the observers set up in onRequestSuccess fill the list, load the first record's cover as the
 * header image and end the refresh. Tapping a heart stores that row in mClickCollectItemPos and
 * sends an add or cancel collect request. The matching observer flips the row's isCollect, redraws
 * it and resets the position to -1. Tapping a row posts a playMusic EventBus message with the
 * whole list and the tapped song, then closes the screen.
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
import com.alretro.music.databinding.ActivityHotRankBinding
import com.alretro.music.ext.getCurDay
import com.alretro.music.ext.getCurMonth
import com.alretro.music.viewmodel.NewRankViewModel
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toast
import org.greenrobot.eventbus.EventBus

class HotRankActivity : BaseViewActivity<NewRankViewModel, ActivityHotRankBinding>() {

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackHotRank.setOnClickListener {
            finish()
        }
        // The label is built from the device's current month and day when the screen opens, not
        // from the fetched data.
        mBind.tvDateHotRank.text = "更新于" + getCurMonth() + "月" + getCurDay() + "号"
        initList()

        mViewModel.getNewRankList("hot")
    }

    private fun initList() {
        mBind.rvHotRank.linear().setup {
            addType<MusicBean>(R.layout.item_new_rank)
            onBind {
                val mData = getModel<MusicBean>()
                val tvRank = findView<TextView>(R.id.tv_rank_itemNewRank)
                // modelPosition is zero-based, so position 0 shows rank 1.
                tvRank.text = (modelPosition + 1).toString()
                val cvCover = findView<CardView>(R.id.cv_cover_itemNewRank)
                // Only positions 0 to 2 get a red rank and a visible cover. Both branches set the
                // colour and visibility because recycled rows would otherwise keep the previous
                // row's state.
                if (modelPosition == 0 || modelPosition == 1 || modelPosition == 2) {
                    tvRank.setTextColor(resources.getColor(R.color.red_ff5f))
                    cvCover.visibility = View.VISIBLE
                } else {
                    tvRank.setTextColor(resources.getColor(R.color.grey_b3))
                    cvCover.visibility = View.GONE
                }
                val ivCollect = findView<ImageView>(R.id.iv_heart_itemNewRank)
                // isCollect is only changed locally by the collect observers after a request
                // succeeds, so the icon follows the server reply rather than the tap.
                if (mData.isCollect) {
                    ivCollect.setImageResource(R.mipmap.ic_heart_red)
                } else {
                    ivCollect.setImageResource(R.mipmap.ic_heart_grey)
                }
            }

            R.id.iv_heart_itemNewRank.onClick {
                val mData = getModel<MusicBean>()
                // Only one pending position is kept. A second tap before the first reply
                // overwrites it, so that reply updates the later row.
                mClickCollectItemPos = modelPosition
                if (mData.isCollect) {
                    mViewModel.commitCancelCollect(mData.id, 0)
                } else {
                    mViewModel.commitAddCollect(mData.id, 0)
                }
            }

            R.id.rl_root_itemNewRank.onClick {
                val mData = getModel<MusicBean>()
                var musicList = ArrayList<MusicBean>()
                // If the adapter has no models yet, an empty list is sent with the tapped song.
                if (mBind.rvHotRank.models != null) {
                    musicList = mBind.rvHotRank.models as ArrayList<MusicBean>
                }
                EventBus.getDefault()
                    .post(EventBusMsgBean("playMusic", "", mData.id, "", musicList, mData))
                finish()
            }
        }

        mBind.srlHotRank.refresh {
            mViewModel.getNewRankList("hot")
        }
    }

    /**
     * The observers use this activity as lifecycle owner, so results are delivered only while it
     * is active.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.newRankListData.observe(this) {
            mBind.rvHotRank.models = it.records
            // The empty check avoids reading index 0. With no records, the header keeps whatever
            // image it already had.
            if (it.records.isNotEmpty()) {
                Glide.with(mBind.ivCoverHotRank).load(it.records[0].cover)
                    .into(mBind.ivCoverHotRank)
            }
            // This runs on every list result, the first load included, so a pull-to-refresh always
            // ends once data arrives.
            mBind.srlHotRank.finishRefresh()
        }

        mViewModel.addCollectData.observe(this) {
            toast("收藏成功")
            // The size check drops a stale position if the list was refreshed smaller meanwhile.
            // The lower bound skips a reply arriving after the position was reset to -1.
            if (mClickCollectItemPos >= 0 && mBind.rvHotRank.models != null && mBind.rvHotRank.models!!.size > mClickCollectItemPos) {
                (mBind.rvHotRank.models!!.get(mClickCollectItemPos) as MusicBean).isCollect = true
                mBind.rvHotRank.adapter?.notifyItemChanged(mClickCollectItemPos)
            }
            // The position is reset even when the guard fails, so a later reply cannot touch this
            // row.
            mClickCollectItemPos = -1
        }

        mViewModel.cancelCollectData.observe(this) {
            toast("取消收藏成功")
            if (mClickCollectItemPos >= 0 && mBind.rvHotRank.models != null && mBind.rvHotRank.models!!.size > mClickCollectItemPos) {
                (mBind.rvHotRank.models!!.get(mClickCollectItemPos) as MusicBean).isCollect = false
                mBind.rvHotRank.adapter?.notifyItemChanged(mClickCollectItemPos)
            }
            mClickCollectItemPos = -1
        }
    }

    override fun onResume() {
        super.onResume()
        // This is reapplied on every resume. titleBar offsets the back button so it sits below the
        // status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBind.ivBackHotRank)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * -1 means no collect request is pending.
     */
    var mClickCollectItemPos = -1 //当前点击的列表项

}
