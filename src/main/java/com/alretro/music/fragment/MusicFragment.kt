/*
 * Runs a music player screen: the view model loads a song list (home list or a chosen category),
 * then fetches the details of one song id, and the fragment shows that song's cover, lyrics, name
 * and artist and plays its URL with a MediaPlayer. While playing, a Timer posts the player
 * position once a second to a main-looper handler, which moves the seek bar, time label and
 * lyrics. EventBus messages from elsewhere can play, pause, resume, stop or delete songs, and this
 * fragment posts its own messages back. The flag shouldPlay decides whether newly arrived song
 * details start playback. mMusicId and mMusicPos track the current song inside mMusicList.
 */
package com.alretro.music.fragment

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewFragment
import com.alretro.music.bean.CategoryTabBean
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.FragmentMusicBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.utils.Tools
import com.alretro.music.viewmodel.MusicDelViewModel
import com.alretro.music.widgets.popup.MusicListBottomPopup
import com.alretro.music.widgets.popup.MusicListPopupCallBack
import com.alretro.music.widgets.popup.MusicTypePopup
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MusicFragment : BaseViewFragment<MusicDelViewModel, FragmentMusicBinding>() {

    /**
     * Null until handlePlayMusic creates it, and set back to null by the stop message or
     * onDestroy; the resume paths test for null to decide between recreating the player and
     * calling start.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * A cancelled Timer cannot take new tasks, so initTimer builds a fresh one each time; pausing
     * cancels only this timer.
     */
    private var mMusicTimer: Timer? = null
    private var mMusicTask: MusicTimeTask? = null
    private var mMusicBean: MusicBean? = null
    /**
     * Index of the current song in mMusicList, used by nextSongs and preSongs; setViewValue and
     * the list popup re-derive it from mMusicId.
     */
    var mMusicPos = 0
    /**
     * Checked when song details arrive: true starts playback, false only refreshes the views (the
     * login handler clears it so reloaded lists do not auto-play).
     */
    var shouldPlay = false
    var mMusicId = ""
    private var mCategoryId = ""
    /**
     * Flipped at click time, before the collect request returns, so the next heart click sends the
     * opposite request.
     */
    private var mHasCollect = false
    /**
     * An empty value means there is nothing to play; the resume message and the play button return
     * early on it.
     */
    private var mMusicUrl = ""
    var mMusicList: ArrayList<MusicBean> = arrayListOf()
    private var mCategoryList: ArrayList<CategoryTabBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)

        // On a true login value, clears shouldPlay and reloads the category and home lists, so the
        // first song is shown again without starting it.
        LiveDataEvent.loginEvent.observeSticky(viewLifecycleOwner) {
            if (it){
                shouldPlay = false
                mViewModel.getCategoryList_2()
                mViewModel.getHomeMusicList()
            }
        }
        mViewModel.getCategoryList_2()
        mViewModel.getHomeMusicList()
    }

    /**
     * Runs on the main thread, so the branches can touch views and the player directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        if (msgBean.msgType == "playMusic" || msgBean.msgType == "homePlayMusic") {

            // Id and list are replaced only when the message carries them; otherwise the previous
            // values stay.
            if (!msgBean.goodsId.isNullOrEmpty()) {
                mMusicId = msgBean.goodsId!!
            }
            if (msgBean.songsList != null) {
                mMusicList = ArrayList(msgBean.songsList!!)
            }
            // A message carrying a song with lyrics is played straight away; otherwise details are
            // requested by id, and whether they then play depends on the current shouldPlay.
            if (msgBean.currentSong != null && !TextUtils.isEmpty(msgBean.currentSong?.lyricContent)) {
                mMusicBean = msgBean.currentSong
                setViewValue()
                mBind.ivPlayMusicDel.setImageResource(R.mipmap.ic_stop_music_white)
                mMusicUrl = mMusicBean?.videoUrl.toString()
                shouldPlay = true
                handlePlayMusic()
            } else {
                mViewModel.getMusicDel(mMusicId)
            }

        } else if (msgBean.msgType == "stopMusic") {
            // Stop tears everything down and nulls the player, so a later resume rebuilds it from
            // mMusicUrl.
            shouldPlay = false
            mMediaPlayer?.stop()
            mMusicTimer?.cancel()
            mMusicTask?.cancel()
            mMediaPlayer?.release()
            mMediaPlayer = null

            mBind.ivPlayMusicDel.setImageResource(R.mipmap.ic_play_music)
        } else if (msgBean.msgType == "pauseMusic") {
            // Pause keeps the player, so resume continues from the same position; only the timer
            // is cancelled.
            shouldPlay = false
            mMediaPlayer?.pause()
            mMusicTimer?.cancel()

            mBind.ivPlayMusicDel.setImageResource(R.mipmap.ic_play_music)
        } else if (msgBean.msgType == "resumeMusic") {
            shouldPlay = true
            if (TextUtils.isEmpty(mMusicUrl)) {
                return
            }
            if (mMediaPlayer == null) {
                handlePlayMusic()
            } else {
                mMediaPlayer?.start()
                // A new timer is needed because pausing cancelled the previous one.
                initTimer()
                initProgress()
            }
            mBind.ivPlayMusicDel.setImageResource(R.mipmap.ic_stop_music_white)
        } else if (msgBean.msgType == "deleteSongsFromList") {
            val removePos = msgBean.removeMusicPos
            // -1 or an index past the end leaves the list unchanged.
            if (removePos == -1 || mMusicList.size <= removePos) {
                return
            }
            mMusicList.removeAt(removePos)
        }
    }

    /**
     * The seek bar's max is the duration in milliseconds, so its progress uses the same unit as
     * the positions MusicTimeTask posts. The listener is replaced on each call, and a dragged
     * position is applied only while the player is playing.
     */
    private fun initProgress() {
        val mediaPlayer = mMediaPlayer ?: return
        mBind.sbMusic.max = mediaPlayer.duration
        mBind.sbMusic.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                    mMediaPlayer?.seekTo(seekBar.progress)
                }
            }
        })
    }

    /**
     * Cancels the previous task and schedules a new one with no delay and a 1000 ms period, so the
     * first position update arrives at once. It returns early when there is no player.
     */
    private fun initTimer() {
        val mediaPlayer = mMediaPlayer ?: return
        mMusicTimer = Timer()
        mMusicTask?.cancel()
        mMusicTask = null
        val task = MusicTimeTask(weakMusicHandler, mediaPlayer)
        mMusicTask = task
        mMusicTimer?.schedule(task, 0, 1000)
    }

    @SuppressLint("SetTextI18n")
    private fun handlePlayMusic() {
        if (!TextUtils.isEmpty(mMusicUrl)) {
            EventBus.getDefault()
                .post(
                    EventBusMsgBean(
                        "showHomeMusicBar",
                        goodsId = mMusicId,
                        songsList = mMusicList,
                        currentSong = mMusicBean
                    )
                )
            mBind.ivPlayMusicDel.setImageResource(R.mipmap.ic_stop_music_white)
            mMediaPlayer?.stop()
            mMusicTimer?.cancel()
            mMusicTask?.cancel()
            mMediaPlayer?.release()
            // MediaPlayer.create returns null when it fails; the later safe calls then do nothing,
            // initTimer and initProgress return early, and the end label shows "0:00".
            mMediaPlayer =
                MediaPlayer.create(activity, Uri.parse(mMusicUrl))
            mMediaPlayer?.start()
            initTimer()
            initProgress()
            // Example: a duration of 185000 ms is shown as "3:05".
            mBind.tvTimeEndMusicDel.text = getProgressStr(mMediaPlayer?.duration ?: 0)
            // At the end of a song the display is reset and nextSongs requests the following song,
            // wrapping to the first after the last.
            mMediaPlayer?.setOnCompletionListener {
                Log.e("MusicDebug", "音乐已经播放完成----")
                mBind.sbMusic.progress = 0
                mBind.tvCurrentMillsMuiscDel.text = "0:00"
                mBind.lrcView.updateTime(0L)
                nextSongs()
            }
        } else {
            mBind.tvTimeEndMusicDel.text = "0:00"
            mBind.sbMusic.max = 0
            mBind.sbMusic.progress = 0
            mBind.tvCurrentMillsMuiscDel.text = "0:00"
            mBind.lrcView.updateTime(0L)
        }
    }

    /**
     * Advances with wrap-around, e.g. size 3 and position 2 gives 0, and requests details with
     * shouldPlay set so they play on arrival. Does nothing on an empty list.
     */
    fun nextSongs() {
        if (mMusicList.isEmpty()) {
            return
        }
        if (mMusicPos < mMusicList.size - 1) {
            mMusicPos++
        } else {
            mMusicPos = 0
        }
        mMusicId = mMusicList[mMusicPos].id
        shouldPlay = true
        mViewModel.getMusicDel(mMusicId)
    }

    /**
     * Mirror of nextSongs: position 0 wraps to the last index.
     */
    private fun preSongs() {
        if (mMusicList.isEmpty()) {
            return
        }
        if (mMusicPos == 0) {
            mMusicPos = mMusicList.size - 1
        } else {
            mMusicPos--
        }
        mMusicId = mMusicList[mMusicPos].id
        shouldPlay = true
        mViewModel.getMusicDel(mMusicId)
    }

    /**
     * Integer division drops the milliseconds: 999 gives "0:00", 9500 gives "0:09", 45000 gives
     * "0:45", and 125000 gives 2 minutes 5 seconds, "2:05". Minutes are not padded or split into
     * hours, so 3725000 gives "62:05".
     */
    private fun getProgressStr(mills: Int): String {
        if (mills < 1000) {
            return "0:00"
        }
        val time = mills / 1000
        if (time < 60) {
            return if (time < 10) {
                "0:0$time"
            } else {
                "0:$time"
            }
        }
        val minutes = time / 60
        val mis = time - minutes * 60
        return if (mis < 10) {
            "$minutes:0$mis"
        } else {
            "$minutes:$mis"
        }
    }

    private fun setViewValue() {
        if (mMusicBean == null) {
            return
        }
        if (mMusicList.isNotEmpty()) {
            // When mMusicId is not in the list, mMusicPos keeps its old value.
            for (i in mMusicList.indices) {
                if (mMusicId == mMusicList[i].id) {
                    mMusicPos = i
                    break
                }
            }
        }
        // Resets the local collect flag from the loaded song so heart clicks start from the
        // server's state.
        mHasCollect = mMusicBean!!.isCollect
        Glide.with(mBind.ivCoverMusicDel)
            .load(mMusicBean!!.cover)
            .error(R.drawable.img_temp)
            .into(mBind.ivCoverMusicDel)

        mBind.lrcView.loadLrc(mMusicBean!!.lyricContent)
        mBind.tvMusicNameMusicDel.text = mMusicBean!!.musicName
        if (mMusicBean!!.isCollect == true) {
            mBind.ivHeartMusicDel.setImageResource(R.mipmap.ic_heart_red)
        } else {
            mBind.ivHeartMusicDel.setImageResource(R.mipmap.ic_heart_grey)
        }
        mBind.tvMusicianMusicDel.text = mMusicBean!!.artistName

    }

    /**
     * Wires the chain that drives playback: a list result requests details of its first song, and
     * musicDelData updates the views and plays only if shouldPlay is set. Observers use the
     * fragment itself as lifecycle owner.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.categoryList.observe(this) {
            mCategoryList = it
        }
        mViewModel.categorySongsListData.observe(this) {
            // An empty result leaves the current list and song unchanged.
            if (it.records.isNotEmpty()) {
                mMusicList = it.records
                mMusicId = it.records[0].id
                mViewModel.getMusicDel(mMusicId)
            }
        }
        mViewModel.homeMusicListData.observe(this) {
            if (it.isNotEmpty()) {
                mMusicList = it
                mMusicId = it[0].id
                mViewModel.getMusicDel(mMusicId)
            }
        }
        // The URL is stored before setViewValue so a later resume or play click can use it even
        // when shouldPlay is false now.
        mViewModel.musicDelData.observe(this) {
            mMusicBean = it
            mMusicUrl = it.videoUrl
            setViewValue()
            if (shouldPlay) {
                handlePlayMusic()
            }
        }
        // The icon follows the server responses, while mHasCollect was already flipped when the
        // heart was clicked.
        mViewModel.addCollectData.observe(this) {
            mBind.ivHeartMusicDel.setImageResource(R.mipmap.ic_heart_red)
        }
        mViewModel.cancelCollectData.observe(this) {
            mBind.ivHeartMusicDel.setImageResource(R.mipmap.ic_heart_grey)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        loadStatus.errorMessage.toast()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.llChooseTypeMusic,
            mBind.ivOpenListMusic,
            mBind.ivHeartMusicDel,
            mBind.ivPlayMusicDel,
            mBind.ivPreSongMusicDel,
            mBind.ivNextSongMusicDel
        ) {
            when (it) {
                mBind.llChooseTypeMusic -> {
                    if (activity == null) {
                        return@setOnclickNoRepeat
                    }
                    // Picking a category resets the position, clears the id and sets shouldPlay,
                    // so the first song of the new list plays once its list and details arrive.
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .atView(mBind.llChooseTypeMusic)
                        .offsetX(-40)
                        .asCustom(
                            MusicTypePopup(
                                activity!!,
                                mCategoryId,
                                mCategoryList
                            ) { categoryId, name ->
                                mMusicPos = 0
                                mMusicId = ""
                                mCategoryId = categoryId
                                shouldPlay = true
                                mViewModel.getCategorySongsListData(mCategoryId)
                                mBind.tvAlbumTypeMusicDel.text = name
                            }).show()
                }
                mBind.ivOpenListMusic -> {
                    if (activity == null) {
                        return@setOnclickNoRepeat
                    }
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            MusicListBottomPopup(activity!!, mMusicList, mMusicId,
                                object : MusicListPopupCallBack {
                                    // Re-syncs mMusicPos with the picked id, then requests its
                                    // details to play.
                                    override fun onMusicItemClick(id: String) {
                                        mMusicId = id
                                        if (mMusicList.isNotEmpty()) {
                                            for (i in mMusicList.indices) {
                                                if (mMusicId == mMusicList[i].id) {
                                                    mMusicPos = i
                                                    break
                                                }
                                            }
                                        }
                                        shouldPlay = true
                                        mViewModel.getMusicDel(mMusicId)
                                    }

                                    // Removing the current song first moves to the next one, then
                                    // removes the item and re-finds the current id, because items
                                    // after the removed one shift down by one. Example: [a,b,c]
                                    // with b at 1 removed gives position 2 and id c, the list
                                    // becomes [a,c], and the search sets position 1.
                                    override fun onRemoveMusicClick(pos: Int, id: String) {
                                        if (id == mMusicId) {
                                            nextSongs()
                                        }
                                        mMusicList.removeAt(pos)
                                        if (mMusicList.isNotEmpty()) {
                                            for (i in mMusicList.indices) {
                                                if (mMusicId == mMusicList[i].id) {
                                                    mMusicPos = i
                                                    break
                                                }
                                            }
                                        }
                                    }
                                })
                        ).show()
                }
                mBind.ivHeartMusicDel -> {
                    if (mHasCollect) {
                        mViewModel.commitCancelCollect(mMusicId, 0)
                    } else {
                        mViewModel.commitAddCollect(mMusicId, 0)
                    }
                    mHasCollect = !mHasCollect
                }
                // Playing pauses, cancels the timer and posts "stopMusicHome". Otherwise it starts
                // or recreates the player as the resume message does and posts "resumeMusicHome";
                // with an empty URL nothing happens and no message is posted.
                mBind.ivPlayMusicDel -> {
                    Tools.handleVibrator(activity, 10)
                    if (mMediaPlayer != null && mMediaPlayer!!.isPlaying) {
                        mMediaPlayer?.pause()
                        mMusicTimer?.cancel()

                        EventBus.getDefault()
                            .post(EventBusMsgBean("stopMusicHome"))
                        mBind.ivPlayMusicDel.setImageResource(R.mipmap.ic_play_music)
                    } else {
                        if (TextUtils.isEmpty(mMusicUrl)) {
                            return@setOnclickNoRepeat
                        }
                        if (mMediaPlayer == null) {
                            handlePlayMusic()
                        } else {
                            mMediaPlayer?.start()
                            initTimer()
                            initProgress()
                        }

                        EventBus.getDefault()
                            .post(EventBusMsgBean("resumeMusicHome"))

                        mBind.ivPlayMusicDel.setImageResource(R.mipmap.ic_stop_music_white)
                    }
                }
                mBind.ivNextSongMusicDel -> {
                    Tools.handleVibrator(activity, 10)
                    nextSongs()
                }
                mBind.ivPreSongMusicDel -> {
                    Tools.handleVibrator(activity, 10)
                    preSongs()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, .2f)
            .init()
    }

    /**
     * Lazy, so it is created on the first initTimer; it uses the main looper so updates posted
     * from the Timer thread reach the views on the UI thread.
     */
    private val weakMusicHandler: WeakReferenceHandler by lazy { WeakReferenceHandler(this) }

    // Applies the playback position posted by MusicTimeTask to the seek bar, time label and lyrics
    class WeakReferenceHandler(obj: MusicFragment) : Handler(Looper.getMainLooper()) {
        /**
         * A weak reference lets a queued message arrive after the fragment is gone; such a message
         * is dropped.
         */
        private val mRef: WeakReference<MusicFragment> = WeakReference(obj)

        override fun handleMessage(msg: Message) {
            val ref = mRef.get()
            if (ref != null) {
                when (msg.what) {
                    // Code 200 is the one MusicTimeTask sends; arg1 is the position in
                    // milliseconds, the unit used by the seek bar and the lyrics view.
                    200 -> {

                        val progress = msg.arg1
                        ref.mBind.sbMusic.progress = progress
                        ref.mBind.tvCurrentMillsMuiscDel.text = ref.getProgressStr(msg.arg1)
                        ref.mBind.lrcView.updateTime(progress.toLong())
                    }
                }

            }
        }
    }

    /**
     * Runs on the Timer's own thread and only reads the player position, handing it to the handler
     * as a message.
     */
    class MusicTimeTask(
        private var mHandler: Handler,
        private var mMediaPlayer: MediaPlayer
    ) : TimerTask() {
        override fun run() {
            if (mMediaPlayer != null) {
                val msg = Message()
                msg.what = 200
                msg.arg1 = mMediaPlayer.currentPosition
                mHandler.sendMessage(msg)
            }
        }
    }

    /**
     * Cancels the timer and task and drops queued position messages so no update touches the views
     * after destruction, then stops, resets and releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mMusicTimer?.cancel()
        mMusicTask?.cancel()
        weakMusicHandler.removeCallbacksAndMessages(null)
        if (mMediaPlayer != null) {
            mMediaPlayer?.apply {
                stop()
                reset()
                release()
            }
            mMediaPlayer = null
        }
    }

}
