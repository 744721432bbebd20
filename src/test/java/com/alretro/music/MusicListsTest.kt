/*
 * Robolectric tests drive the music list screens opened from the Home tab against the server
 * returned by startStandIn, idling the main looper until each list loads. They then check rendered
 * row text, rows in the server's collects table, the intents each screen starts, and the EventBus
 * messages of type playMusic. setUp clears the stored user, resets the search history and
 * registers the test as a subscriber, so onEvent gathers playback messages into played. tearDown
 * unregisters before stopping the server. Every test but the last calls loginAs first; the last
 * stays logged out and expects each gated entry to start LoginActivity.
 */
package com.alretro.music

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.BoxDelActivity
import com.alretro.music.activity.CategoryActivity
import com.alretro.music.activity.DigitalAlbumActivity
import com.alretro.music.activity.GoodsDetailActivity
import com.alretro.music.activity.HotRankActivity
import com.alretro.music.activity.LoginActivity
import com.alretro.music.activity.MainActivity
import com.alretro.music.activity.MusicianDelActivity
import com.alretro.music.activity.MusicianListActivity
import com.alretro.music.activity.MyCollectionActivity
import com.alretro.music.activity.NewRankActivity
import com.alretro.music.activity.RecentPlayActivity
import com.alretro.music.activity.RecommendActivity
import com.alretro.music.activity.SearchMusicActivity
import com.alretro.music.activity.SongsListActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.UserDataStore
import com.drake.brv.utils.models
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** The music lists reached from the Home tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class MusicListsTest {
    /**
     * Created anew in setUp for each test; the tests read its tables to confirm what a click
     * changed on the server.
     */
    private lateinit var server: StandInServer
    /**
     * Filled only by onEvent. JUnit makes a new test instance per method, so each test starts with
     * an empty list, and played.single() fails if a screen posts more than one playMusic message.
     */
    private val played = ArrayList<EventBusMsgBean>()

    @Subscribe
    fun onEvent(msg: EventBusMsgBean) {
        // Other message types are dropped, so the size and order checks on played count only
        // playback requests.
        if (msg.msgType == "playMusic") played.add(msg)
    }

    @Before
    fun setUp() {
        // Clearing user data leaves the test logged out until it calls loginAs.
        server = startStandIn()
        UserDataStore.clearData()
        // Resetting the history lets the search test compare the stored history with its one
        // keyword.
        AppDataStore.putData("searchMusicHistory", "")
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Unregistering first means no message posted during shutdown reaches the list of a
        // finished test.
        EventBus.getDefault().unregister(this)
        stopStandIn(server)
    }

    /** Runs the main looper with the clock moving (refresh layouts start their load after a delay). */
    private fun waitFor(condition: () -> Boolean) =
        assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() })

    /**
     * The extras become an Intent bundle, and setup() takes the activity through create, start and
     * resume before get() returns it.
     */
    private fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<String, String>): T =
        Robolectric.buildActivity(cls, Intent().putExtras(bundleOf(*extras))).setup().get()

    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /**
     * findViewHolderForAdapterPosition returns null until that position is laid out, so the wait
     * gives the list a chance to bind the row before it is read.
     */
    private fun RecyclerView.row(pos: Int): View {
        waitFor { findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Walks the row depth-first and joins every TextView's text with spaces; other leaf views add
     * an empty part. A row holding TextViews "A" and "B" gives "A B", so checks use contains
     * rather than equality.
     */
    private fun View.texts(): String =
        if (this is ViewGroup) (0 until childCount).joinToString(" ") { getChildAt(it).texts() } else (this as? TextView)?.text?.toString().orEmpty()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The tests pass type 0 with song ids and type 1 with a playlist id; a match needs user_id
     * "1001" as well.
     */
    private fun collected(type: Int, id: String) = server.table("collects").map { it.asJsonObject }
        .any { it["user_id"].asString == "1001" && it["type"].asInt == type && it["target_id"].asString == id }

    /**
     * nextStartedActivity removes the intent it returns, so consecutive calls see consecutive
     * launches, and null when none is left.
     */
    private fun nextStarted(a: Activity) = shadowOf(a).nextStartedActivity

    @Test
    fun searchListsSongsKeepsHistoryCollectsAndPlays() {
        loginAs(server)
        val a = open(SearchMusicActivity::class.java, "keyword" to "晚风")
        val rv = a.list(R.id.rv_searchMusic)
        // Search results arrive asynchronously, so the count is awaited before rows are read.
        waitFor { rv.adapter?.itemCount == 2 }
        assertTrue(rv.row(0).texts().contains("老唱机"))
        assertTrue(rv.row(1).texts().contains("晚风"))
        assertEquals("晚风", AppDataStore.getData("searchMusicHistory", ""))

        // The heart on row 1 toggles the collect state of song 305, which shows up as a collects
        // row.
        rv.row(1).findViewById<View>(R.id.iv_heart_itemNewRank).performClick()
        waitFor { collected(0, "305") }
        waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }

        a.findViewById<View>(R.id.ll_playAll_searchMusic).performClick()
        // Play all posts two playMusic messages for song 301: the first carries the two-song list,
        // the second the album type "search" with the keyword as album id.
        assertEquals(listOf("301", "301"), played.map { it.goodsId })
        assertEquals(2, played[0].songsList!!.size)
        assertEquals("search" to "晚风", played[1].albumType to played[1].albumId)
        assertTrue(a.isFinishing)
    }

    @Test
    fun playAllWithAnEmptyListOnlyToasts() {
        loginAs(server)
        val a = open(SearchMusicActivity::class.java, "keyword" to "没有这首歌")
        // Non-null models means the adapter has received its (empty) result, so the click below
        // sees a loaded list.
        waitFor { a.list(R.id.rv_searchMusic).models != null }
        a.findViewById<View>(R.id.ll_playAll_searchMusic).performClick()
        assertEquals("播放列表为空", ShadowToast.getTextOfLatestToast())
        assertTrue(played.isEmpty())
        assertTrue(!a.isFinishing)
    }

    @Test
    fun hotChartListsByPlaysCollectsAndPlays() {
        loginAs(server)
        val a = open(HotRankActivity::class.java)
        val rv = a.list(R.id.rv_hotRank)
        // Six rows once loaded; row 0 must be 磁带, which is the order the chart is expected to
        // have.
        waitFor { rv.adapter?.itemCount == 6 }
        assertTrue(rv.row(0).texts().contains("磁带"))
        rv.row(0).findViewById<View>(R.id.iv_heart_itemNewRank).performClick()
        waitFor { collected(0, "303") }
        rv.row(1).performClick()
        assertEquals("304", played.single().goodsId)
        assertTrue(a.isFinishing)
    }

    @Test
    fun newChartListsNewestFirstAndUncollects() {
        loginAs(server)
        val a = open(NewRankActivity::class.java)
        val rv = a.list(R.id.rv_newRank)
        waitFor { rv.adapter?.itemCount == 6 }
        assertTrue(rv.row(0).texts().contains("夏夜的歌"))
        // Row 5 is the last row; song 301 is already collected, so the heart removes the collects
        // row instead of adding one.
        rv.row(5).findViewById<View>(R.id.iv_heart_itemNewRank).performClick()
        waitFor { !collected(0, "301") }
        waitFor { ShadowToast.getTextOfLatestToast() == "取消收藏成功" }
        rv.row(0).performClick()
        assertEquals("306", played.single().goodsId)
    }

    @Test
    fun recommendationsPlayAll() {
        loginAs(server)
        val a = open(RecommendActivity::class.java)
        val rv = a.list(R.id.rv_recommend)
        waitFor { rv.adapter?.itemCount == 3 }
        assertTrue(rv.row(0).texts().contains("老唱机"))
        a.findViewById<View>(R.id.ll_playAll_recommend).performClick()
        assertEquals(listOf("301", "303", "304"), played.single().songsList!!.map { it.id })
        assertTrue(a.isFinishing)
    }

    @Test
    fun categoriesLeadToPlaylists() {
        loginAs(server)
        val a = open(CategoryActivity::class.java)
        val tabs = a.list(R.id.rv_tab_category)
        val grid = a.list(R.id.rv_category)
        // The tab strip and the grid load separately, so both counts are awaited together.
        waitFor { tabs.adapter?.itemCount == 4 && grid.adapter?.itemCount == 3 }
        assertEquals("摇滚", tabs.row(2).texts())
        grid.row(0).performClick()
        assertEquals("31", nextStarted(a).getStringExtra("projectId"))

        tabs.row(2).findViewById<View>(R.id.tv_name_itemCategoryTab).performClick()
        // Peeking does not consume the intent, so nextStarted can still read it afterwards.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val started = nextStarted(a)
        assertEquals(SongsListActivity::class.java.name, started.component!!.className)
        assertEquals("32", started.getStringExtra("projectId"))
    }

    @Test
    fun playlistShowsSongsCollectsAndPlayAllCountsAPlay() {
        loginAs(server)
        val a = open(SongsListActivity::class.java, "projectId" to "33")
        val rv = a.list(R.id.rv_songs_songsList)
        waitFor { rv.adapter?.itemCount == 2 }
        assertEquals("城市霓虹", a.text(R.id.tv_projectName_songsList))
        assertTrue(rv.row(1).texts().contains("夏夜的歌"))

        a.findViewById<View>(R.id.ll_collect_songsList).performClick()
        waitFor { collected(1, "33") }
        a.findViewById<View>(R.id.ll_playAll_songsList).performClick()
        waitFor { played.isNotEmpty() }
        // Play all on the playlist is expected to raise project 33's playVolume on the server to
        // 801.
        val volume = server.table("projects").map { it.asJsonObject }.first { it["id"].asString == "33" }["playVolume"].asInt
        assertEquals(801, volume)
        assertEquals("302", played.single().goodsId)
        assertTrue(a.isFinishing)
    }

    @Test
    fun musicianDirectoryOpensAMusician() {
        loginAs(server)
        val a = open(MusicianListActivity::class.java)
        val rv = a.list(R.id.rv_musicianList)
        waitFor { rv.adapter?.itemCount == 3 }
        assertTrue(rv.row(1).texts().contains("铁轨乐队"))
        rv.row(1).performClick()
        val started = nextStarted(a)
        assertEquals(MusicianDelActivity::class.java.name, started.component!!.className)
        assertEquals("22", started.getStringExtra("musicianId"))
    }

    @Test
    fun musicianPageListsTheirSongsAndPlaysAll() {
        loginAs(server)
        val a = open(MusicianDelActivity::class.java, "musicianId" to "22")
        // This screen is awaited through its count label, which shows the two songs once they are
        // loaded.
        waitFor { a.text(R.id.tv_allCount_musicianDel) == "播放全部（2首）" }
        assertEquals("铁轨乐队", a.text(R.id.tv_name_musicianDel))
        a.findViewById<View>(R.id.ll_playAll_musicianDel).performClick()
        assertEquals(listOf("303", "304"), played.single().songsList!!.map { it.id })
        assertTrue(a.isFinishing)
    }

    @Test
    fun recentPlaysListTheServerHistory() {
        loginAs(server)
        val a = open(RecentPlayActivity::class.java)
        val rv = a.list(R.id.rv_songs_recentPlay)
        waitFor { a.text(R.id.tv_playAll_recentPlay) == "播放全部（1首）" }
        assertTrue(rv.row(0).texts().contains("磁带"))
        rv.row(0).findViewById<View>(R.id.iv_heart_itemNewRank).performClick()
        waitFor { collected(0, "303") }
        rv.row(0).performClick()
        assertEquals("303", played.single().goodsId)
        assertTrue(a.isFinishing)
    }

    @Test
    fun myCollectionListsCountsAndUncollects() {
        loginAs(server)
        val a = open(MyCollectionActivity::class.java)
        val songs = a.list(R.id.rv_songs_myCollection)
        // The counts and the song list fill in separately, so both are awaited before any
        // assertion.
        waitFor { a.text(R.id.tv_album_myCollection) == "专辑 1" && songs.adapter?.itemCount == 1 }
        assertEquals("歌曲 1", a.text(R.id.tv_songs_myCollection))
        assertTrue(songs.row(0).texts().contains("老唱机"))

        songs.row(0).findViewById<View>(R.id.iv_heart_itemNewRank).performClick()
        // Uncollecting the only song drops the count to 0, empties the adapter and shows the empty
        // view.
        waitFor { a.text(R.id.tv_songs_myCollection) == "歌曲 0" }
        assertTrue(!collected(0, "301"))
        assertEquals(0, songs.adapter!!.itemCount)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rl_empty_myCollection).visibility)

        // Tapping the album count switches to the album list.
        a.findViewById<View>(R.id.tv_album_myCollection).performClick()
        val albums = a.list(R.id.rv_album_myCollection)
        waitFor { albums.adapter?.itemCount == 1 }
        assertTrue(albums.row(0).texts().contains("铁轨上的夏天"))
        albums.row(0).performClick()
        assertEquals("32", nextStarted(a).getStringExtra("projectId"))
    }

    @Test
    fun calendarShowsCountdownsAndOpensTheDetail() {
        loginAs(server)
        val a = open(DigitalAlbumActivity::class.java)
        val rv = a.list(R.id.rv_cal_digitalAlbum)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        // A lambda, so each call reads the status from the row bound at that moment.
        val status = { rv.row(0).findViewById<TextView>(R.id.tv_status_itemCalAlbum).text.toString() }
        assertTrue(status().startsWith("距开售"))
        // Advancing the clock five seconds and then rebinding row 0 gives a later countdown text;
        // strings are compared lexicographically, so equal or smaller passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val left = status()
        rv.adapter!!.notifyItemChanged(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(status() <= left)
        // Row 0 opens BoxDelActivity with type 首发, and row 1 opens GoodsDetailActivity.
        rv.row(0).performClick()
        val box = nextStarted(a)
        assertEquals(BoxDelActivity::class.java.name, box.component!!.className)
        assertEquals("首发", box.getStringExtra("type"))
        rv.row(1).performClick()
        assertEquals(GoodsDetailActivity::class.java.name, nextStarted(a).component!!.className)
    }

    @Test
    fun gatedTilesAndAnExpiredSessionOpenLogin() {
        // No loginAs here, so setUp's cleared user data leaves every entry gated.
        val main = open(MainActivity::class.java)
        for (id in listOf(R.id.iv_hotRank_home, R.id.iv_newRank_home, R.id.ll_recommend_home, R.id.ll_category_home,
            R.id.ll_collection_home, R.id.rl_moreMusician_home, R.id.iv_digitalAlbum_home)) {
            // nextStarted consumes each launch, so every check sees only the intent from the tile
            // just clicked, and a tile that starts nothing fails on the null class name.
            clickPastRepeatGuard(main.findViewById(id))
            assertEquals(LoginActivity::class.java.name, nextStarted(main)?.component?.className)
        }
        val recent = open(RecentPlayActivity::class.java)
        // Without a login, RecentPlayActivity is expected to finish on its own after starting
        // LoginActivity.
        waitFor { recent.isFinishing }
        assertEquals(LoginActivity::class.java.name, nextStarted(recent).component!!.className)
    }
}
