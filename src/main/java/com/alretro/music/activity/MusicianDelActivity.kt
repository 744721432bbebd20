/*
 * Shows one musician's detail screen with cover, name, introduction and a song list loaded through
 * MusicianDelViewModel for the id passed in the intent. Tapping a row's heart asks the view model
 * to add or cancel a favorite; the tapped index is stored in mClickCollectItemPos until the
 * matching observer flips that row's flag and redraws it. Tapping a row or "play all" posts a
 * "playMusic" EventBus message carrying the current list. It then closes both MusicianListActivity
 * and this screen.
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
import com.alretro.music.databinding.ActivityMusicianDelBinding
import com.alretro.music.viewmodel.MusicianDelViewModel
import my.ktx.helper.ext.classFinishActivity
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus

class MusicianDelActivity:BaseViewActivity<MusicianDelViewModel,ActivityMusicianDelBinding>() {

    private var mMusicianId = ""
    /**
     * Index of the row whose heart was last tapped, or -1 when no reply is pending. Only one tap
     * is tracked, so a second tap before the first reply overwrites it.
     */
    var mClickCollectItemPos = -1

    private fun initList(){
        mBind.rvSongsMusicianDel.linear().setup {
            addType<MusicBean>(R.layout.item_new_rank)
            onBind {
                val model = getModel<MusicBean>()
                // Rank is one-based, so position 0 shows "1".
                findView<TextView>(R.id.tv_rank_itemNewRank).text = (modelPosition + 1).toString()

                val collectIv = findView<ImageView>(R.id.iv_heart_itemNewRank)

                if (model.isCollect){
                    collectIv.setImageResource(R.mipmap.ic_heart_red)
                }else{
                    collectIv.setImageResource(R.mipmap.ic_heart_grey)
                }
            }

            onClick(R.id.iv_heart_itemNewRank) {
                val item = getModel<MusicBean>()

                mClickCollectItemPos = modelPosition

                // The isCollect flag is not changed here. It flips only when the add or cancel
                // reply reaches an observer in onRequestSuccess.
                if (item.isCollect){
                    mViewModel.commitCancelCollect(item.id,0)
                }else{
                    mViewModel.commitAddCollect(item.id,0)
                }

            }

            onClick(R.id.rl_root_itemNewRank) {

                val musicBean = getModel<MusicBean>()

                // The cast relies on addType registering only MusicBean rows. A null list sends an
                // empty queue.
                val musicList =
                    if (mBind.rvSongsMusicianDel.models != null) mBind.rvSongsMusicianDel.models as ArrayList<MusicBean> else ArrayList()

                EventBus.getDefault().post(
                    EventBusMsgBean(
                        msgType = "playMusic",
                        goodsId = musicBean.id,
                        songsList = musicList,
                        currentSong = musicBean
                    )
                )
                // Both the musician list and this screen are closed after posting, so the user
                // returns past both.
                classFinishActivity(MusicianListActivity::class.java)
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra leaves an empty id, which is still passed to getMusicianDel.
        mMusicianId = intent.extras?.getString("musicianId","") ?: ""

        mBind.ivBackMusicianDel.setOnClickListener {
            finish()
        }

        initList()

        mViewModel.getMusicianDel(mMusicianId)

        mBind.llPlayAllMusicianDel.setOnClickListener {

            // Stops with a toast on a null or empty list, so the index 0 read below cannot fail.
            if (mBind.rvSongsMusicianDel.models == null || mBind.rvSongsMusicianDel.models!!.isEmpty()){
                toast("播放列表为空")
                return@setOnClickListener
            }

            // "Play all" starts at the first song and queues the whole displayed list.
            val musicBean = mBind.rvSongsMusicianDel.models!![0] as MusicBean

            EventBus.getDefault().post(
                EventBusMsgBean(
                    msgType = "playMusic",
                    currentSong = musicBean,
                    songsList = mBind.rvSongsMusicianDel.models as ArrayList<MusicBean>,
                    goodsId = musicBean.id
                )
            )
            classFinishActivity(MusicianListActivity::class.java)
            finish()
        }



    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        mViewModel.run {

            mViewModel.musicianDelData.observe(this@MusicianDelActivity
            ) {
                Glide.with(mBind.ivCoverMusicianDel)
                    .load(it.cover)
                    .into(mBind.ivCoverMusicianDel)

                mBind.tvNameMusicianDel.text = it.artistName
                mBind.tvIntroMusicianDel.text = it.memo

                // Each emission replaces the whole list, so stored row indexes refer to the newest
                // data.
                mBind.rvSongsMusicianDel.models = it.musicList
                // The count label is only written for a non-empty list, so an empty result leaves
                // the earlier text.
                if (it.musicList.isNotEmpty()){
                    mBind.tvAllCountMusicianDel.text = "播放全部（${it.musicList.size}首）"
                }

            }

            mViewModel.addCollectData.observe(this@MusicianDelActivity) {
                toast("收藏成功")

                // The index was recorded when the heart was tapped, so the size check guards
                // against the list being replaced by a newer load before this reply arrived. An
                // index of -1 means no tap is pending and is skipped.
                if (mClickCollectItemPos >= 0 && mBind.rvSongsMusicianDel.models != null &&
                    mBind.rvSongsMusicianDel.models!!.size > mClickCollectItemPos){
                    val item = (mBind.rvSongsMusicianDel.models!![mClickCollectItemPos] as MusicBean)
                    item.isCollect = true
                    mBind.rvSongsMusicianDel.adapter?.notifyItemChanged(mClickCollectItemPos)
                }
                mClickCollectItemPos = -1
            }

            // Mirrors the add observer, setting isCollect to false on the recorded row and then
            // clearing the pending index.
            mViewModel.cancelCollectData.observe(this@MusicianDelActivity) {
                toast("取消收藏成功")

                if (mClickCollectItemPos >= 0 && mBind.rvSongsMusicianDel.models != null &&
                    mBind.rvSongsMusicianDel.models!!.size > mClickCollectItemPos){
                    mBind.rvSongsMusicianDel.models!![mClickCollectItemPos].let { item ->
                        (item as MusicBean).isCollect = false
                        mBind.rvSongsMusicianDel.adapter?.notifyItemChanged(mClickCollectItemPos)
                    }
                }
                mClickCollectItemPos = -1
            }

        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)

        // On a 401 the login screen is opened, but this screen stays and the error message is
        // still toasted.
        if (loadStatus.errorCode == 401){
            toStartActivity(LoginActivity::class.java)
        }

        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()

        // The bar is styled in onResume, so it is reapplied whenever the screen comes back to the
        // front.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .titleBar(mBind.rlTitleMusicianDel)
            .init()
    }

    /**
     * Turns off the base class toolbar. rlTitleMusicianDel acts as the title bar given to
     * ImmersionBar.
     */
    override fun showToolBar(): Boolean = false
}
