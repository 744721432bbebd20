/*
 * Drives the login flows end to end under Robolectric against a StandInServer. It covers the Mine
 * tab before and after login, SMS login with its phone checks, captcha step and agreement
 * checkbox, one-key login with and without a carrier token, logout from settings, and a request
 * made without a token. Each test starts with a new server, cleared user storage and the login
 * event reset to false, because these are process-wide and would otherwise carry over between
 * tests. Taps go through a helper that first lets more time pass than the click debounce allows,
 * and asynchronous results are awaited with idleUntil.
 */
package com.alretro.music

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.LoginActivity
import com.alretro.music.activity.MainActivity
import com.alretro.music.activity.OneKeyLoginActivity
import com.alretro.music.activity.RecentPlayActivity
import com.alretro.music.activity.SettingsActivity
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.fragment.MusicFragment
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.UserDataStore
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** The Mine tab, SMS and one-key login, settings and logout, the 401 path. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        UserDataStore.clearData()
        // LiveDataEvent.loginEvent is a shared object; resetting it keeps a login from an earlier
        // test from reaching screens built in this one.
        LiveDataEvent.loginEvent.value = false
    }

    @After
    fun tearDown() = stopStandIn(server)

    /** A finger tap; the app's click debounce drops taps less than 500 ms apart. */
    private fun tap(view: View) {
        // 510 ms is just past the 500 ms debounce window, so back-to-back taps in one test are
        // never dropped as repeats. The idle after the click runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(510))
        clickPastRepeatGuard(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the class name of the next recorded activity start, or null if none was recorded;
     * each call takes that start off the record, so it is called once per expected navigation.
     */
    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mineShowsNotLoggedInGatesItsEntriesThenShowsTheUser() {
        // The controller is kept rather than only the activity so that its lifecycle can be driven
        // again after logging in.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val a = main.get()
        a.findViewById<View>(R.id.rb_mine).performClick()
        assertTrue(a.findViewById<View>(R.id.ll_notLogin_mine).isShown)
        tap(a.findViewById(R.id.iv_settings_mine))
        assertEquals(LoginActivity::class.java.name, started())

        loginAs(server)
        // The login happens after setup, so the activity is paused and resumed to run its resume
        // path again before the user's name is awaited.
        main.pause().resume()
        assertTrue(idleUntil { a.text(R.id.tv_userName_mine) == "乐迷小王" })
        assertTrue(a.findViewById<View>(R.id.rl_info_mine).isShown)
        assertFalse(a.findViewById<View>(R.id.ll_notLogin_mine).isShown)
        assertTrue(idleUntil { (a.findViewById<RecyclerView>(R.id.rv_recent_mine).adapter?.itemCount ?: 0) > 0 })
        tap(a.findViewById(R.id.iv_settings_mine))
        assertEquals(SettingsActivity::class.java.name, started())
    }

    @Test
    fun smsLoginChecksThePhoneSendsTheCodeAfterTheCaptchaAndLogsIn() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phone = login.findViewById<EditText>(R.id.et_phone_login)
        val getCode = login.findViewById<TextView>(R.id.tv_getCode_login)
        // The first two taps only raise toasts: one for an empty phone, one for a ten-digit number
        // that isPhoneNum rejects.
        tap(getCode)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        phone.setText("1380000000")
        tap(getCode)
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        phone.setText("13800000001")
        tap(getCode)
        // A valid number does not send the code at once; the captcha page in this WebView is shown
        // first.
        val web = login.findViewById<android.webkit.WebView>(R.id.wv_hybrid_login)
        assertTrue(web.isShown)
        // The page's button calls jsBridge.getData with the captcha result.
        val bridge = shadowOf(web).getJavascriptInterface("jsBridge") as LoginActivity.JsBridge
        // Calling the bridge directly plays the page's part. After a result with ret 0, the code
        // button starts its countdown text and the WebView is hidden.
        bridge.getData("""{"ret":0,"ticket":"t03abc","randstr":"@xyz","appid":""}""")
        assertTrue(idleUntil { getCode.text.endsWith("s后重新获取") })
        assertFalse(web.isShown)

        // The code is the one the server recorded for this phone and event, so the test does not
        // depend on how codes are generated.
        login.findViewById<EditText>(R.id.et_code_login).setText(server.lastSmsCode("13800000001", "mobilelogin"))
        tap(login.findViewById(R.id.btn_confirm_login))
        // The agreement checkbox gates the submit: without it only a toast appears and no request
        // decides the login.
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast())
        login.findViewById<CheckBox>(R.id.cb_mobileLogin).isChecked = true
        tap(login.findViewById(R.id.btn_confirm_login))
        // After success, the MainActivity built at the start shows the user's name without being
        // resumed, so the login reaches it through shared state rather than a lifecycle callback.
        assertTrue(idleUntil { login.isFinishing })
        assertFalse(MyUtils.isNoLogin())
        assertEquals("13800000001", UserDataStore.getData("mobile", ""))
        assertEquals(true, LiveDataEvent.loginEvent.value)
        assertEquals("乐迷小王", main.text(R.id.tv_userName_mine))
    }

    @Test
    fun oneKeyLoginIsNotAvailableWithoutACarrierTokenAndLogsInWithOne() {
        val oneKey = Robolectric.buildActivity(OneKeyLoginActivity::class.java,
            android.content.Intent().putExtras(Bundle().apply { putString("inviteCode", "") })).setup().get()
        oneKey.findViewById<CheckBox>(R.id.cb_agree_oneKeyLogin).isChecked = true
        // With no carrier token set, the confirm click ends in a toast and nobody is logged in.
        oneKey.findViewById<View>(R.id.btn_confirm_oneKeyLogin).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("移动数据网络未开启", ShadowToast.getTextOfLatestToast())
        assertTrue(MyUtils.isNoLogin())

        // The server issues the token for a given phone, so the login that follows must store that
        // phone.
        PhoneNumberAuthHelper.carrierToken = server.issueOneKeyToken("13800000002")
        oneKey.findViewById<View>(R.id.btn_confirm_oneKeyLogin).performClick()
        assertTrue(idleUntil { oneKey.isFinishing })
        assertEquals("13800000002", UserDataStore.getData("mobile", ""))
        assertFalse(MyUtils.isNoLogin())
        assertEquals(true, LiveDataEvent.loginEvent.value)
    }

    @Test
    fun logoutClearsTheUserSetsTheLoginEventAndStopsTheMusic() {
        loginAs(server)
        // The event is set to true by hand so that logout has a true value to turn false.
        LiveDataEvent.loginEvent.value = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val music = main.supportFragmentManager.fragments.filterIsInstance<MusicFragment>().single()
        // shouldPlay is set directly so the test can see logout clear it on the existing fragment.
        music.shouldPlay = true
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // Logout is read back from the MainActivity and MusicFragment built before it, which are
        // not recreated, so their state must change in place.
        tap(settings.findViewById(R.id.btn_logout_settings))
        assertTrue(settings.isFinishing)
        assertTrue(MyUtils.isNoLogin())
        assertEquals(false, LiveDataEvent.loginEvent.value)
        assertFalse(music.shouldPlay)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_notLogin_mine).visibility)
    }

    @Test
    fun aProtectedRequestWithoutATokenOpensTheLoginScreen() {
        val recent = Robolectric.buildActivity(RecentPlayActivity::class.java).setup().get()
        // The list's auto-refresh starts the request after its pull-down animation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // No login was made here, so the request goes out without a token. The answer makes the
        // screen finish and open LoginActivity, which is read from this activity's own shadow.
        assertTrue(idleUntil { recent.isFinishing })
        assertEquals(LoginActivity::class.java.name, shadowOf(recent).nextStartedActivity.component!!.className)
    }
}
