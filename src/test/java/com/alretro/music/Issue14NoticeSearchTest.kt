package com.alretro.music

import android.content.Intent
import android.view.inputmethod.EditorInfo
import com.alretro.music.activity.NewsSearchActivity
import com.alretro.music.bean.NewsList
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** J34: notice search by title and by product. */
@RunWith(RobolectricTestRunner::class)
class Issue14NoticeSearchTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        loginAs(server)
    }

    @After
    fun tearDown() = stopStandIn(server)

    private fun <T> RecyclerView.items(): List<T> = models.orEmpty().map {
        @Suppress("UNCHECKED_CAST")
        it as T
    }

    @Test
    fun noticeSearchFindsByTitleAndByProduct() {
        val search = Robolectric.buildActivity(NewsSearchActivity::class.java).setup().get()
        search.mBind.etSearchNewsSearch.setText("黄金")
        search.mBind.etSearchNewsSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertTrue(idleUntil { search.mBind.rvNewsSearch.items<NewsList>().map { it.id } == listOf("901") })

        val intent = Intent().putExtra("productId", "105")
        val related = Robolectric.buildActivity(NewsSearchActivity::class.java, intent).setup().get()
        assertTrue(idleUntil { related.mBind.rvNewsSearch.items<NewsList>().map { it.id } == listOf("902") })
    }
}
