/*
 * Binding adapters that let layout XML load images into an ImageView through Glide. Most adapters
 * add a fixed host before a relative path, and some also add a resize query. They show a bundled
 * drawable while loading or when the load fails. The others load the bound value as is, using a
 * holder drawable that the layout supplies. Optional radius or corner values are in dp; each
 * adapter scales them by the screen density into pixel RoundedCorners, applied after a CenterCrop.
 */
package com.alretro.music.utils.databing

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.alretro.music.R
import my.ktx.helper.base.appContext

object GlideDataBindingComponent {

    /**
     * With requireAll false the adapter runs when either attribute is set, and the missing one
     * arrives as null; JvmStatic makes this a static method that generated binding code can call.
     */
    @JvmStatic
    @BindingAdapter(value = ["imgUrl", "radiusImg"], requireAll = false)
    fun loadImageNet(
        v: ImageView,
        url: Any?,
        radiusImg: Any?,
    ) {
        if (url == null) {
            v.setImageResource(R.drawable.img_temp)
        }
        // The path is joined to the host with a query asking for a 400 by 400 png; the placeholder
        // shows while loading, and the error request loads the same drawable if the fetch fails.
        val build = Glide.with(v.context)
            .load("https://files.cdn-host.example${url}?x-oss-process=image/resize,h_400,m_fill,w_400,limit_1/format,png")
            .placeholder(R.drawable.img_temp)
            .error(Glide.with(v.context).load(R.drawable.img_temp))
            .fallback(R.drawable.img_temp)
        if (radiusImg != null) {
            // radiusImg may be a number or a string, but its text must parse as an Int or toInt
            // throws; e.g. "8" at density 2.75 gives 8 × 2.75 = 22 px corners.
            build.transform(CenterCrop(), RoundedCorners((radiusImg.toString().toInt() * appContext.resources.displayMetrics.density).toInt()))
        }
        build.into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgUrlTag"], requireAll = false)
    fun loadImageNetRad(
        v: ImageView,
        url: Any?,
    ) {
        // A null or empty path clears the view without starting any request.
        if (url != null && url.toString().isNotEmpty()) {
            val build = Glide.with(v.context)
                .load("https://files.cdn-host.example${url}?x-oss-process=image/resize,h_400,m_fill,w_400,limit_1/format,png")
                .placeholder(R.drawable.img_temp)
                .error(Glide.with(v.context).load(R.drawable.img_temp))
                .fallback(R.drawable.img_temp)
            // Corners here are always 12 dp, which is 36 px at density 3.
            build.transform(CenterCrop(), RoundedCorners((12 * appContext.resources.displayMetrics.density).toInt()))
            build.into(v)
        } else {
            v.setImageDrawable(null)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["imgNetCircle"], requireAll = false)
    fun loadImageNetCircle(v: ImageView, url: Any?) {
        if (url == null) {
            v.setImageResource(R.mipmap.ic_default_avatar)
        }

        // Avatars load with no resize query and are cut to a circle; the default avatar covers
        // both loading and failure.
        Glide.with(v.context)
            .load("https://files.cdn-host.example${url}")
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.mipmap.ic_default_avatar)
            .error(Glide.with(v.context).load(R.mipmap.ic_default_avatar))
            .fallback(R.mipmap.ic_default_avatar)
            .into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgUrlNoOss"], requireAll = false)
    fun loadImageNetOss(
        v: ImageView,
        url: Any?,
    ) {
        if (url == null) {
            v.setImageResource(R.drawable.img_temp)
        }
        Glide.with(v.context)
            .load("https://files.cdn-host.example${url}")
            .placeholder(R.drawable.img_temp)
            .error(Glide.with(v.context).load(R.drawable.img_temp))
            .fallback(R.drawable.img_temp)
            .into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgUrlSmall"], requireAll = false)
    fun loadImageNetSmall(v: ImageView, url: Any?) {
        if (url == null) {
            v.setImageResource(R.drawable.img_temp)
        }
        // Uses a 150 by 150 query and fixed 4 dp corners; toInt truncates, so 4 dp at density
        // 2.625 gives 10.5 and then 10 px.
        val build = Glide.with(v.context)
            .load("https://files.cdn-host.example${url}?x-oss-process=image/resize,h_150,m_fill,w_150,limit_1")
            .placeholder(R.drawable.img_temp)
            .error(Glide.with(v.context).load(R.drawable.img_temp))
            .fallback(R.drawable.img_temp)
        build.transform(CenterCrop(), RoundedCorners((4 * appContext.resources.displayMetrics.density).toInt()))
        build.into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgUrlDiscuss", "radiusDp"], requireAll = false)
    fun loadImageDiscuss(v: ImageView, url: Any?, radiusDp: Any?) {
        if (url == null || url == "") {
            v.setImageResource(R.drawable.img_temp)
        }
        // The url goes to Glide unchanged, so it must be a full address or another model Glide
        // accepts, unlike the host-prefixed adapters above.
        val build = Glide.with(v.context)
            .load(url)
            .placeholder(R.drawable.img_temp)
            .error(Glide.with(v.context).load(R.drawable.img_temp))
            .fallback(R.drawable.img_temp)
        if (radiusDp != null) {
            build.transform(CenterCrop(), RoundedCorners((radiusDp.toString().toInt() * appContext.resources.displayMetrics.density).toInt()))
        }
        build.into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgUrlNoFile"], requireAll = false)
    fun loadImageNetFile(v: ImageView, url: Any?) {
        if (url == null) {
            v.setImageResource(R.drawable.img_temp)
        }
        Glide.with(v.context)
            .load(url)
            .placeholder(R.drawable.img_temp)
            .into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgHolUrl", "radHolImg", "imgHol"], requireAll = false)
    fun loadImageHolderNet(v: ImageView, url: Any?, radiusImg: Any?, imgHol: Drawable?) {
        // The holder drawable from the layout is shown for a null url and also as the loading
        // placeholder; corners use the same dp-to-pixel rule as loadImageNet.
        if (url == null) {
            v.setImageDrawable(imgHol)
        }
        val build = Glide.with(v.context)
            .load(url)
            .placeholder(imgHol)
        if (radiusImg != null) {
            build.transform(CenterCrop(), RoundedCorners((radiusImg.toString().toInt() * appContext.resources.displayMetrics.density).toInt()))
        }
        build.into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["imgCircle", "holder"], requireAll = false)
    fun loadImageCircle(v: ImageView, url: Any?, holder: Drawable?) {
        // The view is cleared only when neither a url nor a holder is bound; otherwise the holder
        // shows while circleCrop shapes the loaded image.
        if (url == null && holder == null) {
            v.setImageDrawable(null)
        }
        Glide.with(v.context)
            .load(url)
            .circleCrop()
            .placeholder(holder)
            .into(v)
    }

    @JvmStatic
    @BindingAdapter(value = ["img", "holder", "corner"], requireAll = false)
    fun loadImageWithHolder(v: ImageView, url: Any?, holder: Drawable?, corner: Int?) {
        // corner is an Int in dp, so 6 at density 2 gives 12 px.
        if (url == null && holder == null) {
            v.setImageDrawable(null)
        }
        val build = Glide.with(v.context)
            .load(url)
            .placeholder(holder)
        if (corner != null) {
            build.transform(CenterCrop(), RoundedCorners((corner * appContext.resources.displayMetrics.density).toInt()))
        }
        build.into(v)
    }
}
