package com.alretro.music.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.toast

/**
 * Small helpers; @JvmStatic so the Java count-down timers can call them statically.
 */
object Tools {

    /** Copies the text to the clipboard and toasts the result. */
    @JvmStatic
    fun copyText(text: String?) {
        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
        toast("复制成功")
    }

    /** A short vibration of the given milliseconds; a null context does nothing. */
    @JvmStatic
    fun handleVibrator(context: Context?, millis: Int) {
        // A null context, or a service that is not a Vibrator, returns without vibrating.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // VibrationEffect exists from API 26. Older versions use the deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(millis.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(millis.toLong())
        }
    }

    /** Seconds as "HH:mm:ss", with whole days in front: 90061 gives "1天01:01:01". */
    @JvmStatic
    fun timeConversion(seconds: Long): String {
        val day = seconds / (24 * 3600)
        // The hour is taken within the day, so it stays between 0 and 23.
        val hour = seconds % (24 * 3600) / 3600
        val minute = seconds % 3600 / 60
        val second = seconds % 60
        val hms = String.format("%02d:%02d:%02d", hour, minute, second)
        // Under one day there is no prefix: 3661 gives "01:01:01".
        return if (day > 0) "${day}天$hms" else hms
    }
}
