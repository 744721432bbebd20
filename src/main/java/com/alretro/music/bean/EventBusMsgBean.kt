/*
 * Event payload with empty, null or -1 defaults, so senders set only fields their msgType needs.
 */
package com.alretro.music.bean

import java.util.ArrayList

data class EventBusMsgBean(
		var msgType: String = "",
		var albumId: String = "",
		var goodsId: String = "",
		var albumType: String = "",
		var songsList: ArrayList<MusicBean>? = null,
		var currentSong: MusicBean? = null,
		var removeMusicPos: Int = -1
)
