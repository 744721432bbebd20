package com.alretro.music.activity

import android.os.Bundle
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.databinding.ActivityMainBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.fragment.ActivityFragment
import com.alretro.music.fragment.HomeFragment
import com.alretro.music.fragment.MineFragment
import com.alretro.music.fragment.MusicFragment
import com.alretro.music.fragment.MusicMarketFragment
import com.alretro.music.service.MyIntentService
import com.alretro.music.service.MyPushService
import com.igexin.sdk.PushManager
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: five tab pages under a bottom tab bar, and a floating control that shows while
 * a song plays and leads to the player.
 */
class MainActivity : BaseViewActivity<BaseViewModel, ActivityMainBinding>() {
    /**
     * Lazy because mBind is not ready at construction. The order must match pages: tab i shows
     * page i.
     */
    private val tabs by lazy { listOf(mBind.rbHome, mBind.rbMusic, mBind.rbShop, mBind.rbActivity, mBind.rbMine) }
    /**
     * Each entry is a constructor, so every call builds a new fragment.
     */
    private val pages: List<() -> Fragment> =
        listOf(::HomeFragment, ::MusicFragment, ::MusicMarketFragment, ::ActivityFragment, ::MineFragment)

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // Getui push: the app's own push service and the service that receives client ids and messages.
        PushManager.getInstance().initialize(applicationContext, MyPushService::class.java)
        PushManager.getInstance().registerPushIntentService(applicationContext, MyIntentService::class.java)
        // Pages change only through the tab bar, never by swiping.
        mBind.vpMain.isUserInputEnabled = false
        // Every page stays created, so the player receives play events while another tab shows.
        mBind.vpMain.offscreenPageLimit = pages.size - 1
        mBind.vpMain.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            // Must return a new instance on each call; the adapter restores and recreates
            // fragments itself.
            override fun createFragment(position: Int) = pages[position]()
        }
        mBind.rgMain.setOnCheckedChangeListener { _, checkedId ->
            tabs.forEachIndexed { index, tab ->
                val checked = tab.id == checkedId
                tab.setTextAppearance(if (checked) R.style.bottom_tab_title_active else R.style.bottom_tab_title_inactive)
                // No smooth scroll, so the pager jumps straight to the page without passing the
                // ones in between.
                if (checked) mBind.vpMain.setCurrentItem(index, false)
            }
        }
        // Hidden until a "showHomeMusicBar" or "resumeMusicHome" event arrives.
        gone(mBind.rlMusicControlMain)
        // Checking the radio button runs the tab listener, which switches the page.
        mBind.rlMusicControlMain.setOnClickListener { mBind.rbMusic.isChecked = true }
        // The home page's web links ask for a tab by its index.
        LiveDataEvent.shouyeIsClick.observe(this) { index ->
            index.toIntOrNull()?.let { tabs.getOrNull(it)?.isChecked = true }
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // "playMusic" also brings the music tab forward, so the player shows the song that was
        // asked for.
        when (msgBean.msgType) {
            "switchToMusicPage", "playMusic" -> mBind.rbMusic.isChecked = true
            "showHomeMusicBar", "resumeMusicHome" -> {
                visible(mBind.rlMusicControlMain)
                // The rotation restarts on each event. "stopMusicHome" only clears it and leaves
                // the control visible.
                mBind.ivMusicBgMain.startAnimation(AnimationUtils.loadAnimation(this, R.anim.img_rotate_animation))
            }
            "stopMusicHome" -> mBind.ivMusicBgMain.clearAnimation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
