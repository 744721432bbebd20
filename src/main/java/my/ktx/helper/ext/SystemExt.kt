package my.ktx.helper.ext

import android.app.Application
import android.os.Build
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import my.ktx.helper.base.appContext

/** The name of the process this code runs in. */
fun getCurrentProcessName(): String? {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName()
    val pid = android.os.Process.myPid()
    return (appContext.getSystemService(android.content.Context.ACTIVITY_SERVICE) as android.app.ActivityManager)
        .runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
}

/** A colour of the app's resources. */
fun getColorExt(@ColorRes id: Int): Int = ContextCompat.getColor(appContext, id)
