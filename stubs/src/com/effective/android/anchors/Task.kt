// Stand-in for the Anchors startup library (com.effective.android:anchors, not served): the
// members the app calls, running the tasks for real.
package com.effective.android.anchors

/**
 * A startup task. As the app's tasks state, one built with true runs on the thread that starts
 * the project (the main thread); one built with false runs on a worker thread.
 */
abstract class Task(val id: String, val isMainThreadTask: Boolean = false) : Runnable {
    @Volatile
    var isFinished = false
        private set

    protected abstract fun run(name: String)

    override fun run() {
        try {
            run(id)
        } finally {
            isFinished = true
        }
    }
}

interface TaskCreator {
    fun createTask(taskName: String): Task
}
