/*
 * Defines a busy-wait helper that spins for delayTime milliseconds, and binds the Anchors task
 * factory to TaskCreator.
 */
package com.alretro.music

import com.effective.android.anchors.Project
import java.util.Random

fun doJob(delayTime: Long){
    val startTime = System.currentTimeMillis()
    while ( System.currentTimeMillis() < startTime + delayTime ) {
        // 模拟耗时任务
        Random().nextInt(99) % 90
    }
}

class AppTaskFactory : Project.TaskFactory(TaskCreator)
