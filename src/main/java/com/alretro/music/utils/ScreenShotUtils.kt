/*
 * Renders a laid-out view into a new bitmap the size of the view.
 */
package com.alretro.music.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 截取控件图片
 */
object ScreenShotUtils {

    /** 把已布局的控件按当前宽高画成位图 */
    fun shotView(view: View): Bitmap {
        // A width or height of zero, as before layout, makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
