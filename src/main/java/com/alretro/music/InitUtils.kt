/*
 * Anchors task with id 3 that sets AgentWeb's WebView data-directory suffix and initializes MMKV.
 */
package com.alretro.music

import com.effective.android.anchors.Task
import com.just.agentweb.AgentWebCompat
import com.tencent.mmkv.MMKV
import my.ktx.helper.base.getAppContext

/**
 * 工具类初始化
 */
class InitUtils : Task(TASK_ID, true){
    override fun run(name: String) {
        AgentWebCompat.setDataDirectorySuffix(getAppContext())
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(getAppContext())
    }
    companion object {
        const val TASK_ID = "3"
    }

}
