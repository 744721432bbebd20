/*
 * Drives the profile, account, address, account-deletion and pay-password screens under
 * Robolectric. Each test runs against a freshly started local server logged in as 13800000001, and
 * checks both the toasts on screen and the records the server stores. A screen opened from another
 * is built by hand from the intent that the first screen recorded as started, so navigation is
 * followed step by step. Checks on asynchronous work poll with idleUntil until the UI or a server
 * table reaches the expected state.
 */
package com.alretro.music

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.AccountActivity
import com.alretro.music.activity.AddressListActivity
import com.alretro.music.activity.EditAddressActivity
import com.alretro.music.activity.SettingsActivity
import com.alretro.music.api.ApiRepository
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.UserDataStore
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/** Profile, account toggles, addresses, account deletion and the pay password. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The logged-in user's mobile number. It is the key for server.user and lastSmsCode, and the
     * account screen shows it masked as 138****0001.
     */
    private val me = "13800000001"
    private lateinit var server: StandInServer

    /**
     * Each test starts its own server and logs in before any screen is built; tearDown stops that
     * server.
     */
    @Before fun setUp() { server = startStandIn(); loginAs(server, me) }
    @After fun tearDown() = stopStandIn(server)

    /** A finger tap: time passes first (the app ignores taps less than 500 ms apart, by the wall clock). */
    private fun tap(v: View) {
        // 600 ms is chosen to exceed that 500 ms gap, so two taps in a row in a test are never
        // dropped as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        clickPastRepeatGuard(v)
        // Runs the work the click posted to the main looper, such as toasts or started intents,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }
    private fun Activity.tap(id: Int) = tap(findViewById(id))
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Reads the user's current record from the server; the !! fails the test at once if that
     * mobile has no record.
     */
    private fun user() = server.user(me)!!

    /** Taps the row on [from] and starts the screen it asked for with the same intent. */
    @Suppress("UNCHECKED_CAST")
    private fun open(from: Activity, row: Int): Activity {
        from.tap(row)
        // The shadow hands out each started intent once. If the tap started nothing, the intent is
        // null and the test fails on the next line.
        val intent = shadowOf(from).nextStartedActivity
        // Passing the same intent keeps the extras that the target screen reads.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    private fun account() = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

    @Test
    fun profileSavesNameIntroFrameAndThePickedAvatar() {
        val a = open(settings(), R.id.rl_profile_settings)
        // The name field only holds the server's nickname once the profile request has returned.
        assertTrue(idleUntil { a.text(R.id.et_name_profile) == "乐迷小王" })
        a.type(R.id.et_name_profile, "")
        a.tap(R.id.btn_confirm_profile)
        assertEquals("昵称不能为空", toast())

        a.type(R.id.et_name_profile, "新名字")
        a.type(R.id.et_intro_profile, "只听黑胶")
        // The counter reads length/60. The intro typed above has four characters, which gives
        // 4/60.
        assertEquals("4/60", a.text(R.id.tv_introCount_profile))
        val frames = a.findViewById<RecyclerView>(R.id.rv_headFrame_profile)
        // Position 1 is the second frame. Its holder only exists after layout, so the test waits
        // for it before tapping.
        assertTrue(idleUntil { frames.findViewHolderForAdapterPosition(1) != null })
        tap(frames.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.rl_root_itemHeadFrame))
        // The gallery opens; the picker then hands over the chosen (compressed) file.
        a.tap(R.id.rl_headImg_profile)
        // A 256-byte file in the cache serves as the picked image. Both path and compressPath name
        // it, and isCompressed is set, so either path the app reads leads to these bytes.
        val picked = File(a.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        val media = LocalMedia.generateLocalMedia(picked.path, "image/jpeg").apply { compressPath = picked.path; isCompressed = true }
        // Hands the list to the result listener held in the selector config, in place of the
        // gallery's own confirm.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        a.tap(R.id.btn_confirm_profile)
        // The screen finishes only after the save completes, so toast and record are read after
        // it.
        assertTrue(idleUntil { a.isFinishing })
        assertEquals("保存成功", toast())
        assertEquals("新名字", user()["nickname"].asString)
        assertEquals("只听黑胶", user()["personal_introduction"].asString)
        // The second frame, chosen at position 1, is stored as f2.png.
        assertEquals("/uploads/frame/f2.png", user()["avatar_frame"].asString)
        // The server picks the avatar's name. The path need only match: eight digits, then word
        // characters ending in .jpg.
        assertTrue(user()["avatar"].asString.matches(Regex("/uploads/\\d{8}/\\w+\\.jpg")))
    }

    @Test
    fun accountTogglesAreSavedOnTheServerAndTheDevice() {
        // Both flags start at 1, so the reads below, which also default to 1, can only give 0 if
        // the toggles wrote them.
        UserDataStore.putData("productShow", 1)
        UserDataStore.putData("collectShow", 1)
        val a = account()
        assertEquals("138****0001", a.text(R.id.tv_phone_account))
        a.tap(R.id.rb_hideBuyRecord_account)
        // Each toggle is awaited on the server before the next tap.
        assertTrue(idleUntil { user()["product_show"].asInt == 0 })
        a.tap(R.id.rb_hideCollection_account)
        assertTrue(idleUntil { user()["collect_show"].asInt == 0 })
        // Two toasts, one per toggle, show that both saves came back before the device values are
        // read.
        assertTrue(idleUntil { ShadowToast.shownToastCount() == 2 })
        assertEquals(0, UserDataStore.getData<Int>("productShow", 1))
        assertEquals(0, UserDataStore.getData<Int>("collectShow", 1))
        a.tap(R.id.rb_closeVolume_account)
        // The volume toggle is checked only on the device; no server field is asserted for it.
        assertTrue(AppDataStore.getData("openVideoSilent", false))
        assertEquals("保存成功", toast())
    }

    @Test
    fun addressesArePagedAddedEditedMadeDefaultAndDeleted() {
        val account = account()
        account.tap(R.id.rl_address_account)
        // The controller is kept so the list can later be paused and resumed, which reloads its
        // rows.
        val listController = Robolectric.buildActivity(AddressListActivity::class.java, shadowOf(account).nextStartedActivity).setup()
        val list = listController.get()
        val rows = list.findViewById<RecyclerView>(R.id.rv_address)
        // The user starts with one address on the server.
        assertTrue(idleUntil { rows.adapter?.itemCount == 1 })

        list.tap(R.id.tv_add_addressList)
        val add = Robolectric.buildActivity(EditAddressActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("新增地址", add.text(R.id.tv_title_editAddress))
        // The name is checked first, then the mobile. 1390000 has seven digits and is refused.
        add.tap(R.id.btn_confirm_editAddress)
        assertEquals("请输入姓名", toast())
        add.type(R.id.et_name_editAddress, "李四")
        add.type(R.id.et_mobile_editAddress, "1390000")
        add.tap(R.id.btn_confirm_editAddress)
        assertEquals("请输入正确的手机号", toast())
        add.type(R.id.et_mobile_editAddress, "13900000009")
        add.tap(R.id.rl_province_editAddress)
        // button1 is the dialog's positive button. Confirming without scrolling gives the region
        // shown below.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        assertEquals("北京市北京市东城区", add.text(R.id.tv_province_editAddress))
        add.type(R.id.et_address_editAddress, "长安街1号")
        // Setting the checkbox directly, not by a tap, is enough to save the address as default
        // (is_default 1 below).
        add.findViewById<CheckBox>(R.id.cb_default_editAddress).isChecked = true
        add.tap(R.id.btn_confirm_editAddress)
        assertTrue(idleUntil { add.isFinishing })
        assertEquals("保存成功", toast())
        // single fails if no row, or more than one row, has the name 李四.
        val created = server.table("addresses").map { it.asJsonObject }.single { it["name"].asString == "李四" }
        // code keeps the three region names joined by commas, while address joins the shown region
        // text and the street with one comma.
        assertEquals("北京市,北京市,东城区", created["code"].asString)
        assertEquals("北京市北京市东城区,长安街1号", created["address"].asString)
        assertEquals(1, created["is_default"].asInt)

        // Back on the list (reloaded on resume) the new default comes first; tap it to edit.
        listController.pause().resume()
        // Two rows now: the original address and 李四's.
        assertTrue(idleUntil { rows.adapter?.itemCount == 2 })
        tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)
        // The intent is kept because the delete step builds a second edit screen from it.
        val editIntent = shadowOf(list).nextStartedActivity
        val edit = Robolectric.buildActivity(EditAddressActivity::class.java, editIntent).setup().get()
        assertEquals("编辑地址", edit.text(R.id.tv_title_editAddress))
        assertTrue(idleUntil { edit.text(R.id.et_name_editAddress) == "李四" })
        assertEquals("长安街1号", edit.text(R.id.et_address_editAddress))
        edit.type(R.id.et_name_editAddress, "李四海")
        edit.tap(R.id.btn_confirm_editAddress)
        assertTrue(idleUntil { edit.isFinishing })
        assertEquals("修改成功", toast())
        // The row is matched by the id created earlier, so the rename changed that record and
        // added none.
        assertEquals("李四海", server.table("addresses").map { it.asJsonObject }.single { it["id"] == created["id"] }["name"].asString)

        // The previous edit screen has finished, so a fresh one is built from the same intent to
        // delete.
        val delete = Robolectric.buildActivity(EditAddressActivity::class.java, editIntent).setup().get()
        assertTrue(idleUntil { delete.text(R.id.et_name_editAddress) == "李四海" })
        delete.tap(R.id.ll_delete_editAddress)
        assertTrue(idleUntil { delete.isFinishing })
        assertEquals("删除成功", toast())
        val left = server.table("addresses").map { it.asJsonObject }
        // Only the address with id 1 is left, and it is marked default.
        assertEquals(listOf("1" to 1), left.map { it["id"].asString to it["is_default"].asInt })

        // Eleven addresses: the first page holds ten, loading more brings the eleventh.
        runBlocking { repeat(10) { ApiRepository.accountAddressCreate("0", "北京市北京市西城区,$it 号", "张$it", "13900000010", "北京市,北京市,西城区", "", "0").await() } }
        listController.pause().resume()
        assertTrue(idleUntil { rows.adapter?.itemCount == 10 })
        // autoLoadMore asks SmartRefreshLayout for the next page, as a pull-up would.
        list.findViewById<SmartRefreshLayout>(R.id.srl_address).autoLoadMore()
        assertTrue(idleUntil { rows.adapter?.itemCount == 11 })
    }

    @Test
    fun accountDeletionAppliesOnTheServerAndLogsOut() {
        val a = open(settings(), R.id.rl_deleteAccount_settings)
        a.tap(R.id.btn_confirm_deleteAccount)
        // Confirming before the agreement box is checked only shows this toast.
        assertEquals("请阅读并同意《示例账号软件注销协议》", toast())
        a.findViewById<CheckBox>(R.id.cb_agree_deleteAccount).isChecked = true
        a.tap(R.id.btn_confirm_deleteAccount)
        // The SMS popup is searched for inside the activity's own decor view.
        val popup = a.window.decorView
        assertEquals("短信验证码将发送至138****0001", popup.findViewById<TextView>(R.id.textTip).text.toString())
        tap(popup.findViewById(R.id.pop_gift_get_sms))
        // The code is read from the server under the event profile, once the send request has
        // reached it.
        assertTrue(idleUntil { server.lastSmsCode(me, "profile") != null })
        tap(popup.findViewById(R.id.tv_sell_confirm))
        assertEquals("请输入验证码", toast())
        popup.findViewById<EditText>(R.id.pop_gift_sms).setText(server.lastSmsCode(me, "profile"))
        tap(popup.findViewById(R.id.tv_sell_confirm))

        assertTrue(idleUntil { a.isFinishing })
        assertEquals("注销成功", toast())
        // cancelled set to 1 on the user record shows that the deletion took effect on the server.
        assertEquals(1, user()["cancelled"].asInt)
        // The login event holding false and isNoLogin both show that the device is logged out.
        assertEquals(false, LiveDataEvent.loginEvent.value)
        assertTrue(MyUtils.isNoLogin())
    }

    @Test
    fun payPasswordIsSetWithTheSmsCodeAndRefusedWithAWrongOne() {
        val a = open(account(), R.id.rl_payPwd_account)
        // Each pair is an input and the toast it must cause: empty, too short, not all digits,
        // then a valid 246810 that is stopped only by the missing code.
        val checks = listOf("" to "请输入操作密码", "1234" to "操作密码不足6位", "12345a" to "操作密码不是纯数字", "246810" to "请输入验证码")
        for ((pwd, msg) in checks) {
            a.type(R.id.et_pwd_setPayPwd, pwd)
            a.tap(R.id.btn_confirm_setPayPwd)
            assertEquals(msg, toast())
        }
        a.tap(R.id.tv_getCode_setPayPwd)
        assertTrue(idleUntil { server.lastSmsCode(me, "setpaypassword") != null })
        val code = server.lastSmsCode(me, "setpaypassword")!!
        // Reversing the code and adding a 9 makes it one character longer, so it can never match.
        a.type(R.id.et_code_setPayPwd, code.reversed() + "9")
        a.tap(R.id.btn_confirm_setPayPwd)
        assertTrue(idleUntil { toast() == "验证码错误" })
        // The wrong code leaves the stored pay password at its earlier value, 123456.
        assertEquals("123456", user()["pay_password"].asString)

        a.type(R.id.et_code_setPayPwd, code)
        a.tap(R.id.btn_confirm_setPayPwd)
        assertTrue(idleUntil { a.isFinishing })
        assertEquals("设置成功", toast())
        assertEquals("246810", user()["pay_password"].asString)
        // Read with default 0, so it gives 1 only if the success path wrote the flag.
        assertEquals(1, UserDataStore.getData<Int>("isPaypassword", 0))
    }
}
