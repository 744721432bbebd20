/*
 * Drives the order, payment and wallet screens against a StandInServer, with a logged-in user set
 * up before each test. Orders are created by calling ApiRepository directly through buy, and the
 * server can mark them paid with markOrderPaid. Screens are then built with Robolectric and
 * checked both through their views and through the server's stored order and item rows. List
 * loads, dialogs and countdowns are asynchronous, so checks wait with idleUntil or let the main
 * looper run for a second with pass. Rows are read only after the RecyclerView has bound them. The
 * helpers find views by walking the view tree, including by their shown text.
 */
package com.alretro.music

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.GridView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.OrderDetailActivity
import com.alretro.music.activity.OrderListActivity
import com.alretro.music.activity.RechargeActivity
import com.alretro.music.activity.SetPayPwdActivity
import com.alretro.music.activity.WalletActivity
import com.alretro.music.activity.WalletListActivity
import com.alretro.music.activity.WithdrawActivity
import com.alretro.music.activity.wallet.WalletCWebViewActivity
import com.alretro.music.activity.wallet.WalletDWebViewActivity
import com.alretro.music.activity.wallet.WalletWebViewActivity
import com.alretro.music.api.ApiRepository
import com.alretro.music.bean.PayTypeV2Bean
import com.drake.brv.utils.bindingAdapter
import com.alretro.music.utils.UserDataStore
import com.google.gson.JsonParser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import my.ktx.helper.ext.toJsonStr
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.net.URL
import java.time.Duration

/** Orders, order detail and payment, the pay web pages, wallets. */
@RunWith(RobolectricTestRunner::class)
class OrdersWalletTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        UserDataStore.clearData()
        loginAs(server)
    }

    @After
    fun tearDown() = stopStandIn(server)

    /** An order made the way the shop screens make one; returns its id. */
    private fun buy(call: () -> rxhttp.wrapper.coroutines.Await<Any>): String =
        JsonParser.parseString(runBlocking { call().await() }.toJsonStr()).asJsonObject["order_id"].asString

    /** Lets time pass on the main looper (refresh animations, popups). */
    private fun pass() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * findViewHolderForAdapterPosition returns null until layout has bound that position, so this
     * waits first. The wait's result is not checked here, so a row that never appears fails at the
     * !! instead.
     */
    private fun RecyclerView.row(i: Int): View {
        idleUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Collects the text of every TextView under v, depth first; views that are neither TextView
     * nor ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks the first TextView in the activity's window whose text equals text exactly, searching
     * depth first; the !! throws if there is none.
     */
    private fun tapText(activity: Activity, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(activity.window.decorView)!!.performClick()
    }

    /**
     * Builds a new OrderDetailActivity on each call, so a later call shows the server's current
     * state of the order.
     */
    private fun detail(orderId: String) = Robolectric.buildActivity(OrderDetailActivity::class.java,
        Intent().putExtras(bundleOf("type" to "进行中", "order_id" to orderId))).setup().get()

    @Test
    fun orderListShowsOrdersByStatePagesAndClosesAnUnpaidOrder() {
        // One paid order plus ten open ones makes eleven; the first load shows ten, so the
        // eleventh arrives only with the load-more below.
        val paid = buy { ApiRepository.postMarketBuyDetail("7001") }
        server.markOrderPaid(paid)
        val open = (1..10).map { buy { ApiRepository.postProductBuy("103", "1", "", "") } }
        val a = Robolectric.buildActivity(OrderListActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.rv_orderList)
        assertTrue(idleUntil { list.adapter?.itemCount == 10 })
        val first = list.row(0)
        // An unpaid row shows its pay area and hides the status text.
        assertTrue(first.findViewById<View>(R.id.rl_pay_itemOrderList).isShown)
        assertFalse(first.findViewById<View>(R.id.tv_status_itemOrder).isShown)
        // The second page holds the paid order.
        a.findViewById<SmartRefreshLayout>(R.id.srl_orderList).autoLoadMore()
        pass()
        assertTrue(idleUntil { list.adapter?.itemCount == 11 })

        // Row 0 is the newest open order, which is why the server check looks at open.last().
        list.row(0).findViewById<View>(R.id.tv_cancel_itemOrder).performClick()
        assertTrue(idleUntil { server.order(open.last())!!["status"].asString == "closed" })

        // Tab 已完成 lists only the paid order, with its status text.
        a.findViewById<RecyclerView>(R.id.rv_tab_orderList).row(2).findViewById<View>(R.id.tv_name_itemTabOrder).performClick()
        assertTrue(idleUntil { list.adapter?.itemCount == 1 })
        assertEquals("已完成", list.row(0).findViewById<TextView>(R.id.tv_status_itemOrder).text.toString())
        // Tab 3 then lists only the order that was just closed, with its cancelled status among
        // the row's texts.
        a.findViewById<RecyclerView>(R.id.rv_tab_orderList).row(3).findViewById<View>(R.id.tv_name_itemTabOrder).performClick()
        assertTrue(idleUntil { list.adapter?.itemCount == 1 && texts(list.row(0)).contains("已取消") })

        // Tapping a row opens the detail screen with that order's id as the order_id extra.
        list.row(0).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, next.component!!.className)
        assertEquals(open.last(), next.getStringExtra("order_id"))
    }

    @Test
    fun orderDetailShowsPayTypesRefusesAWrongPayPasswordAndLinksToSetIt() {
        val id = buy { ApiRepository.postMarketBuyDetail("7001") }
        // The balance payment below reaches the six-digit pad with this flag stored as 1.
        UserDataStore.putData("isPaypassword", 1)
        val a = detail(id)
        val payTypes = a.findViewById<RecyclerView>(R.id.rv_payType_orderDetail)
        assertTrue(idleUntil { payTypes.adapter?.itemCount == 4 })
        assertEquals("¥25.0", a.findViewById<TextView>(R.id.tv_amount_orderDetail).text.toString())
        assertTrue(a.findViewById<TextView>(R.id.tv_leftTime_orderDetail).text.startsWith("支付剩余时间："))
        assertTrue(texts(payTypes.row(1)).contains("B钱包"))
        // Exactly one pay type starts checked, the one with id 87.
        assertEquals("87", payTypes.bindingAdapter.getCheckedModels<PayTypeV2Bean>().single().id)

        // Balance (channel 0): confirm, then the six-digit pad.
        payTypes.row(0).performClick()
        a.findViewById<View>(R.id.btn_confirm_orderDetail).performClick()
        tapText(a, "继续购买")
        pass()
        val payDialog = ShadowDialog.getLatestDialog()
        val pad = payDialog.findViewById<GridView>(R.id.gv_pass)
        // Six clicks on grid position 0 enter the same digit six times. From the 123456 mapping
        // below, position 0 is 1, so the entry is 111111. The server refuses it, the toast reports
        // the wrong password, and the order stays "created".
        repeat(6) { pad.performItemClick(pad, 0, 0) }
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "操作密码错误" })
        assertEquals("created", server.order(id)!!["status"].asString)

        // The forget link opens SetPayPwdActivity and finishes the detail screen.
        payDialog.findViewById<View>(R.id.tv_forget).performClick()
        assertEquals(SetPayPwdActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }

    @Test
    fun aBalancePaymentStaysPaidWhenThePayWindowRunsOut() {
        val id = buy { ApiRepository.postMarketBuyDetail("7001") }
        UserDataStore.putData("isPaypassword", 1)
        val a = detail(id)
        val payTypes = a.findViewById<RecyclerView>(R.id.rv_payType_orderDetail)
        assertTrue(idleUntil { payTypes.adapter?.itemCount == 4 })
        payTypes.row(0).performClick()
        a.findViewById<View>(R.id.btn_confirm_orderDetail).performClick()
        tapText(a, "继续购买")
        pass()
        val pad = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.gv_pass)
        (0..5).forEach { pad.performItemClick(pad, it, 0) } // 123456
        assertTrue(idleUntil { a.findViewById<View>(R.id.ll_headPayed_orderDetail).isShown })
        // Sixteen minutes pass, longer than the pay window. A paid order must keep its pay method
        // text and must not show the cancel header.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(16))
        assertEquals("余额支付", a.findViewById<TextView>(R.id.tv_payWay_orderDetail).text.toString())
        assertFalse(a.findViewById<View>(R.id.tv_headCancel_orderDetail).isShown)
    }

    @Test
    fun anOrderStaysUnpaidUntilTheTestPaysIt() {
        val id = buy { ApiRepository.postMarketBuyDetail("7001") }
        val a = detail(id)
        val payTypes = a.findViewById<RecyclerView>(R.id.rv_payType_orderDetail)
        assertTrue(idleUntil { payTypes.adapter?.itemCount == 4 })
        // B钱包 (87) is the default channel: the submit answers with the checkout page.
        payTypes.row(3)
        a.findViewById<View>(R.id.btn_confirm_orderDetail).performClick()
        tapText(a, "继续购买")
        pass()
        // The submit answers with the checkout page URL, read from the view model's LiveData.
        val submitted = (a as OrderDetailActivity).mViewModel.postPayOrderSubmitData
        assertTrue(idleUntil { submitted.value != null })
        val page = submitted.value.toString()
        // Fetching the page over HTTP shows the order as unpaid while the server still has it as
        // "created".
        assertTrue(URL(page).readText().contains("订单未支付"))
        assertEquals("created", server.order(id)!!["status"].asString)
        // A new detail screen for the same order shows the paying header while the order is
        // unpaid.
        assertTrue(detail(id).findViewById<View>(R.id.ll_headPaying_orderDetail).let { v -> idleUntil { v.isShown } })

        server.markOrderPaid(id)
        // After markOrderPaid, the same checkout URL leads to paySuccess.html, and a new detail
        // screen shows the paid header and pay method.
        assertTrue(URL(page).readText().contains("hybrid/html/paySuccess.html"))
        val after = detail(id)
        assertTrue(idleUntil { after.findViewById<View>(R.id.ll_headPayed_orderDetail).isShown })
        assertEquals("余额支付", after.findViewById<TextView>(R.id.tv_payWay_orderDetail).text.toString())
        // After payment, row 5004 of the items table must belong to user 1001.
        assertEquals("1001", server.table("items").map { it.asJsonObject }.first { it["id"].asString == "5004" }["user_id"].asString)
    }

    @Test
    fun payPagesCloseWithSuccessOnlyAtThePaySuccessPage() {
        val id = buy { ApiRepository.postMarketBuyDetail("7001") }
        // The same checks run for each of the three pay page activities. Each is built with the
        // checkout URL and a type label that the page must show.
        for (page in listOf(WalletWebViewActivity::class.java, WalletCWebViewActivity::class.java, WalletDWebViewActivity::class.java)) {
            val a = Robolectric.buildActivity(page, Intent().putExtras(bundleOf("url" to server.baseUrl() + "checkout?order=$id", "type" to "B钱包"))).setup().get()
            val web = a.findViewById<ViewGroup>(R.id.container).let { c -> allViews(c).filterIsInstance<WebView>().first() }
            // This replays the WebView client's page-load callbacks for the checkout URL; on that
            // page the activity must stay open.
            shadowOf(web).performSuccessfulPageLoadClientCallbacks()
            assertFalse(a.isFinishing)
            assertTrue(texts(a.window.decorView).contains("B钱包"))
            // Loading paySuccess.html and replaying the callbacks is what makes the page show the
            // success toast and finish.
            web.loadUrl(server.baseUrl() + "hybrid/html/paySuccess.html?order_id=$id")
            shadowOf(web).performSuccessfulPageLoadClientCallbacks()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
            assertTrue(a.isFinishing)
        }
    }

    /**
     * Lists v and every view below it, each parent before its children.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun walletListShowsWalletsAndBalanceAndTheWalletItsMoneyLogByType() {
        val list = Robolectric.buildActivity(WalletListActivity::class.java).setup().get()
        val wallets = list.findViewById<RecyclerView>(R.id.rv_wallet_list)
        // The single wallet is shown, and the stored total is formatted with two decimals.
        assertTrue(idleUntil { wallets.adapter?.itemCount == 1 })
        assertEquals("500.00", list.findViewById<TextView>(R.id.tv_moneyAll_walletList).text.toString())
        wallets.row(0).performClick()
        val web = shadowOf(list).nextStartedActivity
        assertEquals(WalletDWebViewActivity::class.java.name, web.component!!.className)
        // A wallet row opens WalletDWebViewActivity on the server's wallet index page.
        assertEquals(server.baseUrl() + "wallet/index", web.getStringExtra("url"))
        list.findViewById<View>(R.id.ll_assert_walletList).performClick()
        assertEquals(WalletActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)

        // A paid purchase is made before the wallet screen opens; with it, the full log has two
        // entries.
        buy { ApiRepository.postMarketBuyDetail("7001") }.also { server.markOrderPaid(it) }
        val w = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        val log = w.findViewById<RecyclerView>(R.id.rv_record_wallet)
        pass()
        assertTrue(idleUntil { log.adapter?.itemCount == 2 })
        assertTrue(idleUntil { w.findViewById<TextView>(R.id.tv_amount_wallet).text.toString() == "500.00" })
        val tabs = w.findViewById<RecyclerView>(R.id.rv_tab_wallet)
        // Tab positions follow the inline labels, 4 and 2; each tab reloads the log for that type
        // only, so the sale tab ends up empty.
        tabs.row(4).findViewById<View>(R.id.tv_name_itemTabWallet).performClick() // 充值
        assertTrue(idleUntil { log.adapter?.itemCount == 1 && texts(log.row(0)).any { it.contains("充值") } })
        tabs.row(2).findViewById<View>(R.id.tv_name_itemTabWallet).performClick() // 出售
        assertTrue(idleUntil { log.adapter?.itemCount == 0 })
    }

    @Test
    fun rechargeOnlyWhenAllowedAndWithdrawShowsTheStoredBalance() {
        // With recharge stored as "0", the recharge entry is INVISIBLE, which keeps its space in
        // the layout.
        UserDataStore.putData("recharge", "0")
        val hidden = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        assertEquals(View.INVISIBLE, hidden.findViewById<View>(R.id.ll_recharge_wallet).visibility)

        val w = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // The account call stores the balance (and the user's recharge flag) that Withdraw reads.
        assertTrue(idleUntil { UserDataStore.getData("money", "") == "500.00" })
        w.findViewById<View>(R.id.ll_toWithdraw_wallet).performClick()
        val withdraw = shadowOf(w).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, withdraw.component!!.className)
        // WithdrawActivity is built from the intent recorded for the wallet's click, and it shows
        // the balance stored by the account call in its fixed wording.
        val wd = Robolectric.buildActivity(WithdrawActivity::class.java, withdraw).setup().get()
        assertEquals("钱包余额：人民币500.00", wd.findViewById<TextView>(R.id.tv_amount_withdraw).text.toString())

        // RechargeActivity only has to open and show its label; no recharge is made.
        val r = Robolectric.buildActivity(RechargeActivity::class.java).setup().get()
        assertTrue(texts(r.window.decorView).contains("充值"))
    }
}
