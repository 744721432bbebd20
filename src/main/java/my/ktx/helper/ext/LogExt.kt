package my.ktx.helper.ext

import android.util.Log
import my.ktx.helper.base.MvvmHelper

const val LOG_TAG = "MvvmHelper"

fun logI(message: String, tag: String = LOG_TAG) {
    if (MvvmHelper.debug) Log.i(tag, message)
}

fun logE(message: String, tag: String = LOG_TAG) {
    Log.e(tag, message)
}
