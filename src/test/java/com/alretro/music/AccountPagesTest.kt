package com.alretro.music

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMResponse
import com.alretro.music.activity.AboutActivity
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.activity.CustomerServiceActivity
import com.alretro.music.activity.ExchangeCodeActivity
import com.alretro.music.activity.InviteRecordActivity
import com.alretro.music.activity.MainActivity
import com.alretro.music.activity.QuestionDelActivity
import com.alretro.music.activity.UploadMusicActivity
import com.alretro.music.activity.VerifyActivity
import com.alretro.music.activity.VersionActivity
import com.alretro.music.fragment.web.NewsDelFragment
import com.alretro.music.service.MyIntentService
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.UserDataStore
import com.alretro.music.widgets.CustomToolBar
import com.alretro.music.widgets.popup.CustomImageViewerPopup
import com.igexin.sdk.GTIntentService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.interceptors.AndroidInterceptors
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.io.File

/** Web pages, verification, invite, about, help, exchange code, version, upload, push. */
@RunWith(RobolectricTestRunner::class)
class AccountPagesTest {
    private lateinit var server: StandInServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startStandIn()
        UserDataStore.clearData()
    }

    @After
    fun tearDown() = stopStandIn(server)

    private fun <T : Activity> open(cls: Class<T>, extras: Bundle? = null): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { extras?.let { putExtras(it) } }).setup().get()

    private fun Activity.view(id: Int): View? = window.decorView.findViewById(id)

    private fun Activity.all(root: View = window.decorView): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.texts() = all().filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    private fun Activity.withText(text: String) = all().first { it is TextView && it.text.toString() == text }

    private fun Activity.webView() = all().first { it is WebView } as WebView

    private fun Activity.started(): Intent? = shadowOf(this).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    private fun clip(context: Context = app) = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** A notice page loads its URL with the token, copies its link, and back closes it. */
    @Test
    fun webPageLoadsTheNoticeCopiesItsLinkAndBackClosesIt() {
        loginAs(server)
        val page = open(CommonWebActivity::class.java, Bundle().apply {
            putString("url", "7"); putString("title", "上新公告"); putString("type_key", "公告")
        })
        val token = UserDataStore.getData("token", "")
        val loaded = shadowOf(page.webView()).lastLoadedUrl
        assertTrue(loaded, loaded.startsWith("https://h5.music-app.example/#/pages/notice/newsDetail?id=7&token=$token&alretro_t="))
        assertTrue("公告详情" in page.texts())

        val fragment = page.supportFragmentManager.findFragmentByTag(NewsDelFragment::class.java.name)!!
        fragment.requireView().findViewById<CustomToolBar>(R.id.customToolBar).gettoolBarRight().performClick()
        assertTrue("复制链接" in page.texts())
        page.view(R.id.tv_confirm)!!.performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals("上新公告\nhttps://h5.music-app.example/#/pages/notice/newsDetail?id=7", clip(page))

        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(page.isFinishing)
    }

    /** A failed scan changes nothing; a passing scan marks the user verified and hides Mine's entry. */
    @Test
    fun verificationNeedsAPassingScanThenHidesTheEntry() {
        loginAs(server, "13800000003")
        val verify = open(VerifyActivity::class.java)
        verify.view(R.id.tv_confirm)!!.performClick() // 继续认证
        val commit = verify.view(R.id.btn_commit_verify)!!
        commit.performClick()
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        verify.findViewById<EditText>(R.id.et_realName_verify).setText("王小明")
        commit.performClick()
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast())
        verify.findViewById<EditText>(R.id.et_idCard_verify).setText("11010519491231002X")

        commit.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "用户取消认证" })
        assertEquals(0, server.user("13800000003")["is_authentication"].asInt)

        ZIMFacade.nextResponse = ZIMResponse(1000, "认证通过", "")
        commit.performClick()
        assertTrue(idleUntil { "认证通过" in verify.texts() })
        assertEquals(1, server.user("13800000003")["is_authentication"].asInt)
        assertEquals(1, UserDataStore.getData<Int>("isAuthentication", 0))

        val main = open(MainActivity::class.java)
        main.findViewById<RadioButton>(R.id.rb_mine).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(View.GONE, main.view(R.id.rl_verify_mine)!!.visibility)
    }

    /** The invitees and counts are listed; the poster is saved and handed to WeChat. */
    @Test
    fun inviteListsInviteesAndSavesOrSharesThePoster() {
        loginAs(server)
        val invite = open(InviteRecordActivity::class.java)
        val list = invite.findViewById<RecyclerView>(R.id.rv_inviteRecord)
        assertTrue(idleUntil { list.adapter?.itemCount == 1 && invite.findViewById<TextView>(R.id.tv_invitedCount_invite).text == "1" })
        assertTrue(invite.texts().containsAll(listOf("新朋友", "未实名")))

        invite.view(R.id.btn_invite_inviteRecord)!!.performClick()
        invite.view(R.id.ll_copyLink_invitePopup)!!.performClick()
        assertEquals("https://h5.example/#/pages/public/login?invite_code=AL1001", clip())
        invite.view(R.id.ll_download_invitePopup)!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() != "复制成功" }
        // Robolectric closes the album file through FileDescriptor, which needs the test JVM's
        // --add-opens java.base/java.io=ALL-UNNAMED; without it the popup's catch-all answers.
        val opened = java.io.FileDescriptor::class.java.module.isOpen("java.io", AndroidInterceptors::class.java.module)
        assertEquals(if (opened) "已保存到相册" else "没有存储权限", ShadowToast.getTextOfLatestToast())
        invite.view(R.id.ll_wechat_invitePopup)!!.performClick()
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast())
    }

    /** About shows the config's email, copies it and opens the group image. */
    @Test
    fun aboutShowsTheConfig() {
        loginAs(server)
        val about = open(AboutActivity::class.java)
        assertTrue(idleUntil { about.findViewById<TextView>(R.id.tv_email_about).text == "bd@alretro.example" })
        about.view(R.id.rl_email_about)!!.performClick()
        assertEquals("bd@alretro.example", clip())
        clickPastRepeatGuard(about.view(R.id.rl_join_about)!!)
        assertTrue(idleUntil { about.all().any { it is CustomImageViewerPopup } })
    }

    /** Help lists the question categories and their questions, and opens one. */
    @Test
    fun helpListsCategoriesAndQuestionsAndOpensOne() {
        val help = open(CustomerServiceActivity::class.java)
        val tabs = help.findViewById<RecyclerView>(R.id.rv_tab_customerService)
        val questions = help.findViewById<RecyclerView>(R.id.rv_question_customerService)
        assertTrue("tabs ${tabs.adapter?.itemCount} questions ${questions.adapter?.itemCount}", idleUntil { tabs.adapter?.itemCount == 2 && questions.adapter?.itemCount == 2 })
        assertTrue(help.texts().containsAll(listOf("账号问题", "交易问题", "如何实名认证？")))

        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(idleUntil { help.texts().contains("寄售多久到账？") && questions.adapter?.itemCount == 1 })
        questions.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_root_itemQuestion).performClick()
        val intent = help.started()!!
        assertEquals(QuestionDelActivity::class.java.name, intent.component!!.className)
        assertEquals("交易问题", intent.getStringExtra("textType"))

        val detail = Robolectric.buildActivity(QuestionDelActivity::class.java, intent).setup().get()
        assertTrue(detail.texts().containsAll(listOf("寄售多久到账？", "交易问题")))
        assertTrue("<p>买家支付成功后，货款即时进入余额。</p>" in shadowOf(detail.webView()).lastLoadDataWithBaseURL.data)
    }

    /** The exchange-code screen shows its record link, which does nothing. */
    @Test
    fun exchangeCodeShowsItsRecordLinkOnly() {
        loginAs(server)
        val page = open(ExchangeCodeActivity::class.java)
        assertTrue(page.texts().containsAll(listOf("兑换码", "兑换记录")))
        page.withText("兑换记录").performClick()
        assertEquals(null, page.started())
        assertFalse(page.isFinishing)
    }

    /** The server's newer version is offered, and confirming downloads it. */
    @Test
    fun versionOffersTheServersNewerVersionAndDownloadsIt() {
        val page = open(VersionActivity::class.java)
        assertEquals("v1.0.136", page.findViewById<TextView>(R.id.tv_versionName_version).text)
        page.view(R.id.rl_update_version)!!.performClick()
        assertTrue(idleUntil { page.view(R.id.btn_confirm_updatePopup) != null })
        assertTrue("1.0.140版本更新" in page.texts())

        page.view(R.id.btn_confirm_updatePopup)!!.performClick()
        val apk = File(app.filesDir, "alretroMusic.apk")
        assertTrue(idleUntil { apk.length() > 0 })
    }

    /** Mine's upload icon opens the upload screen, whose tabs switch the lists. */
    @Test
    fun uploadMusicOpensFromMineAndSwitchesTabs() {
        val main = open(MainActivity::class.java)
        main.findViewById<RadioButton>(R.id.rb_mine).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        main.view(R.id.iv_uploadMusic_mine)!!.performClick()
        val intent = main.started()!!
        assertEquals(UploadMusicActivity::class.java.name, intent.component!!.className)

        val upload = Robolectric.buildActivity(UploadMusicActivity::class.java, intent).setup().get()
        clickPastRepeatGuard(upload.view(R.id.tv_myWorks_uploadMusic)!!)
        val works = upload.findViewById<RecyclerView>(R.id.rv_myWorks_uploadMusic)
        assertEquals(View.VISIBLE, works.visibility)
        assertEquals(View.GONE, upload.view(R.id.rl_uploadLayout_uploadMusic)!!.visibility)
        assertEquals(4, works.adapter!!.itemCount)
    }

    /** The client id is stored; a message pops up over the screen, or is a notification once popups are off. */
    @Test
    fun pushStoresTheClientIdAndShowsAMessageWhoseTapOpensThePage() {
        fun deliver(intent: Intent) = Robolectric.buildService(MyIntentService::class.java, intent).create().startCommand(0, 1)
        deliver(GTIntentService.clientIdIntent(app, MyIntentService::class.java, "cid-42"))
        assertEquals("cid-42", AppDataStore.getData("cid", ""))

        val screen = open(ExchangeCodeActivity::class.java)
        val message = """{"title":"上新提醒","content":"新专辑今晚发售","payload":"{\"type\":\"system\",\"id\":\"9\"}","click_type":"payload","intent":""}"""
        deliver(GTIntentService.messageIntent(app, MyIntentService::class.java, message.toByteArray()))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(screen.texts().containsAll(listOf("上新提醒", "新专辑今晚发售")))
        screen.view(R.id.tvConfirm)!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, opened.component!!.className)
        assertEquals("公告", opened.getStringExtra("type_key"))
        assertEquals("9", opened.getStringExtra("url"))

        AppDataStore.putData("isPushPop", false)
        deliver(GTIntentService.messageIntent(app, MyIntentService::class.java, message.toByteArray()))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
        assertEquals(CommonWebActivity::class.java.name, shadowOf(posted[0].contentIntent).savedIntent.component!!.className)
    }
}
