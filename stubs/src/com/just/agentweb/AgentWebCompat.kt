// Stand-in for AgentWeb (com.just.agentweb, not served): the members the app calls.
package com.just.agentweb

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

object AgentWebCompat {
    /** Gives WebViews of a secondary process their own data directory (one per process on API 28+). */
    @JvmStatic
    fun setDataDirectorySuffix(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val process = Application.getProcessName()
        if (process != null && process != context.packageName) WebView.setDataDirectorySuffix(process)
    }
}
