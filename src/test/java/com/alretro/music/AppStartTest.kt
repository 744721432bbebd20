/*
 * Checks under Robolectric that the application class named in the manifest starts and that its
 * startup tasks leave their global settings in place. Those settings cover the HTTP client and its
 * cache, the list and state-layout defaults, the refresh header and footer, the key-value storage
 * root and a pooled WebView. The first test only reads process-wide singletons, so it depends on
 * Robolectric creating the application before the test body runs. The second test checks how
 * TaskCreator maps task ids to task classes.
 */
package com.alretro.music

import android.app.Activity
import android.content.MutableContextWrapper
import android.widget.FrameLayout
import com.alretro.music.widgets.webview.WebViewCacheHolder
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import my.ktx.helper.widget.state.BaseEmptyCallback
import my.ktx.helper.widget.state.BaseErrorCallback
import my.ktx.helper.widget.state.BaseLoadingCallback
import my.ktx.helper.widget.state.BaseUnLoginCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cache.CacheMode
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsFromTheManifestAndRunsItsStartupTasks() {
        // RuntimeEnvironment.getApplication() returns the instance Robolectric built from the
        // manifest, so this fails if the manifest names a different class.
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // InitNetWork
        assertNotNull(RxHttpPlugins.okHttpClient)
        assertEquals("RxHttpCache", RxHttpPlugins.cacheDir!!.name)
        assertEquals(CacheMode.ONLY_NETWORK, RxHttpPlugins.cacheMode)
        // InitComm
        assertEquals(1, BRV.modelId)
        assertEquals(SuccessCallback::class.java, LoadSir.getDefault().defaultCallback)
        assertEquals(
            listOf(BaseErrorCallback::class.java, BaseEmptyCallback::class.java, BaseLoadingCallback::class.java, BaseUnLoginCallback::class.java),
            LoadSir.getDefault().callbacks.map { it.javaClass },
        )
        assertEquals(listOf(R.layout.list_empty, R.layout.list_error, R.layout.list_loading),
            listOf(StateConfig.emptyLayout, StateConfig.errorLayout, StateConfig.loadingLayout))
        // The header and footer are read only after the layout is attached to a real activity
        // window and the main looper has run its pending work.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val refresh = SmartRefreshLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(refresh) })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(refresh.refreshHeader is ClassicsHeader)
        assertTrue(refresh.refreshFooter is ClassicsFooter)
        // InitUtils
        assertNotNull(com.tencent.mmkv.MMKV.rootDir)
        // InitWebView (on its worker thread; the pooled WebView is prepared on the main thread)
        val deadline = System.currentTimeMillis() + 10_000
        // Until the pool is ready, the returned view's context is not a MutableContextWrapper. The
        // loop sleeps 20 ms, runs the main looper and asks again until it is one or the 10 000 ms
        // deadline passes, so a timeout shows up as the assertion's failure.
        var webView = WebViewCacheHolder.acquireWebViewInternal(activity)
        while (webView.context !is MutableContextWrapper && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            webView = WebViewCacheHolder.acquireWebViewInternal(activity)
        }
        assertTrue(webView.context is MutableContextWrapper)
    }

    @Test
    fun anUnknownTaskIdGivesTheDefaultTask() {
        // "42" stands for any id that TaskCreator has no case for; the next line checks that a
        // known id still maps to its own class.
        assertTrue(TaskCreator.createTask("42") is InitDefault)
        assertTrue(TaskCreator.createTask(InitNetWork.TASK_ID) is InitNetWork)
    }
}
