/*
 * Shows a recommended song list with today's month and day as a header. initView sets up the list
 * and asks the view model for the "recommend" list. The observer registered in onRequestSuccess
 * replaces the rows, puts the first record's cover in the header image and stops the refresh
 * indicator. Tapping a row or "play all" posts a "playMusic" EventBusMsgBean holding the whole
 * list and the chosen song, then closes the screen. Pull-to-refresh requests the same list again.
 */
package com.alretro.music.activity

import android.os.Bundle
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
import com.alretro.music.databinding.ActivityRecommendBinding
import com.alretro.music.ext.curDay
import com.alretro.music.ext.curMonth
import com.alretro.music.viewmodel.RecommendViewModel
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toast
import org.greenrobot.eventbus.EventBus

class RecommendActivity : BaseViewActivity<RecommendViewModel, ActivityRecommendBinding>() {


    override fun initView(savedInstanceState: Bundle?) {

        mBind.ivBackMusicianDel.setOnClickListener {
            finish()
        }

        initList()
        mViewModel.getRecommendList("recommend")


        // 补全10以下的数字（1-9月）
        if (curMonth < 10) {
            mBind.tvMonthRecommend.text = "0${curMonth}"
        } else {
            mBind.tvMonthRecommend.text = curMonth.toString()
        }

        // Same padding for the day, so 7 shows as "07" and 15 as "15".
        if (curDay < 10) {
            mBind.tvDayRecommend.text = "0${curDay}"
        } else {
            mBind.tvDayRecommend.text = curDay.toString()
        }
        mBind.llPlayAllRecommend.setOnClickListener {
            val models = mBind.rvRecommend.models
            // A null list and an empty list get the same empty-playlist toast.
            if (models == null) {
                toast("播放列表为空")
            } else {
                if (models.isEmpty()) {
                    toast("播放列表为空")
                } else {
                    // Play-all starts from the first row, and the full list is sent as the queue.
                    val musicBean = models[0] as MusicBean
                    val mapData = mBind.rvRecommend.models as ArrayList<MusicBean>
                    // 准备播放
                    val eventBusMsgBean = EventBusMsgBean(
                        "playMusic",
                        goodsId = musicBean.id,
                        songsList = mapData,
                        currentSong = musicBean
                    )
                    EventBus.getDefault().post(eventBusMsgBean)
                    // Closes the screen once the play request is posted.
                    finish()
                }
            }

        }
    }

    private fun initList() {
        mBind.rvRecommend.linear().setup {
            addType<MusicBean>(R.layout.item_recommend)
            onBind {
                //排名
                findView<TextView>(R.id.tv_rank_itemRecommend).text = (modelPosition + 1).toString()
            }

            // 单击
            onClick(R.id.ll_root_itemRecommend) {
                val musicBean = getModel<MusicBean>()
                // Falls back to an empty queue when the list has no models.
                var mapData: ArrayList<MusicBean> = ArrayList()
                if (mBind.rvRecommend.models != null) {
                    mapData = mBind.rvRecommend.models as ArrayList<MusicBean>
                }
                // 准备播放
                val eventBusMsgBean = EventBusMsgBean(
                    "playMusic",
                    goodsId = musicBean.id,
                    songsList = mapData,
                    currentSong = musicBean
                )
                EventBus.getDefault().post(eventBusMsgBean)
                finish()
            }
        }

        //为刷新布局设置监听器
        mBind.srlRecommend.refresh {
            mViewModel.getRecommendList("recommend")
        }


    }


    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.recommendListData.observe(this) {
            // Records replace the current rows, so a refresh does not append.
            mBind.rvRecommend.models = it.records
            // The header cover comes from the first record and is only loaded when there is one.
            if (it.records.isNotEmpty()) {
                Glide.with(mBind.ivHeadCoverRecommend).load(it.records[0].cover)
                    .into(mBind.ivHeadCoverRecommend)
            }
            // Ends the pull-to-refresh animation after both the first load and manual refreshes.
            mBind.srlRecommend.finishRefresh()
        }
    }

    /**
     * Status bar styling is reapplied on every resume, with the custom title layout given as the
     * title bar.
     */
    override fun onResume() {
        super.onResume()
        //设置状态栏
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .titleBar(mBind.rlTitleRecommend)
            .init()
    }

    /**
     * The layout has its own title bar and back button, so the base toolbar is hidden.
     */
    override fun showToolBar(): Boolean {
        return false
    }
}
