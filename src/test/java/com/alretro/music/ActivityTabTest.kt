/*
 * Covers the Activity tab's notices, the merge-campaign list and detail, and notice search, each
 * against a server started and logged in before every test. Screens are built with Robolectric at
 * 360x720 dp. Their lists are read through the models that BRV's adapter holds. Row taps wait
 * until the row is laid out, and navigation is checked from the intents the screen records as
 * started, without opening the target.
 */
package com.alretro.music

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.activity.MainActivity
import com.alretro.music.activity.MergeDelActivity
import com.alretro.music.activity.MergeListActivity
import com.alretro.music.activity.NewsSearchActivity
import com.alretro.music.bean.NewsList
import com.alretro.music.fragment.ActivityFragment
import com.alretro.music.fragment.ShopActFragment
import com.alretro.music.widgets.popup.ProductMergeShowPopup
import com.drake.brv.utils.models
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

/** The Activity tab, merge campaigns and notice search. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class ActivityTabTest {
    /**
     * Replaced in setUp for every test and stopped in tearDown.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        loginAs(server)
    }

    @After
    fun tearDown() = stopStandIn(server)

    /** The row at that position, once the list has laid it out. */
    private fun RecyclerView.row(position: Int): View {
        // The wait's result is ignored; if the row never appears, the !! below fails the test.
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * models may be null before data arrives, so orEmpty gives an empty list. The cast to T is
     * unchecked and fails only where an element is used as the wrong type.
     */
    private fun <T> RecyclerView.items(): List<T> = models.orEmpty().map {
        @Suppress("UNCHECKED_CAST")
        it as T
    }

    @Test
    fun activityTabShowsItsNoticesAndANoticeOpensInTheWebPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBind.rbActivity.performClick()
        lateinit var page: ShopActFragment
        // The lambda returns false while ActivityFragment, or its child ShopActFragment found by
        // class-name tag, is missing. It succeeds once both the notice and album lists hold
        // models.
        assertTrue(idleUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<ActivityFragment>().firstOrNull()
                ?.childFragmentManager?.findFragmentByTag(ShopActFragment::class.java.name) as? ShopActFragment
                ?: return@idleUntil false
            page.mBind.rvNoticeShopAct.models.orEmpty().isNotEmpty() && page.mBind.rvPickerAlbumActivity.models.orEmpty().isNotEmpty()
        })
        assertTrue(page.mBind.rvNewsTopCatShopAct.models.orEmpty().isNotEmpty())
        // The first notice's id is kept to check the url extra below.
        val notice = page.mBind.rvNoticeShopAct.items<NewsList>().first()

        page.mBind.rvNoticeShopAct.row(0).findViewById<View>(R.id.rl_root_itemNotice).performClick()
        val web = shadowOf(main).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertEquals("公告", web.getStringExtra("type_key"))
        // The web screen gets the notice id itself as its url extra, with type_key marking it as a
        // notice.
        assertEquals(notice.id, web.getStringExtra("url"))
    }

    @Test
    fun mergeCampaignsListAndOneOpensWithItsId() {
        val list = Robolectric.buildActivity(MergeListActivity::class.java).setup().get()
        assertTrue(idleUntil { list.mBind.rvMergeList.models.orEmpty().isNotEmpty() })

        list.mBind.rvMergeList.row(0).findViewById<View>(R.id.rl_root_itemMergeList).performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(MergeDelActivity::class.java.name, detail.component!!.className)
        // The first campaign opens with mid 401, the same id the merge test below opens directly.
        assertEquals("401", detail.getStringExtra("mid"))
    }

    @Test
    fun mergingNeedsEveryConditionAndThenConsumesTheMaterials() {
        val intent = Intent().putExtra("mid", "401")
        val merge = Robolectric.buildActivity(MergeDelActivity::class.java, intent).setup().get()
        val conditions = merge.mBind.rvMergeDel
        // Campaign 401 has two conditions, one row each.
        assertTrue(idleUntil { conditions.models.orEmpty().size == 2 })

        clickPastRepeatGuard(merge.mBind.btnConfirmMergeDel)
        // Confirming before any choice reports the first unmet condition.
        assertEquals("条件1:请选择任意2个藏品", ShadowToast.getTextOfLatestToast())

        for (position in 0 until 2) {
            val subList = conditions.row(position).findViewById<RecyclerView>(R.id.rv_itemMergeDel)
            subList.row(0).findViewById<View>(R.id.tv_add_itemSubMergeDel).performClick()
            val decor = merge.window.decorView as ViewGroup
            // The selection popup is taken to be the last child added to the window's decor view.
            val popup = (0 until decor.childCount).map { decor.getChildAt(it) }.last()
            val choices = popup.findViewById<RecyclerView>(R.id.rv_list)
            assertTrue(idleUntil { choices.models.orEmpty().isNotEmpty() })
            // Selecting all and saving fills that condition before the next row is handled.
            popup.findViewById<View>(R.id.select_product_all).performClick()
            popup.findViewById<View>(R.id.select_product_save).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        clickPastRepeatGuard(merge.mBind.btnConfirmMergeDel)

        val decor = merge.window.decorView as ViewGroup
        // Success shows as a ProductMergeShowPopup added to the decor view.
        assertTrue(idleUntil { (0 until decor.childCount).any { decor.getChildAt(it) is ProductMergeShowPopup } })
        val owned = server.table("items").map { it.asJsonObject }.filter { it.get("user_id").asString == "1001" }
        // Afterwards user 1001 owns only an item of product 104, so the selected materials are
        // gone from the table.
        assertEquals(listOf("104"), owned.map { it.get("product_id").asString })
    }

    @Test
    fun noticeSearchFindsByTitleAndByProduct() {
        val search = Robolectric.buildActivity(NewsSearchActivity::class.java).setup().get()
        search.mBind.etSearchNewsSearch.setText("黄金")
        // The search runs on the keyboard's search action, not on each change of text.
        search.mBind.etSearchNewsSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { search.mBind.rvNewsSearch.items<NewsList>().map { it.id } == listOf("901") })

        // With a productId extra, the screen lists notices for product 105 without any typed text;
        // here that is only 902.
        val intent = Intent().putExtra("productId", "105")
        val related = Robolectric.buildActivity(NewsSearchActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { related.mBind.rvNewsSearch.items<NewsList>().map { it.id } == listOf("902") })
    }
}
