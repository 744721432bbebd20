/*
 * Fallback Anchors task with id 0 whose run does nothing.
 */
package com.alretro.music

import com.effective.android.anchors.Task

/**
 * 默认初始化类
 */
class InitDefault : Task(InitDefault.TASK_ID, true){
    override fun run(name: String) {

    }
    companion object {
        const val TASK_ID = "0"
    }
}
