package com.alretro.music

import com.alretro.music.widgets.webview.WebViewCacheHolder
import com.drake.brv.utils.BRV
import com.kingja.loadsir.core.LoadSir
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import rxhttp.RxHttpPlugins

/**
 * The phone's part of the README's start command (start.sh): Robolectric creates the App from
 * the manifest, as the system does when the launcher icon is tapped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("started ${app.javaClass.name} (${app.packageName})")
        println("startup task InitNetWork: RxHttp client ${RxHttpPlugins.okHttpClient.javaClass.simpleName}, cache ${RxHttpPlugins.cacheDir}")
        println("startup task InitComm: BRV model id ${BRV.modelId}, ${LoadSir.getDefault().callbacks.size} state pages")
        println("startup task InitUtils: MMKV at ${com.tencent.mmkv.MMKV.rootDir}")
        println("startup task InitWebView: ${WebViewCacheHolder.javaClass.simpleName} ready")
        println("startup task InitDefault: for unknown task ids (${TaskCreator.createTask("?").javaClass.simpleName})")
    }
}
