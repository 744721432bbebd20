// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * Shows one image full screen on black; a tap closes it, a long press goes to the listener and the
 * save button (when shown) saves the image to the gallery. getImplLayoutId(), if set, is laid over it.
 */
open class ImageViewerPopupView(context: Context) : BasePopupView(context) {

    protected var isShowSaveBtn = true
    protected val photoViewContainer = FrameLayout(context)
    /**
     * A plain ImageView: no pinch zoom or drag-to-close, unlike XPopup's viewer.
     */
    private val imageView = ImageView(context)
    private val saveButton = TextView(context)
    private var srcView: ImageView? = null
    private var url: Any? = null
    private var imageLoader: XPopupImageLoader? = null
    private var longPressListener: ((popupView: BasePopupView, position: Int) -> Unit)? = null

    /** The image to show, and the view it was tapped in (its picture is shown while loading). */
    fun setSingleSrcView(srcView: ImageView?, url: Any): ImageViewerPopupView {
        this.srcView = srcView
        this.url = url
        return this
    }

    fun setXPopupImageLoader(loader: XPopupImageLoader): ImageViewerPopupView {
        imageLoader = loader
        return this
    }

    fun setLongPressListener(listener: (popupView: BasePopupView, position: Int) -> Unit): ImageViewerPopupView {
        longPressListener = listener
        return this
    }

    override fun initPopupContent() {
        setBackgroundColor(Color.BLACK)
        addView(photoViewContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.setOnClickListener { dismiss() }
        imageView.setOnLongClickListener {
            longPressListener?.invoke(this, 0)
            longPressListener != null
        }
        photoViewContainer.addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val impl = createImplView(photoViewContainer)
        if (impl != null) photoViewContainer.addView(impl)
        popupImplView = impl ?: photoViewContainer
        val pad = (12 * resources.displayMetrics.density).toInt()
        saveButton.text = "保存"
        saveButton.setTextColor(Color.WHITE)
        saveButton.setPadding(pad, pad, pad, pad)
        saveButton.setOnClickListener { save() }
        photoViewContainer.addView(saveButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    override fun onCreate() {
        super.onCreate()
        srcView?.drawable?.let { imageView.setImageDrawable(it) }
        url?.let { imageLoader?.loadImage(0, it, imageView) }
    }

    override fun doShowAnimation() {
        saveButton.visibility = if (isShowSaveBtn) VISIBLE else GONE
        super.doShowAnimation()
    }

    /** Saves the shown image to the gallery. */
    @Suppress("DEPRECATION")
    protected fun save() {
        val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap
        val uri = bitmap?.let {
            MediaStore.Images.Media.insertImage(context.contentResolver, it, "image_${System.currentTimeMillis()}", null)
        }
        Toast.makeText(context, if (uri != null) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }
}
