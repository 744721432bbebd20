/*
 * Plays a bundled intro video as a splash screen, then opens MainActivity and finishes. initView
 * builds the player, mutes it when the stored openVideoSilent setting is true, and starts
 * playback; a listener leaves when the video ends. A four-second countdown offers a skip label
 * that releases everything and leaves at once. onDestroy releases the player and timer.
 */
package com.alretro.music.activity

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityWelcomeBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.viewmodel.WelcomeViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.visible

class WelcomeActivity : BaseViewActivity<WelcomeViewModel, ActivityWelcomeBinding>() {
    private var mPlayer: ExoPlayer? = null
    private var mTimerUtils: CountDownTimer? = null
    private var mShouldSilent = false

    override fun initView(savedInstanceState: Bundle?) {
        //加载原始资源文件
        val fileUrl = Uri.parse("android.resource://$packageName/${R.raw.welcome}")
        mPlayer = ExoPlayer.Builder(this).build()
        mBind.videoWelcome.useController = false
        //绑定播放器
        mBind.videoWelcome.player = mPlayer
        //获取静音设置
        mShouldSilent = AppDataStore.getData("openVideoSilent", false)
        //创建媒体项目
        val mediaItem = MediaItem.fromUri(fileUrl)
        mPlayer?.setMediaItem(mediaItem)
        if (mShouldSilent) {
            mPlayer?.volume = 0F
        } else {
            mPlayer?.volume = 1F
        }
        mPlayer?.prepare()
        mPlayer?.play()
        // The listener is added after play() and reacts only to STATE_ENDED, so navigation waits
        // until the video has played through.
        mPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    toStartActivity(MainActivity::class.java)
                    finish()
                }
            }
        })
        // The player and timer are released and cleared before navigating, so neither keeps
        // running behind the finishing activity.
        mBind.bannerSkip.setOnClickListener {
            mPlayer?.release()
            mPlayer = null
            mTimerUtils?.cancel()
            mTimerUtils = null
            toStartActivity(MainActivity::class.java)
            finish()
        }

        // Runs 4000 ms with a tick every 1000 ms; integer division floors the time left, so 3999
        // ms shows 3 and 2500 ms shows 2.
        mTimerUtils = object : CountDownTimer(4 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                visible(mBind.bannerSkip)
                val time = (millisUntilFinished / 1000).toInt()
                mBind.bannerSkip.text = "跳过(" + time + "S)"
            }

            // Once the countdown ends the skip label is hidden, so skipping is no longer offered.
            override fun onFinish() {
                gone(mBind.bannerSkip)
            }
        }
        mTimerUtils?.start()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        mPlayer?.release()
        mPlayer = null
        mTimerUtils?.cancel()
        mTimerUtils = null
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true, 0.2f)
            .init()
    }
}
