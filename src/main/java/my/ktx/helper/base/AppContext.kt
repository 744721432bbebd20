package my.ktx.helper.base

import android.app.Application

/** The Application given to MvvmHelper.init. */
val appContext: Application
    get() = MvvmHelper.app
