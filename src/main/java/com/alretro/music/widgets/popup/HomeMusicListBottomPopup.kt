package com.alretro.music.widgets.popup

import android.content.Context
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.PopupMusicListHomeBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * 首页播放栏的播放列表: pick a song to play or remove one from the queue. The owner's callback
 * changes the queue itself; the popup only redraws from it.
 */
class HomeMusicListBottomPopup(
    context: Context,
    private val songsList: ArrayList<MusicBean>,
    private val currentMusicId: String,
    private val callBack: MusicListPopupCallBack
) : BottomPopupView(context) {

    private lateinit var mBind: PopupMusicListHomeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_music_list_home
    }

    override fun onCreate() {
        super.onCreate()
        mBind = PopupMusicListHomeBinding.bind(popupImplView)

        mBind.tvClosePopupMusicListHome.setOnClickListener { dismiss() }

        mBind.rvPopupMusicListHome.linear().setup {
            addType<MusicBean>(R.layout.item_music_list_popup_home)
            onBind {
                // The match is by id against currentMusicId, which is fixed when the popup is
                // built.
                val playing = getModel<MusicBean>().id == currentMusicId
                findView<TextView>(R.id.tv_playing_itemMusicListHome).text = if (playing) "正在播放" else ""
            }
            onClick(R.id.rl_root_itemMusicListPopupHome) {
                callBack.onMusicItemClick(getModel<MusicBean>().id)
                // Picking a song closes the popup, while removing one keeps it open.
                dismiss()
            }
            onClick(R.id.iv_delete_itemMusicListHome) {
                // The owner removes the song from songsList. showList then redraws from that same
                // list, so modelPosition matches the owner's index.
                callBack.onRemoveMusicClick(modelPosition, getModel<MusicBean>().id)
                showList()
            }
        }
        showList()
    }

    /** A copy, so the rows always match the owner's queue after a removal. */
    private fun showList() {
        // The title carries the queue size, e.g. 12 songs gives "播放列表（12首）".
        mBind.tvTitlePopupMusicListHome.text = "播放列表（${songsList.size}首）"
        mBind.rvPopupMusicListHome.models = ArrayList(songsList)
    }
}
