/*
 * Robolectric tests cover the owned-goods screens: the album and box lists, item and box details,
 * listing an item or boxes for sale, cancelling a listing and opening boxes. setUp starts the
 * server and logs in, so every test begins authenticated, and results are confirmed by reading the
 * server's market, box_market, items and user_boxes tables. Popups are found by scanning the
 * activity window's view tree with shown, and the payment password is entered by clicking cells of
 * the latest dialog's grid. Two tests place a listing directly through ApiRepository with
 * runBlocking before opening a screen, so that the screen loads in its listed state.
 */
package com.alretro.music

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.BoxSellActivity
import com.alretro.music.activity.MyBoxDelActivity
import com.alretro.music.activity.MyBoxInnerActivity
import com.alretro.music.activity.MyGoodsActivity
import com.alretro.music.activity.MyGoodsDetailActivity
import com.alretro.music.activity.MyGoodsInnerActivity
import com.alretro.music.activity.SaleActivity
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.ProductDetailBean
import com.alretro.music.utils.AppDataStore
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.time.Duration

/**
 * Unlike the music list tests, no EventBus subscriber is needed; effects are checked through
 * screens, toasts and server tables.
 */
@RunWith(RobolectricTestRunner::class)
class MyGoodsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        loginAs(server)
    }

    @After
    fun tearDown() = stopStandIn(server)

    /**
     * Boolean extras stay booleans so the screens can read them with getBooleanExtra (hasSold);
     * every other value is sent as its toString(), so "101" arrives as a String extra.
     */
    private fun <A : Activity> open(clazz: Class<A>, vararg extras: Pair<String, Any>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), clazz)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(clazz, intent).setup().get()
    }

    /** The last shown view with that id on the activity's window (popups are added there). */
    private fun Activity.shown(id: Int): View? {
        // Lists views in pre-order, a parent before its children. lastOrNull therefore prefers the
        // latest-added match, so a popup's view wins over an earlier view with the same id, and
        // isShown skips hidden ones.
        fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        return all(window.decorView).lastOrNull { it.id == id && it.isShown }
    }

    /**
     * A list without an adapter counts as 0 rows, so idleUntil can poll before the adapter is set.
     */
    private fun rows(rv: RecyclerView) = rv.adapter?.itemCount ?: 0
    private fun rows(table: String, cond: (JsonObject) -> Boolean) = server.table(table).map { it.asJsonObject }.filter(cond)
    private fun JsonObject.str(k: String) = get(k).asString

    private fun typePayPassword(pass: String) {
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.gv_pass)
        // Maps each digit to its grid position: "1"–"9" are positions 0–8, the blank cell is 9 and
        // "0" is 10. "123456" therefore clicks positions 0 to 5; a character not in the list gives
        // index -1.
        val keys = listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0")
        pass.forEach { grid.performItemClick(null, keys.indexOf(it.toString()), 0) }
    }

    @Test
    fun myGoodsListsAlbumsAndBoxesByStateWithTheNameFilter() {
        val a = open(MyGoodsActivity::class.java)
        // Two owned entries show first; the for-sale tab then shows none and the empty view.
        assertTrue(idleUntil { rows(a.mBind.rvMyGoods) == 2 })
        clickPastRepeatGuard(a.mBind.tvForSaleMyGoods)
        assertTrue(idleUntil { rows(a.mBind.rvMyGoods) == 0 && a.mBind.rlEmptyMyGoods.isShown })
        clickPastRepeatGuard(a.mBind.rlTabBlindMyGoods)
        clickPastRepeatGuard(a.mBind.tvCollectedMyGoods)
        assertTrue(idleUntil { rows(a.mBind.rvBoxMyGoods) == 1 })
        // On the blind-box tab only the box list is shown, so the album list must be hidden.
        assertFalse(a.mBind.rvMyGoods.isShown)
        // from a product page: only that name
        val b = open(MyGoodsActivity::class.java, "subject" to "黄金年代")
        assertTrue(idleUntil { rows(b.mBind.rvMyGoods) == 1 })
        // The click goes to the cv_root view inside the row, not to the row's itemView.
        b.mBind.rvMyGoods.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cv_root_itemMyGoods).performClick()
        val next = shadowOf(b).nextStartedActivity
        assertEquals(MyGoodsInnerActivity::class.java.name, next.component!!.className)
        assertEquals("101", next.getStringExtra("productId"))
    }

    @Test
    fun anAlbumListsItsItemsAndABoxItsUnopenedBoxes() {
        val a = open(MyGoodsInnerActivity::class.java, "productId" to "101", "subject" to "黄金年代·黑胶典藏", "type" to "own")
        assertTrue(idleUntil { rows(a.mBind.rvMyGoodsInner) == 2 })
        a.mBind.rvMyGoodsInner.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.rl_click_itemMyGoodsInner).performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(MyGoodsDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(listOf("101", false), listOf(detail.getStringExtra("productId"), detail.getBooleanExtra("hasSold", true)))
        // Either item may come first in the list, so both ids are accepted.
        assertTrue(detail.getStringExtra("itemId") in setOf("5001", "5002"))
        val b = open(MyBoxInnerActivity::class.java, "boxId" to "201", "subject" to "复古音乐盲盒", "type" to "own")
        assertTrue(idleUntil { rows(b.mBind.rvMyBoxInner) == 1 })
        b.mBind.rvMyBoxInner.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val box = shadowOf(b).nextStartedActivity
        assertEquals(MyBoxDelActivity::class.java.name, box.component!!.className)
        assertEquals(listOf("201", "6001"), listOf(box.getStringExtra("productId"), box.getStringExtra("itemId")))
    }

    @Test
    fun itemDetailPlaysShowsChainDataSharesAndCancelsTheListing() {
        // Every media file reports 75,000 ms, which the detail shows as 1:15 (75 s = 1 min 15 s).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(75_000, 0) }
        val a = open(MyGoodsDetailActivity::class.java, "productId" to "101", "itemId" to "5001", "hasSold" to false)
        assertTrue(idleUntil { a.mBind.llBottomLayoutMyGoodsDetail.isShown && a.mBind.tvAuthorMyGoodsDel.text.isNotEmpty() })
        assertEquals("5001", a.mBind.tvBlockIdMyGoodsDetail.text.toString())
        assertTrue(a.mBind.tvHashMyGoodsDel.text.contains("**********"))
        clickPastRepeatGuard(a.mBind.ivPlayMyGoodsDetail)
        assertTrue(idleUntil { a.mBind.tvTotalMillsMyGoodsDel.text.toString() == "1:15" })
        clickPastRepeatGuard(a.mBind.llShareMyGoodsDetail)
        // Idling lets the share popup attach before shown searches for it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("黄金年代·黑胶典藏", (a.shown(R.id.tv_name_popupGoodsShare) as TextView).text.toString())
        clickPastRepeatGuard(a.mBind.llSaleMyGoodsDetail)
        val sale = shadowOf(a).nextStartedActivity
        assertEquals(SaleActivity::class.java.name, sale.component!!.className)
        assertEquals("5001", sale.getStringExtra("cid"))
        // listed (as the sale test does): the detail offers 取消挂售, which takes the listing off the market
        runBlocking { ApiRepository.postUserCollectOnSale("5001", "30", "123456").await() }
        // A new instance is opened because the first one loaded its state before the listing
        // existed.
        val b = open(MyGoodsDetailActivity::class.java, "productId" to "101", "itemId" to "5001", "hasSold" to false)
        assertTrue(idleUntil { b.mBind.btnCancelSaleMyGoodsDetail.isShown })
        assertEquals("取消挂售", b.mBind.btnCancelSaleMyGoodsDetail.text.toString())
        clickPastRepeatGuard(b.mBind.btnCancelSaleMyGoodsDetail)
        assertTrue(idleUntil { b.isFinishing })
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertTrue(rows("market") { it.str("item_id") == "5001" }.isEmpty())
    }

    /**
     * Every value is passed as a String extra by openSale.
     */
    private fun saleExtras() = arrayOf<Pair<String, Any>>("image" to "/uploads/product/101.png", "subject" to "黄金年代·黑胶典藏", "tag" to "限量",
        "itemSn" to "0001", "cid" to "5001", "market_lowest_price" to "25.00")

    private fun openSale(): SaleActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SaleActivity::class.java)
        saleExtras().forEach { (k, v) -> intent.putExtra(k, v.toString()) }
        // Fees of 5.0 and 2.0 make the 7.0% hint; at a price of 100 that is -¥7.00 and ≈¥93.00.
        intent.putExtra("feeList", arrayListOf(ProductDetailBean.FeeItem("service_fee", "服务费", 5.0), ProductDetailBean.FeeItem("copyright_fee", "版权费", 2.0)))
        return Robolectric.buildActivity(SaleActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsAnItemForSaleAfterTheAgreementAndThePayPassword() {
        // With the agreement not yet accepted, the confirm popup leads to the agreement popup
        // first.
        AppDataStore.putData("agreeSaleBoolean", false)
        val a = openSale()
        assertEquals("综合服务费（7.0%）", a.mBind.tvServiceFeeHintSale.text.toString())
        a.mBind.etPriceSale.setText("100")
        assertEquals("-¥7.00", a.mBind.tvServiceFeeSale.text.toString())
        assertEquals("≈¥93.00", a.mBind.tvSellAmountSale.text.toString())
        a.mBind.btnConfirmSale.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((a.shown(R.id.pop_sell_jiage) as TextView).text.contains("100"))
        a.shown(R.id.tv_sell_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the agreement: its button takes a tap only after the count-down
        val agree = a.shown(R.id.tv_sell_confirm)!!
        assertFalse(agree.isClickable)
        // Six seconds of clock is enough for the countdown to make the button clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertTrue(agree.isClickable)
        agree.performClick()
        assertTrue(a.mBind.cbAgreeSale.isChecked)
        typePayPassword("123456")
        assertTrue(idleUntil { a.isFinishing })
        assertEquals("挂售成功", ShadowToast.getTextOfLatestToast())
        val listing = rows("market") { it.str("item_id") == "5001" }.single()
        // The server stores the price with two decimals.
        assertEquals("100.00", listing.str("amount"))
    }

    @Test
    fun aPriceThatNetsNothingIsRefusedBeforeAnyPopup() {
        val a = openSale()
        // Setting "." leaves "0." in the field, a price that nets nothing, so confirm must toast
        // 请输入价格 and open no popup.
        a.mBind.etPriceSale.setText(".")
        assertEquals("0.", a.mBind.etPriceSale.text.toString())
        a.mBind.btnConfirmSale.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast())
        assertNull(a.shown(R.id.tv_sell_confirm))
        assertTrue(rows("market") { it.str("item_id") == "5001" }.isEmpty())
    }

    @Test
    fun boxDetailCancelsTheListingAndOpensBoxesIntoOwnedItems() {
        // Puts one box of user box 6001 on sale at 50 so the detail shows the cancel button.
        runBlocking { ApiRepository.postUserBoxOnSale("6001", "1", "50", "123456").await() }
        val a = open(MyBoxDelActivity::class.java, "productId" to "201", "itemId" to "6001")
        assertTrue(idleUntil { a.mBind.btnCancelSaleMyBoxDel.isShown && a.mBind.btnCancelSaleMyBoxDel.text == "取消挂售" })
        clickPastRepeatGuard(a.mBind.btnCancelSaleMyBoxDel)
        assertTrue(idleUntil { a.isFinishing })
        assertTrue(rows("box_market") { it.str("user_box_id") == "6001" }.isEmpty())
        // Counts the user's items first so the opening can be checked as an increase of two.
        val items = rows("items") { it.str("user_id") == "1001" }.size
        val b = open(MyBoxDelActivity::class.java, "productId" to "201", "itemId" to "6001")
        assertTrue(idleUntil { b.mBind.tvNameMyBoxDel.text == "复古音乐盲盒" && b.mBind.llBottomMyBoxDel.isShown })
        clickPastRepeatGuard(b.mBind.llOpenMyBoxDel)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("您拥有3个盲盒", (b.shown(R.id.tv_own_openBox) as TextView).text.toString())
        // The add control raises the number to open from 1 to 2, as the confirm label shows.
        b.shown(R.id.tv_add_openBoxPopup)!!.performClick()
        assertEquals("确定开启2个", (b.shown(R.id.btn_confirm_openBox) as TextView).text.toString())
        b.shown(R.id.btn_confirm_openBox)!!.performClick()
        assertTrue(idleUntil { rows("items") { it.str("user_id") == "1001" }.size == items + 2 })
        assertTrue(idleUntil { b.isFinishing })
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast())
        val box = rows("user_boxes") { it.str("id") == "6001" }.single()
        // After two boxes are opened, 1 remains unopened and openQty is 3.
        assertEquals(listOf(1, 3), listOf(box.get("unopenQty").asInt, box.get("openQty").asInt))
    }

    @Test
    fun listsBoxesForSale() {
        // With the agreement already accepted, confirm goes straight to the password dialog.
        AppDataStore.putData("agreeSaleBoolean", true)
        val intent = Intent(RuntimeEnvironment.getApplication(), BoxSellActivity::class.java)
            .putExtra("ubid", "6001").putExtra("image", "/uploads/box/201.png").putExtra("subject", "复古音乐盲盒").putExtra("quantity", "3")
        val a = Robolectric.buildActivity(BoxSellActivity::class.java, intent).setup().get()
        a.mBind.etCountSale.setText("2")
        // The price field keeps only one decimal point, so "1.." becomes "1.".
        a.mBind.etPriceSale.setText("1..")
        assertEquals("1.", a.mBind.etPriceSale.text.toString())
        a.mBind.etPriceSale.setText("50")
        // A count of 2 at 50 gives 100, and the 7% fee on that is -¥7.00, leaving ≈¥93.00.
        assertEquals("-¥7.00", a.mBind.tvServiceFeeSale.text.toString())
        assertEquals("≈¥93.00", a.mBind.tvSellAmountSale.text.toString())
        a.mBind.btnConfirmSale.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2份", (a.shown(R.id.pop_sell_num) as TextView).text.toString())
        a.shown(R.id.tv_sell_confirm)!!.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
        typePayPassword("123456")
        assertTrue(idleUntil { a.isFinishing })
        assertEquals("挂售成功", ShadowToast.getTextOfLatestToast())
        val listing = rows("box_market") { it.str("user_box_id") == "6001" }.single()
        assertEquals(listOf("6001", "2", "50.00"), listOf(listing.str("user_box_id"), listing.str("quantity"), listing.str("amount")))
        // Listing 2 of the 3 boxes leaves 1 unopened.
        assertEquals(1, rows("user_boxes") { it.str("id") == "6001" }.single().get("unopenQty").asInt)
    }
}
