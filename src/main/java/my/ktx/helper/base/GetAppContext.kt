package my.ktx.helper.base

import android.app.Application

/** The Application given to MvvmHelper.init (the function form of appContext). */
fun getAppContext(): Application = MvvmHelper.app
