// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.util

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.lxj.xpopup.interfaces.XPopupImageLoader

/** Loads with Glide, keeping the current picture while loading and showing [errorImgRes] on failure. */
class SmartGlideImageLoader(@DrawableRes private val errorImgRes: Int) : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView).load(uri).placeholder(imageView.drawable).error(errorImgRes).into(imageView)
    }
}
