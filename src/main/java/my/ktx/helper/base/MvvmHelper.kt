package my.ktx.helper.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import my.ktx.helper.ext.resetNoRepeat

/**
 * Holds the Application and the stack of live activities for the rest of the base library.
 */
object MvvmHelper {
    lateinit var app: Application
        private set
    var debug = false
        private set

    /** Live activities, oldest first. */
    val activityList = ArrayList<Activity>()

    fun init(application: Application, debug: Boolean) {
        app = application
        this.debug = debug
        // A new application starts with no activities and no recent click.
        activityList.clear()
        resetNoRepeat()
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.add(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
