/*
 * Shows a full-screen invite card with the user's avatar, nickname and a QR code for an invite
 * link, and offers close, copy-link, save-to-album and WeChat-share actions. onCreate binds the
 * layout, reads the stored user data, builds mInviteUrl once and wires the click listeners. The
 * save and share listeners both work on the card view rlCardInvitePopup. Saving renders the card
 * into a bitmap, measuring and laying it out first if it has no size yet, then writes the bitmap
 * to the album.
 */
package com.alretro.music.widgets.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.alretro.music.R
import com.alretro.music.databinding.PopupInviteBinding
import com.alretro.music.ext.saveToAlbum
import com.alretro.music.utils.ScreenShotUtils
import com.alretro.music.utils.Tools
import com.alretro.music.utils.UserDataStore
import com.alretro.music.utils.WXShareUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.yzq.zxinglibrary.encode.CodeCreator
import kotlinx.coroutines.launch
import my.ktx.helper.base.getAppContext
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast
import java.io.IOException

/**
 * 邀请好友弹窗
 */
@SuppressLint("ViewConstructor")
class InvitePopup(context: Context, popupCallback: PopupCallback) :
    FullScreenPopupView(context) {

    private lateinit var popupCallback: PopupCallback

    /**
     * Stays empty until onCreate builds it, so the QR code and the copy action use the same link.
     */
    private var mInviteUrl:String = ""
    private fun setCallback(popupCallback: PopupCallback) {
        this.popupCallback = popupCallback
    }

    lateinit var mBind: PopupInviteBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_invite
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the inflated popup_invite layout, so the binding must exist before any
        // view below is touched.
        mBind = PopupInviteBinding.bind(popupImplView)
        // The stored avatar path is placed between a host and an image-processing query, and
        // CircleCrop rounds the result on the client too; the placeholder shows while loading.
        Glide.with(this)
            .load("https://file.example"+UserDataStore.getData("avatar", "未登录")+"?x-oss-process=image/circle,r_100/format,png")
            .placeholder(R.mipmap.ic_default_avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(mBind.ivAvatarInvitePopup)
        mBind.tvNicknamePopupInvite.text = UserDataStore.getData("nickname", "未登录")
        mInviteUrl = "https://h5.example/#/pages/public/login?invite_code="+UserDataStore.getData("inviteCode", "1")
        // Encodes the invite URL as a 52 by 52 QR bitmap, with null for the last argument.
        val code = CodeCreator.createQRCode(mInviteUrl,52,52,null)
        mBind.ivCodeInvitePopup.setImageBitmap(code)
        mBind.ivCloseInvitePopup.setOnClickListener {
            dismiss()
        }

        mBind.llCopyLinkInvitePopup.setOnClickListener {
            Tools.copyText(mInviteUrl)
        }

        mBind.llDownloadInvitePopup.setOnClickListener {
            // lifecycleScope runs this block on the main thread and cancels it with the popup's
            // lifecycle.
            lifecycleScope.launch {
                try {
                    var w = mBind.rlCardInvitePopup.width
                    var h = mBind.rlCardInvitePopup.height
                    //宽高中的一个小于等于零，宽布局：{w:wrap,h:match}、{w:match,h:wrap},对于这种情况，在本调用换进不测量是获取不到宽高的
                    if (w <= 0 || h <= 0) {
                        "size is unknown, maybe wrap_content, will measure".logI("saveViewAsBitmap")
                        // UNSPECIFIED lets the card report its natural content size; a card whose
                        // children need 300 by 500 px measures to w=300, h=500.
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(
                            0,
                            View.MeasureSpec.UNSPECIFIED
                        )
                        mBind.rlCardInvitePopup.measure(widthSpec, heightSpec)
                        w = mBind.rlCardInvitePopup.measuredWidth
                        h = mBind.rlCardInvitePopup.measuredHeight
                    }
                    "view size is w $w h $h".logI("saveViewAsBitmap")
                    //宽高中的一个小于等于零
                    if (w <= 0 || h <= 0) {
                        "invalid size, do nothing, return null".logI("saveViewAsBitmap")
                        "保存失败".toast()
                        // Leaves before Bitmap.createBitmap, which throws for a zero or negative
                        // width or height.
                        return@launch
                    }
                    //当完成测量后，按理这里一定是获取到宽高的。
                    val image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(image)
                    // Positive right and bottom mean the card was already laid out, so it keeps
                    // its bounds. draw paints in the view's own coordinates, so its offset in the
                    // parent does not shift it inside the bitmap.
                    if(mBind.rlCardInvitePopup.right>0 && mBind.rlCardInvitePopup.bottom>0){
                        mBind.rlCardInvitePopup.layout(mBind.rlCardInvitePopup.left, mBind.rlCardInvitePopup.top, mBind.rlCardInvitePopup.right, mBind.rlCardInvitePopup.bottom)
                        mBind.rlCardInvitePopup.draw(canvas)
                    }else{
                        //从未pop过且也未调用pop进行过测量时，宽高值是没被存储的，直接进行布局即可
                        mBind.rlCardInvitePopup.layout(0, 0, w, h)
                        mBind.rlCardInvitePopup.draw(canvas)
                    }
                    // An IOException from saveToAlbum shows a failure toast here; any other
                    // exception goes to the outer catch.
                    try {
                        ("已保存========="+image.saveToAlbum(getAppContext(),fileName = "alretro_music_show_off.png", null)).logI("saveViewAsBitmap")
                        "已保存到相册".toast()
                    } catch (e: IOException) {
                        "保存失败".toast()
                    }

                    } catch (e: Exception) {
                    "没有存储权限".toast()
                }
            }
        }

        mBind.llWechatInvitePopup.setOnClickListener {
            // Captures the same card that the save action draws.
            val bitmap = ScreenShotUtils.shotView(mBind.rlCardInvitePopup)
            WXShareUtils.shareImgToWx(context, bitmap, 0)
        }
    }

    /**
     * Runs at construction, so popupCallback is set before onCreate can run.
     */
    init {
        setCallback(popupCallback)
    }

}
