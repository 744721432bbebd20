/*
 * Shows a centered share card for one product and can save that card to the album as an image.
 * onCreate fills the card from ProductDetailBean with the cover, name, author, owner, a shortened
 * serial number and an invite QR code. The download tap then draws the card view into a bitmap and
 * saves it. The callback comes in through the constructor and is stored by init before onCreate
 * runs.
 */
package com.alretro.music.widgets.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.alretro.music.R
import com.alretro.music.bean.ProductDetailBean
import com.alretro.music.databinding.PopupGoodsShareBinding
import com.alretro.music.ext.saveToAlbum
import com.lxj.xpopup.core.CenterPopupView
import com.yzq.zxinglibrary.encode.CodeCreator
import java.io.IOException
import kotlinx.coroutines.launch
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast

class GoodsSharePopup(
    context: Context,
    private val mGoodsDetail: ProductDetailBean,
    popupCallback: PopupCallback
) :
    CenterPopupView(context) {

    /**
     * Assigned in onCreate, so any access before the popup is created throws because the property
     * is lateinit.
     */
    lateinit var mBind: PopupGoodsShareBinding

    /**
     * Set once from init through setCallback, so it is ready before onCreate attaches any
     * listener.
     */
    private lateinit var popupCallback: PopupCallback

    init {
        setCallback(popupCallback)
    }

    private fun setCallback(popupCallback: PopupCallback) {
        this.popupCallback = popupCallback
    }

    override fun onCreate() {
        super.onCreate()

        // popupImplView holds the layout returned by getImplLayoutId, so the binding's view ids
        // come from popup_goods_share.
        mBind = PopupGoodsShareBinding.bind(popupImplView)

        mBind.ivCloseGoodsShare.setOnClickListener { dismiss() }
        mBind.llDownloadGoodsShare.setOnClickListener { popupCallback.onPopupClickCallback("") }

        // The product's image path is appended to the file host, and a query asking for PNG output
        // is added; if loading fails, img_temp is shown instead.
        Glide.with(this)
            .load("https://file.shop.example" + mGoodsDetail.image + "?x-oss-process=image/format,png")
            .error(R.drawable.img_temp)
            .into(mBind.ivCoverPopupGoodsShare)

        mBind.tvNamePopupGoodsShare.text = mGoodsDetail.subject
        // A null author or owner passes null to the text, and the field then shows nothing.
        mBind.tvAuthorPopupGoodsShare.text = mGoodsDetail.author?.name
        mBind.tvOwnerPopupGoodsShare.text = mGoodsDetail.owner?.nickname

        var sn = mGoodsDetail.item?.sn ?: ""
        // Serials shorter than 9 characters are shown whole, and a missing sn shows just "#".
        // Longer ones drop their first 8 characters, so "ABCDEFGH123" becomes "#123".
        if (sn.length < 9) {
            mBind.tvNoPopupGoodsShare.text = "#${mGoodsDetail.item?.sn ?: ""}"
        } else {
            sn = sn.substring(8)
            mBind.tvNoPopupGoodsShare.text = "#$sn"
        }

        // The owner id goes into the invite URL as text, so a null owner writes "null" into the
        // link; the bitmap is 400 by 400 pixels.
        var qrCode =
            CodeCreator.createQRCode(
                "https://h5.shop.example/#/pages/public/register?invite_code=${mGoodsDetail.owner?.id}",
                400,
                400,
                null
            )
        mBind.ivCodePopupGoodsShare.setImageBitmap(qrCode)
        // Renders the share card into a bitmap and saves it to the album
        mBind.llDownloadGoodsShare.setOnClickListener {
            lifecycleScope.launch {
                try {
                    var w = mBind.llCardPopupGoodsShare.width;
                    var h = mBind.llCardPopupGoodsShare.height;

                    // Width and height read 0 before the view has been laid out; measuring with
                    // UNSPECIFIED lets the card take its content size.
                    if (w <= 0 || h <= 0) {
                        "size is unknown, maybe wrap_content, will measure".logI("saveViewAsBitmap")
                        var spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        mBind.llCardPopupGoodsShare.measure(spec, spec)
                        w = mBind.llCardPopupGoodsShare.getMeasuredWidth();
                        h = mBind.llCardPopupGoodsShare.getMeasuredHeight();
                    }

                    "view size is w $w h $h".logI("saveViewAsBitmap")
                    // A size that is still zero after measuring leaves nothing to draw, so the
                    // save stops with a failure toast.
                    if (w <= 0 || h <= 0) {
                        "invalid size, do nothing, return null".logI("saveViewAsBitmap")
                        "保存失败".toast()
                        return@launch
                    }

                    // ARGB_8888 takes 4 bytes per pixel, so a 600 by 900 card needs about 2.16 MB.
                    var bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    var canvas = Canvas(bitmap)

                    // A view that already has bounds is laid out again in place. Otherwise it is
                    // laid out at the origin with the measured size, so that draw has an area to
                    // paint.
                    if (mBind.llCardPopupGoodsShare.getRight() > 0 && mBind.llCardPopupGoodsShare.getBottom() > 0) {
                        mBind.llCardPopupGoodsShare.layout(
                            mBind.llCardPopupGoodsShare.getLeft(),
                            mBind.llCardPopupGoodsShare.getTop(),
                            mBind.llCardPopupGoodsShare.getRight(),
                            mBind.llCardPopupGoodsShare.getBottom()
                        )
                        mBind.llCardPopupGoodsShare.draw(canvas);
                    } else {
                        mBind.llCardPopupGoodsShare.layout(0, 0, w, h);
                        mBind.llCardPopupGoodsShare.draw(canvas);
                    }

                    // An IOException while saving shows the failure toast. Any other exception
                    // reaches the outer catch and shows the storage-permission message.
                    try {
                        val result =
                            bitmap.saveToAlbum(
                                appContext,
                                "app_music_show_off.png",
                                null
                            )
                        "已保存=========$result".logI("saveViewAsBitmap")
                        "已保存到相册".toast()
                    } catch (e: IOException) {
                        "保存失败".toast()
                    }
                } catch (e: Exception) {
                    "没有存储权限".toast()
                }
            }
        }
    }

    /**
     * CenterPopupView inflates this layout into popupImplView, which onCreate then binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_goods_share
    }
}
