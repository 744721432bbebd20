/*
 * Drives the splash screen and the main screen under Robolectric, with a fresh StandInServer for
 * each test. The splash test reads the countdown label once the main looper has run its posted
 * work. It then checks that skipping starts MainActivity and finishes the splash. The tab test
 * clicks each bottom tab, idles the looper so pager and fragment changes settle, and checks both
 * the pager position and the resumed page. It ends by posting an EventBus message and checking
 * that the pager moves to the Music page.
 */
package com.alretro.music

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import com.alretro.music.activity.MainActivity
import com.alretro.music.activity.WelcomeActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.fragment.ActivityFragment
import com.alretro.music.fragment.HomeFragment
import com.alretro.music.fragment.MineFragment
import com.alretro.music.fragment.MusicFragment
import com.alretro.music.fragment.MusicMarketFragment
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** The splash and the main screen's tabs. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Set in setUp for every test; tearDown stops it and clears the base URL property.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
    }

    @After
    fun tearDown() = stopStandIn(server)

    @Test
    fun splashCountsDownAndSkipOpensTheMainScreen() {
        val splash = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // idle() runs only work due at the current paused time, so the label still shows the first
        // count.
        shadowOf(Looper.getMainLooper()).idle()
        val skip = splash.mBind.bannerSkip
        assertEquals("跳过(3S)", skip.text.toString())

        skip.performClick()
        // Reads the intent the splash recorded; if nothing was started, the !! on component fails
        // the test.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun eachTabShowsItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        val tabs = listOf(
            main.mBind.rbHome to HomeFragment::class.java,
            main.mBind.rbMusic to MusicFragment::class.java,
            main.mBind.rbShop to MusicMarketFragment::class.java,
            main.mBind.rbActivity to ActivityFragment::class.java,
            main.mBind.rbMine to MineFragment::class.java,
        )
        // Goes from index 4 down to 0, so each click selects a tab other than the one just
        // checked.
        for ((index, tab) in tabs.withIndex().reversed()) {
            tab.first.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(index, main.mBind.vpMain.currentItem)
            // Relies on the pager's adapter tagging each page fragment "f" plus its position, as
            // ViewPager2's FragmentStateAdapter does with default item ids.
            val page: Fragment? = main.supportFragmentManager.findFragmentByTag("f$index")
            // isInstance(null) is false, so the !! is reached only for a found page; the message
            // names the class actually found.
            assertTrue("page $index is ${page?.javaClass}", tab.second.isInstance(page) && page!!.isResumed)
        }
        // A song played from a list screen brings the Music tab up.
        EventBus.getDefault().post(EventBusMsgBean("playMusic"))
        shadowOf(Looper.getMainLooper()).idle()
        // Index 1 is the Music tab in the list above.
        assertEquals(1, main.mBind.vpMain.currentItem)
    }
}
