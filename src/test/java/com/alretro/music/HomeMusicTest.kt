package com.alretro.music

import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.GoodsDetailActivity
import com.alretro.music.activity.LoginActivity
import com.alretro.music.activity.MainActivity
import com.alretro.music.activity.RecentPlayActivity
import com.alretro.music.activity.SearchMusicActivity
import com.alretro.music.databinding.FragmentHomeBinding
import com.alretro.music.databinding.FragmentMusicBinding
import com.alretro.music.fragment.HomeFragment
import com.alretro.music.fragment.MusicFragment
import com.alretro.music.utils.UserDataStore
import me.wcy.lrcview.LrcView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import standin.server.StandInServer
import java.time.Duration

/** The Home tab and the music player on the Music tab, through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class HomeMusicTest {
    private lateinit var server: StandInServer
    private lateinit var main: ActivityController<MainActivity>
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun setUp() {
        server = startStandIn()
        UserDataStore.clearData()
        // Each song of the stand-in plays for a minute.
        for (id in 301..306) {
            // Ids 301..306 are the six songs of the home grid. Each URL gets a 60 000 ms duration
            // and a 0 preparation delay, which is why the end time reads "1:00" and why one 60 s
            // idle ends a song.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.baseUrl()}media/song-$id.wav"), MediaInfo(60_000, 0))
        }
        // Every player the app creates is kept so tests can check the newest one's playing state.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
        // The main screen's record spins for as long as a song plays; frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // main is set in start(), which every test calls, so the lateinit is always initialised
        // here.
        main.pause().stop().destroy()
        stopStandIn(server)
    }

    /** MainActivity as the splash opens it; a second passes so the home list's auto-refresh starts. */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also {
        main = it
        // 2000 ms runs as 100 frames of 20 ms.
        pass(2000)
    }.get()
    private val home: FragmentHomeBinding get() = fragment<HomeFragment>().mBind
    private val music: FragmentMusicBinding get() = fragment<MusicFragment>().mBind
    private inline fun <reified F> fragment(): F = main.get().supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** A click after the app's 500 ms repeat guard has passed. */
    private fun tap(view: View) {
        clickPastRepeatGuard(view)
        // Two 20 ms frames, so work the click posts gets to run.
        pass(40)
    }

    /** Like idleUntil, but frames pass meanwhile (the choreographer is paused, and a pending layout holds back the queue). */
    private fun waitFor(condition: () -> Boolean): Boolean =
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); condition() }

    /** Lets time pass in frames, so animations run and lists and popups lay out. */
    private fun pass(ms: Long) = repeat((ms / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    /**
     * 100 ms, that is five frames.
     */
    private fun layout() = pass(100)

    private fun views(root: View = main.get().window.decorView): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    private fun viewsWithId(id: Int) = views().filter { it.id == id && it.isShown }
    private fun shownTexts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }
    /**
     * Null unless the most recent player is playing, so a paused or never-created player fails any
     * name comparison.
     */
    private fun nowPlaying() = players.lastOrNull()?.takeIf { it.isPlaying }?.let { music.tvMusicNameMusicDel.text.toString() }
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId
    private fun startedActivity() = shadowOf(main.get()).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    /**
     * Reads the LrcView's private field "current" (the highlighted line index) by reflection; this
     * breaks if that field is renamed.
     */
    private fun lrcLine(view: LrcView) = LrcView::class.java.getDeclaredField("current").apply { isAccessible = true }.getInt(view)
    /**
     * True when user 1001 has a collect row of type 0 (songs) for song 301.
     */
    private fun songCollected() = server.table("collects").map { it.asJsonObject }
        .any { it["user_id"].asString == "1001" && it["type"].asInt == 0 && it["target_id"].asString == "301" }

    @Test
    fun homeShowsTheFeedAndItsEntriesOpenTheirScreens() {
        start()
        assertTrue(waitFor { home.rvListHome.adapter?.itemCount == 6 && home.rvMusicianHome.adapter?.itemCount == 3 && home.bannerHome.realCount == 3 })
        layout()
        assertTrue(shownTexts(home.rvListHome).containsAll(listOf("老唱机", "霓虹灯下", "夏夜的歌")))
        assertTrue(shownTexts(home.rvMusicianHome).containsAll(listOf("林晚风", "铁轨乐队", "夏夜")))

        // The first banner is the product launch: the goods page with its id.
        val pager = home.bannerHome.viewPager2.getChildAt(0) as RecyclerView
        // The banner's ViewPager2 holds its pages in a RecyclerView as its first child; the holder
        // at the current item is the shown page.
        pager.findViewHolderForAdapterPosition(home.bannerHome.viewPager2.currentItem)!!.itemView.performClick()
        startedActivity()!!.let {
            assertEquals(GoodsDetailActivity::class.java.name, it.component!!.className)
            assertEquals("101", it.getStringExtra("productId"))
        }
        // Logged out: the rank tile asks for login, recent play and the keyboard's search do not.
        tap(home.ivHotRankHome)
        assertEquals(LoginActivity::class.java.name, startedActivity()!!.component!!.className)
        tap(home.llRecentPlayHome)
        assertEquals(RecentPlayActivity::class.java.name, startedActivity()!!.component!!.className)
        home.etSearchHome.setText("磁带")
        home.etSearchHome.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        startedActivity()!!.let {
            assertEquals(SearchMusicActivity::class.java.name, it.component!!.className)
            assertEquals("磁带", it.getStringExtra("keyword"))
        }
    }

    @Test
    fun aSongPickedOnHomePlaysAndTheMusicTabFollowsWithLyrics() {
        start()
        assertTrue(waitFor { home.rvListHome.adapter?.itemCount == 6 && music.tvMusicNameMusicDel.text.toString() == "老唱机" })
        // Showing the first song must not create a player; one appears only when something is
        // played.
        assertTrue(players.isEmpty())
        layout()
        home.rvListHome.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(waitFor { nowPlaying() == "霓虹灯下" })
        assertEquals(0, main.get().mBind.vpMain.currentItem)
        assertEquals(View.VISIBLE, home.rlMusicPlayBarHome.visibility)
        assertEquals("霓虹灯下", home.tvSongNameMusicPlay.text.toString())
        assertEquals("夏夜", home.tvMusicianMusicPlay.text.toString())

        // The bar leads to the Music tab; the lyric line follows the play time (lines at 0, 0.4, 0.8 s).
        tap(home.rlMusicPlayBarHome)
        assertEquals(1, main.get().mBind.vpMain.currentItem)
        assertEquals("1:00", music.tvTimeEndMusicDel.text.toString())
        assertTrue(waitFor { music.sbMusic.progress >= 400 })
        // Progress is read once, and the clock may already be past 800 ms when the line is read.
        // Lines start at 0, 400 and 800 ms, so progress 400..799 gives line index 1 and 800 or
        // more gives 2.
        assertEquals(if (music.sbMusic.progress >= 800) 2 else 1, lrcLine(music.lrcView))
        assertTrue(waitFor { music.sbMusic.progress >= 800 && lrcLine(music.lrcView) == 2 })

        // The mini-bar's pause pauses the player; its queue popup plays the song picked there.
        tap(home.ivPlayMusicPlay)
        assertFalse(players.last().isPlaying)
        tap(home.ivSongsListMusicPlay)
        layout()
        viewsWithId(R.id.rl_root_itemMusicListPopupHome)[0].performClick()
        assertTrue(waitFor { nowPlaying() == "老唱机" })
        assertEquals("老唱机", home.tvSongNameMusicPlay.text.toString())

        // The player keeps its own queue: a song removed there stays in Home's grid.
        tap(music.ivOpenListMusic)
        layout()
        // Row 1's delete removes 302 from the player's queue only: 6 becomes 5 there, while Home
        // keeps 6.
        viewsWithId(R.id.iv_delete_itemMusicList)[1].performClick()
        assertEquals(5, fragment<MusicFragment>().mMusicList.size)
        assertEquals(6, home.rvListHome.adapter?.itemCount)
    }

    @Test
    fun musicTabPlaysCollectsAndPicksAGenre() {
        loginAs(server)
        val activity = start()
        activity.mBind.rbMusic.performClick()
        assertEquals(1, activity.mBind.vpMain.currentItem)
        // The first song is shown, not played; the seeded user has collected it.
        assertTrue(waitFor { music.tvMusicNameMusicDel.text.toString() == "老唱机" })
        assertEquals("林晚风", music.tvMusicianMusicDel.text.toString())
        // The seeded user's collects include song 301, so the heart starts red.
        assertEquals(R.mipmap.ic_heart_red, icon(music.ivHeartMusicDel))
        assertTrue(players.isEmpty())

        tap(music.ivPlayMusicDel)
        assertEquals("老唱机", nowPlaying())
        assertEquals(View.VISIBLE, home.rlMusicPlayBarHome.visibility)
        tap(music.ivPlayMusicDel)
        assertFalse(players.last().isPlaying)

        tap(music.ivHeartMusicDel)
        assertTrue(waitFor { icon(music.ivHeartMusicDel) == R.mipmap.ic_heart_grey })
        assertFalse(songCollected())
        tap(music.ivHeartMusicDel)
        assertTrue(waitFor { icon(music.ivHeartMusicDel) == R.mipmap.ic_heart_red })
        assertTrue(songCollected())

        tap(music.llChooseTypeMusic)
        layout()
        viewsWithId(R.id.tv_itemMusicTypePopup).first { (it as TextView).text == "摇滚" }.performClick()
        assertTrue(waitFor { nowPlaying() == "磁带" })
        assertEquals("摇滚", music.tvAlbumTypeMusicDel.text.toString())
    }

    @Test
    fun queueWrapsBothWaysAdvancesAtTheEndAndSkipsARemovedPlayingSong() {
        val activity = start()
        activity.mBind.rbMusic.performClick()
        assertTrue(waitFor { music.tvMusicNameMusicDel.text.toString() == "老唱机" })

        // Previous on the first song wraps to the last (306); next on the last wraps back to the
        // first.
        tap(music.ivPreSongMusicDel)
        assertTrue(waitFor { nowPlaying() == "夏夜的歌" })
        tap(music.ivNextSongMusicDel)
        assertTrue(waitFor { nowPlaying() == "老唱机" })
        // The song ends: the next one plays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(waitFor { nowPlaying() == "霓虹灯下" })

        // Removing the playing song plays the one after it; picking a row plays that song.
        tap(music.ivOpenListMusic)
        layout()
        val title = viewsWithId(R.id.tv_title_popupMusicList)[0] as TextView
        // Deleting row 1 (302, the playing song) leaves 301, 303..306, and 303, the song after it,
        // takes over.
        assertEquals("播放列表（6首）", title.text.toString())
        viewsWithId(R.id.iv_delete_itemMusicList)[1].performClick()
        assertTrue(waitFor { nowPlaying() == "磁带" })
        assertEquals("播放列表（5首）", title.text.toString())
        assertEquals(listOf("301", "303", "304", "305", "306"), fragment<MusicFragment>().mMusicList.map { it.id })
        layout()
        // Row 2 of the five left is 304, so the position becomes 2.
        viewsWithId(R.id.rl_root_itemMusicListPopup)[2].performClick()
        assertTrue(waitFor { nowPlaying() == "铁轨" })
        assertEquals(2, fragment<MusicFragment>().mMusicPos)
    }
}
