package com.alretro.music

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.BoxDelActivity
import com.alretro.music.activity.GoodsDetailActivity
import com.alretro.music.activity.MainActivity
import com.alretro.music.activity.MarketSortActivity
import com.alretro.music.activity.OrderDetailActivity
import com.alretro.music.activity.ProductBatchActivity
import com.alretro.music.activity.SearchGoodsActivity
import com.alretro.music.activity.SetPayPwdActivity
import com.alretro.music.bean.BoxMarketSearchBean
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.utils.UserDataStore
import com.drake.brv.utils.models
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** Issue 11: the Shop tab's market, filter and search, and buying (J16 to J21). */
@RunWith(RobolectricTestRunner::class)
class Issue11ShopTest {
    private lateinit var server: StandInServer

    @Before fun setUp() {
        server = startStandIn()
        // The no-repeat tap guard keeps its last tap time across tests, while each test's clock starts over.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(30))
    }
    private val opened = ArrayList<ActivityController<out Activity>>()

    @After fun tearDown() {
        // ended, so that their EventBus subscriptions do not reach the next test
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        stopStandIn(server)
    }

    /** loginAs plus the account flags the login answer carries (SaveMyUserData). */
    private fun signIn(mobile: String) {
        loginAs(server, mobile)
        val u = server.user(mobile)
        UserDataStore.putData("isAuthentication", u.get("is_authentication").asInt)
        UserDataStore.putData("isPaypassword", if (u.get("pay_password").asString.isEmpty()) 0 else 1)
    }

    private fun <A : Activity> open(clazz: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), clazz)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(clazz, intent).setup().also { opened.add(it) }.get()
    }

    /** idleUntil, letting the clock run too (refresh animations, popup layout). */
    private fun until(cond: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }
    private fun waitFor(cond: () -> Boolean) { val ok = until(cond); assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), ok) }

    private fun Activity.view(id: Int): View = window.decorView.findViewById(id)
    /** A tap a second after the last one (the app drops taps closer than its no-repeat interval). */
    private fun tap(v: View) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); v.performClick(); until { true } }
    private fun Activity.click(id: Int) = tap(view(id))
    /** Sets the popup's agreement box (its state is remembered between popups). */
    private fun Activity.agree(on: Boolean) { if ((view(R.id.pop_box_check_fuwu) as CheckBox).isChecked != on) click(R.id.pop_box_fuwu_text) }
    private fun Activity.texts(root: View = window.decorView): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
    private fun RecyclerView.rows(): List<Any?> = models.orEmpty()
    private fun ordersOf(userId: String) = server.table("orders").map { it.asJsonObject }.filter { it.get("user_id").asString == userId }
    private fun startedOrderId(a: Activity): String {
        var next: Intent? = null
        waitFor { next = next ?: shadowOf(a).nextStartedActivity; next != null }
        assertEquals(OrderDetailActivity::class.java.name, next!!.component!!.className)
        return next!!.getStringExtra("order_id")!!
    }

    @Test
    fun j17_filterScreenNarrowsTheMarket() {
        val main = open(MainActivity::class.java)
        main.click(R.id.rb_shop)
        val goods = main.view(R.id.rv_goods_musicMarket) as RecyclerView
        waitFor { goods.rows().size == 3 }
        val sort = open(MarketSortActivity::class.java, "listType" to 0)
        val albums = sort.view(R.id.rv_album_marketSort) as RecyclerView
        waitFor { albums.rows().size == 3 } // 全部 + two albums
        tap(albums.findViewHolderForAdapterPosition(1)!!.itemView) // 复古黄金年代
        val products = sort.view(R.id.rv_goods_marketSort) as RecyclerView
        waitFor { products.childCount > 0 }
        tap(products.findViewHolderForAdapterPosition(0)!!.itemView) // 黄金年代·黑胶典藏
        assertTrue(sort.isFinishing)
        waitFor { goods.rows().size == 2 && goods.rows().all { (it as MarketSearchCheckBean.Data).productId == "101" } }
        // the box filter switches the market to boxes of that category
        val boxSort = open(MarketSortActivity::class.java, "listType" to 1)
        val cats = boxSort.view(R.id.rv_boxAlbum_marketSort) as RecyclerView
        waitFor { cats.rows().size == 3 }
        tap(cats.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(boxSort.isFinishing)
        val boxes = main.view(R.id.rv_box_musicMarket) as RecyclerView
        waitFor { boxes.isShown && boxes.rows().size == 1 }
    }

    @Test
    fun j18_searchSuggestsAndFinds() {
        val search = open(SearchGoodsActivity::class.java, "keyword" to "夜曲")
        val hot = search.view(R.id.rv_hotSearch_searchGoods) as RecyclerView
        val result = search.view(R.id.rv_result_searchGoods) as RecyclerView
        waitFor { hot.rows().isNotEmpty() && result.rows().size == 1 }
        assertEquals("102", (result.rows()[0] as MarketSearchCheckBean.Data).productId)
        assertEquals(listOf("夜曲"), (search.view(R.id.rv_history_searchGoods) as RecyclerView).rows())
        // typed keyword through the keyboard's search key
        (search.view(R.id.et_search_searchGoods) as EditText).apply { setText("黄金"); onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) }
        waitFor { result.rows().size == 2 }
        tap(result.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = shadowOf(search).nextStartedActivity
        assertEquals(ProductBatchActivity::class.java.name, next.component!!.className)
        assertEquals("101", next.getStringExtra("productId"))
    }

    @Test
    fun buyingIsRefusedToAnUnverifiedUser() {
        signIn("13800000003")
        val detail = open(GoodsDetailActivity::class.java, "type" to "首发", "productId" to "101")
        waitFor { (detail.view(R.id.btn_buy_goodsDetail) as TextView).text == "立即购买" }
        detail.click(R.id.btn_buy_goodsDetail)
        assertTrue(detail.texts().contains("请先完成实名认证"))
        assertNull(detail.window.decorView.findViewById<View>(R.id.pop_box_ok_btn))
        val box = open(BoxDelActivity::class.java, "type" to "首发", "productId" to "201")
        waitFor { (box.view(R.id.tv_name_boxDetail) as TextView).text == "复古音乐盲盒" }
        box.click(R.id.btn_buy_boxDetail)
        assertTrue(box.texts().contains("请先完成实名认证"))
        assertTrue(ordersOf("1003").isEmpty())
    }

    @Test
    fun countOverTheStockIsRefused() {
        signIn("13800000001")
        val box = open(BoxDelActivity::class.java, "type" to "首发", "productId" to "201")
        waitFor { (box.view(R.id.tv_name_boxDetail) as TextView).text == "复古音乐盲盒" }
        box.click(R.id.btn_buy_boxDetail)
        box.agree(true)
        (box.view(R.id.pop_box_num).findViewById<View>(R.id.middle_count) as EditText).setText("91") // 90 left
        box.click(R.id.pop_box_ok_btn)
        assertEquals("购买数量超出库存", ShadowToast.getTextOfLatestToast())
        assertTrue(ordersOf("1001").isEmpty())
    }
}
