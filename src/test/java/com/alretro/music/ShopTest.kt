/*
 * Exercises the Shop tab's market lists, the filter and search screens, and the purchase flows
 * against a StandInServer, reading created orders back from its "orders" table. Every activity is
 * built through open, which records its controller so tearDown can destroy it before the server
 * stops. Clicks go through tap, which sleeps past the app's repeat-click guard and then idles the
 * looper. Asynchronous results are checked with waitFor, which moves the fake clock on in 100 ms
 * steps until the condition holds or about ten seconds pass, then fails showing the latest toast.
 * Buying tests call signIn first, because the purchase screens read the stored token and account
 * flags.
 */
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
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/** The Shop tab's market, filter and search, and buying. */
@RunWith(RobolectricTestRunner::class)
class ShopTest {
    /**
     * A new server for each test, started in setUp.
     */
    private lateinit var server: StandInServer

    @Before fun setUp() {
        server = startStandIn()
    }
    /**
     * Filled by open in creation order and emptied of live activities in tearDown.
     */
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
        // Copies the seeded user's verification flag into the store.
        UserDataStore.putData("isAuthentication", u.get("is_authentication").asInt)
        // The flag is 0 when the seeded user's pay_password is empty and 1 otherwise.
        UserDataStore.putData("isPaypassword", if (u.get("pay_password").asString.isEmpty()) 0 else 1)
    }

    private fun <A : Activity> open(clazz: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), clazz)
        // Int values go in as ints, such as listType 0; everything else goes in as a String, so
        // screens reading ids with getStringExtra get "101" and not a number.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        // setup() takes the activity through create, start, resume and visible before the test
        // touches its views.
        return Robolectric.buildActivity(clazz, intent).setup().also { opened.add(it) }.get()
    }

    /** idleUntil, letting the clock run too (refresh animations, popup layout). */
    private fun until(cond: () -> Boolean) = idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }
    /**
     * The failure message carries the latest toast, which is usually the app's reason for not
     * reaching the state.
     */
    private fun waitFor(cond: () -> Boolean) { val ok = until(cond); assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), ok) }

    /**
     * Searches the whole decor view, so popup views are found too. Because the return type is
     * non-null, a missing id throws here instead of returning null.
     */
    private fun Activity.view(id: Int): View = window.decorView.findViewById(id)
    /** A tap past the longest no-repeat interval the app uses (its buy buttons', 1 s). */
    private fun tap(v: View) {
        // Sleeps 1 s of real time, because the guard measures by the wall clock.
        clickPastRepeatGuard(v, 1000)
        // idleUntil checks the condition in its loop test and again on return, so this moves the
        // fake clock by 200 ms in total.
        until { true }
    }
    private fun Activity.click(id: Int) = tap(view(id))
    /** Sets the popup's agreement box (its state is remembered between popups). */
    private fun Activity.agree(on: Boolean) { if ((view(R.id.pop_box_check_fuwu) as CheckBox).isChecked != on) click(R.id.pop_box_fuwu_text) }
    /**
     * Collects the text of every TextView depth-first, including buttons and edit fields, so
     * dialog messages can be found without knowing their ids.
     */
    private fun Activity.texts(root: View = window.decorView): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
    /**
     * Null models, before the list is bound, become an empty list so size checks simply keep
     * waiting.
     */
    private fun RecyclerView.rows(): List<Any?> = models.orEmpty()
    /**
     * Reads the whole table on each call; waitFor polls it until the app's request has landed.
     */
    private fun ordersOf(userId: String) = server.table("orders").map { it.asJsonObject }.filter { it.get("user_id").asString == userId }
    private fun startedOrderId(a: Activity): String {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept and
        // not polled again.
        waitFor { next = next ?: shadowOf(a).nextStartedActivity; next != null }
        assertEquals(OrderDetailActivity::class.java.name, next!!.component!!.className)
        // The id the detail screen was started with is the key used to fetch the order record.
        return next!!.getStringExtra("order_id")!!
    }

    @Test
    fun shopTabListsGoodsAndBoxesSortsAndPages() {
        val main = open(MainActivity::class.java)
        main.click(R.id.rb_shop)
        val goods = main.view(R.id.rv_goods_musicMarket) as RecyclerView
        // Three listings are seeded for the market.
        waitFor { goods.rows().size == 3 }
        // price low to high, then high to low
        main.click(R.id.ll_sortPrice_musicMarket)
        waitFor { goods.rows().map { (it as MarketSearchCheckBean.Data).amount } == listOf("22.00", "25.00", "59.00") }
        main.click(R.id.ll_sortPrice_musicMarket)
        waitFor { (goods.rows().first() as MarketSearchCheckBean.Data).amount == "59.00" }
        // album tab 城市夜曲 (album 12) filters to its one listing
        val tabs = main.view(R.id.rv_album_musicMarket) as RecyclerView
        // The tab at adapter position 1 is the first album after the leading tab.
        tap(tabs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_name_itemTabMusicMarket))
        waitFor { goods.rows().size == 1 }
        // boxes
        main.click(R.id.tv_box_musicMarket)
        val boxes = main.view(R.id.rv_box_musicMarket) as RecyclerView
        waitFor { boxes.rows().size == 1 }
        assertEquals("8001", (boxes.rows()[0] as BoxMarketSearchBean.Data).id)
        // a box card opens its market detail
        tap(boxes.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(BoxDelActivity::class.java.name, next.component!!.className)
        // The card's extra is 6002, not the row id 8001 checked above.
        assertEquals("6002", next.extras!!.getString("itemId"))
    }

    @Test
    fun filterScreenNarrowsTheMarket() {
        val main = open(MainActivity::class.java)
        main.click(R.id.rb_shop)
        val goods = main.view(R.id.rv_goods_musicMarket) as RecyclerView
        waitFor { goods.rows().size == 3 }
        // Opened on its own, not from the market; its pick must still reach the market already
        // open, which the wait on goods checks.
        val sort = open(MarketSortActivity::class.java, "listType" to 0)
        val albums = sort.view(R.id.rv_album_marketSort) as RecyclerView
        waitFor { albums.rows().size == 3 } // 全部 + two albums
        tap(albums.findViewHolderForAdapterPosition(1)!!.itemView) // 复古黄金年代
        val products = sort.view(R.id.rv_goods_marketSort) as RecyclerView
        // Waits for bound rows, not only models, because findViewHolderForAdapterPosition needs a
        // laid-out holder.
        waitFor { products.childCount > 0 }
        tap(products.findViewHolderForAdapterPosition(0)!!.itemView) // 黄金年代·黑胶典藏
        // Picking a product closes the filter screen at once, before the market has reloaded.
        assertTrue(sort.isFinishing)
        // Both remaining listings belong to product 101.
        waitFor { goods.rows().size == 2 && goods.rows().all { (it as MarketSearchCheckBean.Data).productId == "101" } }
        // the box filter switches the market to boxes of that category
        val boxSort = open(MarketSortActivity::class.java, "listType" to 1)
        val cats = boxSort.view(R.id.rv_boxAlbum_marketSort) as RecyclerView
        waitFor { cats.rows().size == 3 }
        tap(cats.findViewHolderForAdapterPosition(1)!!.itemView)
        assertTrue(boxSort.isFinishing)
        val boxes = main.view(R.id.rv_box_musicMarket) as RecyclerView
        // isShown proves the market switched its visible list from goods to boxes.
        waitFor { boxes.isShown && boxes.rows().size == 1 }
    }

    @Test
    fun searchSuggestsAndFinds() {
        val search = open(SearchGoodsActivity::class.java, "keyword" to "夜曲")
        val hot = search.view(R.id.rv_hotSearch_searchGoods) as RecyclerView
        val result = search.view(R.id.rv_result_searchGoods) as RecyclerView
        waitFor { hot.rows().isNotEmpty() && result.rows().size == 1 }
        assertEquals("102", (result.rows()[0] as MarketSearchCheckBean.Data).productId)
        // The keyword passed in the intent is recorded as the only history entry.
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
    fun consignmentListFastBuyAndBatchBuy() {
        // This mobile belongs to user id 1001, whose orders are checked below.
        signIn("13800000001")
        val batch = open(ProductBatchActivity::class.java, "productId" to "101")
        val list = batch.view(R.id.rv_productBatch) as RecyclerView
        // Waits for both models and bound views, because the later texts() scan reads only views
        // that are laid out.
        waitFor { list.rows().size == 2 && list.childCount == 2 }
        assertTrue(batch.texts().contains("寄售中"))
        assertEquals("黄金年代·黑胶典藏", (batch.view(R.id.tv_name_productBatch) as TextView).text)
        // fast buy takes the cheapest listing (7003, 22.00) into an unpaid order
        batch.click(R.id.btn_quickBuy_productBatch)
        waitFor { ordersOf("1001").size == 1 }
        // Fetches the server's record of the order whose detail screen the fast buy opened.
        val fast = server.order(startedOrderId(batch))
        assertEquals("created", fast.get("status").asString)
        assertEquals("7003", fast.getAsJsonArray("listing_ids")[0].asString)
        // batch buy: count 1 at most 30.00 with the default pay type; the agreement must be ticked
        batch.click(R.id.ll_multiBuy_productBatch)
        // Uses findViewById directly so a missing popup fails with this message instead of
        // throwing in view().
        assertTrue("no batch-buy popup; last toast: " + ShadowToast.getTextOfLatestToast(), batch.window.decorView.findViewById<View>(R.id.pop_box_ok_btn) != null)
        val ok = batch.view(R.id.pop_box_ok_btn)
        // Waits for the four pay types to load before the first attempt.
        waitFor { ((batch.view(R.id.payList) as RecyclerView).rows().size) == 4 }
        // no listing at 10.00 or less: the server's refusal shows
        (batch.view(R.id.et_limitPrice_multiBuy) as EditText).setText("10")
        batch.agree(true)
        tap(ok)
        // This toast is the server's refusal; it arrives asynchronously, hence waitFor.
        waitFor { ShadowToast.getTextOfLatestToast() == "没有符合价格的寄售藏品" }
        // The popup is opened again before the next attempt.
        batch.click(R.id.ll_multiBuy_productBatch)
        (batch.view(R.id.et_limitPrice_multiBuy) as EditText).setText("30")
        batch.agree(false)
        tap(ok)
        // Checked at once with no wait, because the unticked agreement stops the request on the
        // device.
        assertEquals("请阅读并同意服务协议", ShadowToast.getTextOfLatestToast())
        batch.agree(true)
        tap(ok)
        waitFor { ordersOf("1001").size == 2 }
        // Expects the newer order at index 0 of the table.
        val multi = ordersOf("1001")[0]
        assertEquals(multi.get("id").asString, startedOrderId(batch))
        assertEquals("created", multi.get("status").asString)
        assertEquals("7001", multi.getAsJsonArray("listing_ids")[0].asString)
        // The popup's default pay type, left untouched here, is recorded as 87.
        assertEquals("87", multi.get("paytype").asString)
    }

    @Test
    fun goodsDetailBuysFirstReleaseAfterCaptchaAndResale() {
        signIn("13800000001")
        val first = open(GoodsDetailActivity::class.java, "type" to "首发", "productId" to "101")
        waitFor { (first.view(R.id.tv_musicInfo_goodsDetail) as TextView).text.contains("老唱机") }
        assertEquals("¥19.90", (first.view(R.id.tv_amount_goodsDetail) as TextView).text)
        first.click(R.id.btn_buy_goodsDetail)
        // One tap on add from the default count of 1 gives the quantity 2 asserted below.
        tap(first.view(R.id.pop_box_num).findViewById<View>(R.id.button_add))
        first.agree(true)
        first.click(R.id.pop_box_ok_btn)
        // Confirming shows the captcha page instead of placing an order.
        assertTrue(first.view(R.id.wv_hybrid_goodsDetail).isShown) // the captcha page
        // the captcha page answers through its bridge
        GoodsDetailActivity.JsBridge().getData("""{"ret":0,"ticket":"t-1","randstr":"r-1","appid":"1"}""")
        waitFor { ordersOf("1001").isNotEmpty() }
        val order = server.order(startedOrderId(first))
        // Status, kind and quantity are read as strings from the server's order record.
        assertEquals(listOf("created", "product", "2"), listOf("status", "kind", "qty").map { order.get(it).asString })

        // resale: listing 7002 of item 5005 (夜曲·霓虹), with its chain data
        val resale = open(GoodsDetailActivity::class.java, "type" to "市场", "productId" to "102", "itemId" to "5005")
        waitFor { (resale.view(R.id.tv_amount_goodsDetail) as TextView).text == "¥59.00" }
        // The chain-data block is visible on this resale detail.
        assertTrue(resale.view(R.id.ll_blockInfo_goodsDetail).isShown)
        // On resale, the buy button first shows a notice whose confirm opens the purchase popup.
        resale.click(R.id.btn_buy_goodsDetail)
        resale.click(R.id.tv_confirm) // 购买须知 → 继续购买
        waitFor { (resale.view(R.id.payList) as RecyclerView).rows().isNotEmpty() }
        resale.agree(true)
        resale.click(R.id.pop_box_ok_btn)
        waitFor { ordersOf("1001").size == 2 }
        val market = server.order(startedOrderId(resale))
        // The kind is market, with the default pay type.
        assertEquals(listOf("created", "market", "87"), listOf("status", "kind", "paytype").map { market.get(it).asString })
    }

    @Test
    fun boxDetailBuysBoxesWithCountAndPayType() {
        signIn("13800000001")
        val box = open(BoxDelActivity::class.java, "type" to "首发", "productId" to "201")
        waitFor { (box.view(R.id.tv_name_boxDetail) as TextView).text == "复古音乐盲盒" }
        box.click(R.id.btn_buy_boxDetail)
        box.agree(true)
        val add = box.view(R.id.pop_box_num).findViewById<View>(R.id.button_add)
        // Two taps raise the count from 1 to 3.
        tap(add); tap(add)
        box.click(R.id.pop_box_ok_btn)
        waitFor { ordersOf("1001").isNotEmpty() }
        val order = server.order(startedOrderId(box))
        assertEquals(listOf("created", "box", "3"), listOf("status", "kind", "qty").map { order.get(it).asString })

        val resale = open(BoxDelActivity::class.java, "type" to "市场", "productId" to "201", "itemId" to "6002")
        waitFor { (resale.view(R.id.tv_name_boxDetail) as TextView).text == "复古音乐盲盒" }
        resale.click(R.id.btn_buy_boxDetail)
        val pays = resale.view(R.id.payList) as RecyclerView
        // Needs more than two bound rows so the holder at position 2 exists.
        waitFor { pays.rows().size == 4 && pays.childCount > 2 }
        tap(pays.findViewHolderForAdapterPosition(2)!!.itemView) // 支付宝 (id 4)
        resale.click(R.id.pop_box_ok_btn)
        waitFor { ordersOf("1001").size == 2 }
        val market = server.order(startedOrderId(resale))
        assertEquals(listOf("created", "box_market", "4"), listOf("status", "kind", "paytype").map { market.get(it).asString })
    }

    @Test
    fun buyingIsRefusedToAnUnverifiedUser() {
        // This seeded user is not verified, so signIn stores that flag as unset.
        signIn("13800000003")
        val detail = open(GoodsDetailActivity::class.java, "type" to "首发", "productId" to "101")
        waitFor { (detail.view(R.id.btn_buy_goodsDetail) as TextView).text == "立即购买" }
        detail.click(R.id.btn_buy_goodsDetail)
        assertTrue(detail.texts().contains("请先完成实名认证"))
        // Uses findViewById directly because view() cannot return null.
        assertNull(detail.window.decorView.findViewById<View>(R.id.pop_box_ok_btn))
        val box = open(BoxDelActivity::class.java, "type" to "首发", "productId" to "201")
        waitFor { (box.view(R.id.tv_name_boxDetail) as TextView).text == "复古音乐盲盒" }
        box.click(R.id.btn_buy_boxDetail)
        assertTrue(box.texts().contains("请先完成实名认证"))
        // Neither screen reached the server for user 1003.
        assertTrue(ordersOf("1003").isEmpty())
    }

    @Test
    fun balancePayWithoutOperationPasswordOffersToSetOne() {
        // user 1001 as if the account had no operation password yet (the seed has no such verified user)
        signIn("13800000001")
        // Overrides the flag signIn just copied from the server.
        UserDataStore.putData("isPaypassword", 0)
        val batch = open(ProductBatchActivity::class.java, "productId" to "101")
        batch.click(R.id.btn_quickBuy_productBatch)
        waitFor { ordersOf("1001").isNotEmpty() }
        // Opened directly with the fast-buy order's id, as the app's own start would do.
        val detail = open(OrderDetailActivity::class.java, "order_id" to startedOrderId(batch))
        val pays = detail.view(R.id.rv_payType_orderDetail) as RecyclerView
        waitFor { pays.childCount > 0 }
        tap(pays.findViewHolderForAdapterPosition(0)!!.itemView) // 余额支付 (id 0)
        detail.click(R.id.btn_confirm_orderDetail)
        // Choosing balance pay without an operation password brings up this dialog instead of
        // paying.
        assertTrue(detail.texts().contains("未设置操作密码"))
        detail.click(R.id.tv_confirm)
        assertEquals(SetPayPwdActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // Following the dialog to the password screen leaves the order unpaid.
        assertEquals("created", ordersOf("1001")[0].get("status").asString)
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
        // Checked at once because the count is checked against stock on the device before any
        // request.
        assertEquals("购买数量超出库存", ShadowToast.getTextOfLatestToast())
        assertTrue(ordersOf("1001").isEmpty())
    }
}
