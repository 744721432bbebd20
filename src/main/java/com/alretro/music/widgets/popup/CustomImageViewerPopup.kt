/*
 * Shows images in a popup built from its own layout. The built-in save button is hidden, and a
 * long press saves the image instead. A tap on the photo container only shows a toast.
 */
package com.alretro.music.widgets.popup

import android.content.Context
import android.widget.FrameLayout
import com.alretro.music.R
import com.lxj.xpopup.core.ImageViewerPopupView
import my.ktx.helper.ext.toast

class CustomImageViewerPopup(context: Context) :
    ImageViewerPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.custom_image_viewer_popup
    }

    override fun onCreate() {
        super.onCreate()
        isShowSaveBtn = false
        var imageLayout = findViewById<FrameLayout>(R.id.imageLayout)
        photoViewContainer.setOnClickListener{
            "asdas".toast()
        }
        setLongPressListener { _, _ ->
            save()
        }
    }
}
