package com.alretro.music.widgets.popup

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.PopupMusicListBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 播放页的播放列表: pick a song to play or remove one from the queue. The owner's callback
 * changes the queue itself; the popup only redraws from it.
 */
class MusicListBottomPopup(
    context: Context,
    private val songsList: ArrayList<MusicBean>,
    private val currentMusicId: String,
    private val callBack: MusicListPopupCallBack
) : BottomPopupView(context) {

    private lateinit var mBind: PopupMusicListBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_list
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupMusicListBinding.bind(popupImplView)

        mBind.tvClosePopupMusicList.setOnClickListener { dismiss() }

        mBind.rvPopupMusicList.linear().setup {
            addType<MusicBean>(R.layout.item_music_list_popup)
            onBind {
                // The playing song's number is red.
                val tvRank = findView<TextView>(R.id.tv_rank_itemMusicList)
                // Numbers start at 1. After a removal, showList rebinds every row, so the numbers
                // close up.
                tvRank.text = (modelPosition + 1).toString()
                // The match is by id against currentMusicId, which is fixed when the popup is
                // built.
                val playing = getModel<MusicBean>().id == currentMusicId
                tvRank.setTextColor(ContextCompat.getColor(tvRank.context, if (playing) R.color.red_ff5f else R.color.black_333))
            }
            onClick(R.id.rl_root_itemMusicListPopup) {
                callBack.onMusicItemClick(getModel<MusicBean>().id)
                // Picking a song closes the popup, while removing one keeps it open.
                dismiss()
            }
            onClick(R.id.iv_delete_itemMusicList) {
                // The owner removes the song from songsList. showList then redraws from that same
                // list and its new size.
                callBack.onRemoveMusicClick(modelPosition, getModel<MusicBean>().id)
                showList()
            }
        }
        showList()
    }

    /** A copy, so the rows always match the owner's queue after a removal. */
    private fun showList() {
        // The title carries the queue size, e.g. 3 songs gives "播放列表（3首）".
        mBind.tvTitlePopupMusicList.text = "播放列表（${songsList.size}首）"
        mBind.rvPopupMusicList.models = ArrayList(songsList)
    }
}
