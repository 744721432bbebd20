// Stand-in for the Anchors startup library (com.effective.android:anchors, not served).
package com.effective.android.anchors

/** A named group of tasks, itself a task: running it starts each task by its own thread rule. */
class Project private constructor(name: String, val tasks: List<Task>) : Task(name, true) {

    override fun run(name: String) {
        tasks.forEach { task ->
            if (task.isMainThreadTask) task.run() else Thread(task, "anchors-" + task.id).start()
        }
    }

    /** Makes one task per id through the creator and keeps it, so an id always gives the same task. */
    open class TaskFactory(private val taskCreator: TaskCreator) {
        private val cache = HashMap<String, Task>()

        @Synchronized
        fun getTask(taskId: String): Task = cache.getOrPut(taskId) { taskCreator.createTask(taskId) }
    }

    class Builder(private val projectName: String, private val factory: TaskFactory) {
        private val tasks = ArrayList<Task>()

        fun add(taskName: String): Builder {
            tasks.add(factory.getTask(taskName))
            return this
        }

        fun build(): Project = Project(projectName, tasks)
    }
}
