package com.alretro.music.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's SharedPreferences file, opened once at startup.
 */
object SpUtils {
    /**
     * Reading sp before init throws UninitializedPropertyAccessException.
     */
    lateinit var sp: SharedPreferences
        private set

    fun init(context: Context, name: String) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
