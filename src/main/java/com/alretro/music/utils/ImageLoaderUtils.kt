package com.alretro.music.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ImageLoaderUtils {

    /**
     * False when there is no context or its activity is finishing or destroyed, so Glide is not
     * started for a dead screen.
     */
    fun assertValidRequest(context: Context?): Boolean {
        var ctx = context
        // Peels off wrapper layers such as ContextThemeWrapper until an Activity or a plain base
        // context is reached.
        while (ctx is ContextWrapper && ctx !is Activity) {
            ctx = ctx.baseContext
        }
        if (ctx is Activity) {
            return !ctx.isFinishing && !ctx.isDestroyed
        }
        // A non-activity context, such as the application context, is valid whenever it is
        // non-null.
        return context != null
    }
}
