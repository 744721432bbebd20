/*
 * Maps an Anchors task id to a new task instance. Any id without a branch, such as 0, gets an
 * empty InitDefault.
 */
package com.alretro.music

import com.effective.android.anchors.Task

object TaskCreator : com.effective.android.anchors.TaskCreator {
    override fun createTask(taskName: String): Task {
        return when (taskName) {
            InitNetWork.TASK_ID -> InitNetWork()
            InitComm.TASK_ID -> InitComm()
            InitUtils.TASK_ID -> InitUtils()
            InitWebView.TASK_ID -> InitWebView()

            else -> InitDefault()//未知的ID使用默认任务
        }
    }

}
