package my.ktx.helper.ext

import android.content.Context

/** The app's versionName. */
fun Context.getAppVersion(): String = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
