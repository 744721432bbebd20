package my.ktx.helper.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import my.ktx.helper.base.MvvmHelper
import my.ktx.helper.base.appContext

/** The activity on top, if any. */
val currentActivity: Activity?
    get() = MvvmHelper.activityList.lastOrNull { !it.isFinishing }

/** Starts the screen from the activity on top, or from the application as a new task. */
fun toStartActivity(clz: Class<*>, bundle: Bundle? = null) {
    val from = currentActivity
    val intent = Intent(from ?: appContext, clz)
    bundle?.let { intent.putExtras(it) }
    if (from == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    (from ?: appContext).startActivity(intent)
}

/** Finishes every live activity of that class. */
fun classFinishActivity(clz: Class<*>) {
    MvvmHelper.activityList.filter { it.javaClass == clz }.forEach { it.finish() }
}
