package com.alretro.music.widgets.popup

/**
 * Picks in the play-queue popups.
 */
interface MusicListPopupCallBack {
    fun onMusicItemClick(id: String)

    /**
     * pos is the row's index in the shown list, which is the same as its index in the owner's
     * queue.
     */
    fun onRemoveMusicClick(pos: Int, id: String)
}
