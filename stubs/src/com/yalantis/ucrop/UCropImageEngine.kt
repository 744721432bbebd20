// Stand-in for uCrop, LuckSiege fork (io.github.lucksiege:ucrop, not served): the image engine the crop screen loads with.
package com.yalantis.ucrop

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

interface UCropImageEngine {
    fun loadImage(context: Context?, url: String?, imageView: ImageView?)

    /** Decodes [url] no larger than the given size and hands the bitmap (null on failure) to [call]. */
    fun loadImage(context: Context?, url: Uri?, maxWidth: Int, maxHeight: Int, call: OnCallbackListener<Bitmap>?)

    interface OnCallbackListener<T> {
        fun onCall(data: T?)
    }
}
