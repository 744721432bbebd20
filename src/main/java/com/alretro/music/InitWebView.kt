/*
 * Anchors task with id 5 that passes the app context to WebViewInitTask. Unlike tasks 1 to 3, its
 * Task flag is false.
 */
package com.alretro.music

import com.effective.android.anchors.Task
import com.alretro.music.widgets.webview.WebViewInitTask
import my.ktx.helper.base.getAppContext

/**
 * WebView初始化
 */
class InitWebView : Task(TASK_ID, false) {
    override fun run(name: String) {
        val mContext = getAppContext()
        WebViewInitTask.init(mContext)
    }

    companion object {
        const val TASK_ID = "5"
    }
}
