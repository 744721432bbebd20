// Stand-in for uCrop, LuckSiege fork (io.github.lucksiege:ucrop, not served): the builder the app starts a crop with.
package com.yalantis.ucrop

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Crops [source] into [destination] on [UCropActivity]; the result extras are the ones PictureSelector reads. */
class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var options = Options()

    fun setImageEngine(engine: UCropImageEngine) {
        imageEngine = engine
    }

    fun withOptions(options: Options) {
        this.options = options
    }

    fun start(context: Context, fragment: Fragment, requestCode: Int) {
        val intent = Intent(context, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtra(EXTRA_ASPECT_RATIO_X, options.aspectX)
            .putExtra(EXTRA_ASPECT_RATIO_Y, options.aspectY)
        fragment.startActivityForResult(intent, requestCode)
    }

    /** This crop screen has no bottom controls and no free-style frame; only the aspect ratio is an option. */
    class Options {
        internal var aspectX = 0f
        internal var aspectY = 0f

        fun setHideBottomControls(hide: Boolean) {}

        fun setFreeStyleCropEnabled(enabled: Boolean) {}

        fun withAspectRatio(x: Float, y: Float) {
            aspectX = x
            aspectY = y
        }
    }

    companion object {
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX"
        const val EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY"
        const val EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio"
        const val EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth"
        const val EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight"
        const val EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX"
        const val EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        const val RESULT_ERROR = 96

        /** The engine of the crop that was started last (the crop screen reads it). */
        internal var imageEngine: UCropImageEngine? = null

        /** [dataSource] lists the picked images; this crop screen crops the one [source]. */
        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>?): UCrop = UCrop(source, destination)
    }
}
