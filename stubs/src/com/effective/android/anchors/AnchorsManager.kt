// Stand-in for the Anchors startup library (com.effective.android:anchors, not served).
package com.effective.android.anchors

import android.util.Log

/** Starts a project and blocks the caller until every anchor task has finished. */
class AnchorsManager private constructor() {
    private val anchors = LinkedHashSet<String>()
    private var debuggable = false

    fun debuggable(debuggable: Boolean): AnchorsManager {
        this.debuggable = debuggable
        return this
    }

    fun addAnchor(vararg taskIds: String): AnchorsManager {
        anchors.addAll(taskIds)
        return this
    }

    fun start(task: Task) {
        task.run()
        val waited = if (task is Project) task.tasks.filter { it.id in anchors } else emptyList()
        for (anchor in waited) {
            while (!anchor.isFinished) Thread.sleep(5)
            if (debuggable) Log.d("Anchors", "anchor ${anchor.id} finished")
        }
        anchors.clear()
    }

    companion object {
        private val instance = AnchorsManager()

        @JvmStatic
        fun getInstance(): AnchorsManager = instance
    }
}
