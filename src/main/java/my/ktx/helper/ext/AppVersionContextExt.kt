package my.ktx.helper.ext

import android.content.Context

/** The function form of Context.getAppVersion(). */
fun getAppVersion(context: Context): String = context.getAppVersion()
