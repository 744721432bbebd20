/*
 * Lets the user edit their profile: nickname, a short introduction with a live "/60" counter, an
 * avatar picked from the gallery, and one avatar frame chosen from a grid. initView asks the view
 * model for the account. The getAccountData observer registered in onRequestSuccess then fills the
 * form and the frame list. The confirm button either sends the profile straight away or first
 * uploads the newly picked image and sends the URL read from the upload reply. Any field the user
 * did not change (avatar or frame) falls back to the value stored in UserDataStore, and the
 * userProfileData observer closes the screen once the save succeeds.
 */
package com.alretro.music.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.HeadFrameSelectBean
import com.alretro.music.databinding.ActivityProfileBinding
import com.alretro.music.utils.GlideEngine
import com.alretro.music.utils.ImageLoaderUtils
import com.alretro.music.utils.SaveMyUserData
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.ProfileViewModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.File
import my.ktx.helper.ext.dismissLoadingExt
import my.ktx.helper.ext.getMsg
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.showLoadingExt
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class ProfileActivity :
    BaseViewActivity<ProfileViewModel, ActivityProfileBinding>() {
    /**
     * Holds the picker's current selection and is handed back to the picker, so reopening it shows
     * the earlier pick. At confirm, whether it is empty decides if an upload is needed. Only index
     * 0 is ever read, because the picker runs in single-selection mode.
     */
    var arrayLocalMedia = ArrayList<LocalMedia>()
    /**
     * Set from the upload reply's data.url and then sent as the avatar. It stays empty until an
     * upload reply has been parsed.
     */
    var url = ""
    /**
     * Returning false turns off the base class toolbar. This screen uses its own title view,
     * rlTitleProfile, which onResume passes to ImmersionBar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {

        getMBind().ivBackProfile.setOnClickListener {
            finish()
        }

        // The reply arrives through getAccountData, observed in onRequestSuccess, which fills the
        // name, introduction, avatar, and the frame grid's models.
        getMViewModel().getAccount()
        // The grid must be set up here, before the account observer assigns models to it.
        initList()

        getMBind().etIntroProfile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The empty check keeps a null Editable from producing "null/60". For example,
                // "hello" shows "5/60". This only updates the counter and does not stop input past
                // 60.
                if (!TextUtils.isEmpty(s)) {
                    getMBind().tvIntroCountProfile.text =
                        (s?.toString()?.length.toString() + "/60")
                } else {
                    getMBind().tvIntroCountProfile.text =
                        ("0/60")
                }

            }

        })
    }

    private fun initList() {
        // Read once, when the list is built. Any later change to the stored frame is not seen by
        // this adapter.
        val data = UserDataStore.getData("avatarFrame", "")
        // A latch so the stored frame is restored only once. After the first match, rebinding rows
        // never re-checks it, so a frame the user has unchecked or replaced is not forced back on.
        var frameRestored = false
        // Three columns. Because singleMode is on and rows toggle, the user holds zero or one
        // frame, and confirm reads that frame as checkedModels[0].
        getMBind().rvHeadFrameProfile.grid(3).setup {
            addType<HeadFrameSelectBean>(R.layout.item_head_frame_profile)
            singleMode = true
            onBind {
                // A row starts checked when its imgUrl equals the stored "avatarFrame". With
                // singleMode on, checking one row clears any other, so at most one frame is ever
                // in checkedModels. This happens only on the first bind of that row.
                if (!frameRestored && data == getModel<HeadFrameSelectBean>().imgUrl) {
                    frameRestored = true
                    setChecked(modelPosition, true)
                }
            }
            // A tap on the row sets the opposite of the bean's checked flag. A tap on cb passes
            // the bean's current flag, unchanged, to setChecked.
            onClick(R.id.rl_root_itemHeadFrame, R.id.cb) {
                val b = when (it) {
                    R.id.rl_root_itemHeadFrame -> !getModel<HeadFrameSelectBean>().checked
                    else -> getModel<HeadFrameSelectBean>().checked
                }
                setChecked(modelPosition, b)
            }
            // Copies the adapter's checked state into the bean, then notifyChange redraws the row
            // from it. Without this, a row cleared by singleMode would still look checked.
            onChecked { position, checked, _ ->
                getModel<HeadFrameSelectBean>(position).apply {
                    this.checked = checked
                    notifyChange()
                }
            }
        }

    }

    override fun onBindViewClick() {
        arrayOf(
            getMBind().rlHeadImgProfile,
            getMBind().btnConfirmProfile
        ).setOnclickNoRepeat {
            when (it.id) {
                R.id.rl_headImg_profile -> {
                    // Opens the gallery for one image, with gif, webp and bmp turned off. It is
                    // given a crop engine, a compress engine and a Glide image engine, and the
                    // final pick arrives in onResult.
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .isCameraForegroundService(true)
                        .setSelectedData(arrayLocalMedia)
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isGif(false)
                        .isWebp(false)
                        .isBmp(false)
                        .setQueryOnlyMimeType(
                            "image/jpeg",
                            "image/png",
                            "image/jpeg"
                        )
                        .setCropEngine { fragment, srcUri, destinationUri, dataSource, requestCode ->
                            val builderIcon = UCrop.of(srcUri, destinationUri, dataSource)
                            builderIcon.setImageEngine(object : UCropImageEngine {
                                override fun loadImage(
                                    context: Context?,
                                    url: String?,
                                    imageView: ImageView?
                                ) {
                                    // Returns before the !! unwraps when ImageLoaderUtils rejects
                                    // the context.
                                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                                        return
                                    }
                                    // The preview load is limited to 180 by 180 pixels.
                                    Glide.with(context!!).load(url).override(180, 180).into(imageView!!)
                                }

                                override fun loadImage(
                                    context: Context?,
                                    url: Uri?,
                                    maxWidth: Int,
                                    maxHeight: Int,
                                    call: UCropImageEngine.OnCallbackListener<Bitmap>?
                                ) {
                                    // Decodes at most maxWidth by maxHeight and passes the bitmap
                                    // to UCrop through call. When the target is cleared, call
                                    // receives null.
                                    Glide.with(context!!).asBitmap()
                                        .load(url).override(maxWidth, maxHeight).into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap,
                                                transition: Transition<in Bitmap>?
                                            ) {
                                                call?.onCall(resource)
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                                call?.onCall(null)
                                            }

                                        })
                                }

                            })
                            // The crop is fixed at 1:1, with free-style cropping off and the
                            // bottom controls hidden, so the avatar is square before it is drawn
                            // circle-cropped.
                            val options = UCrop.Options()
                            options.setHideBottomControls(true)
                            options.setFreeStyleCropEnabled(false)
                            options.withAspectRatio(1F, 1F)
                            builderIcon.withOptions(options)
                            // Crop runs with the picker fragment's request code, so the picker
                            // receives the cropped result.
                            builderIcon.start(fragment.requireActivity(), fragment, requestCode)

                        }
                        .setCompressEngine(CompressFileEngine { context, source, call ->
                            Luban.with(context).load(source).ignoreBy(100).setCompressListener(object :
                                OnNewCompressListener {
                                override fun onStart() {

                                }

                                override fun onSuccess(source: String?, compressFile: File) {
                                    call?.onCallback(source, compressFile.absolutePath)
                                }

                                override fun onError(source: String, e: Throwable) {
                                    call?.onCallback(source, null)
                                }

                            }).launch()
                        })
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // Replaces the previous selection. An empty result clears it,
                                // which leaves the shown avatar as it was and makes confirm fall
                                // back to the stored avatar.
                                arrayLocalMedia = result
                                if (arrayLocalMedia.isNotEmpty()) {
                                    // Shows the picked image at once, circle-cropped, using the
                                    // path PictureSelector reports as usable.
                                    Glide.with(this@ProfileActivity)
                                        .load(arrayLocalMedia[0]?.availablePath)
                                        .placeholder(R.mipmap.ic_default_avatar)
                                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                        .into(getMBind().ivAvatarProfile)
                                }
                            }

                            override fun onCancel() {
                            }

                        })
                }

                R.id.btn_confirm_profile -> {
                    // Checked before the loading dialog opens, so the early return leaves no
                    // dialog on screen.
                    if (TextUtils.isEmpty(getMBind().etNameProfile.text.toString())) {
                        toast("昵称不能为空")
                        return@setOnclickNoRepeat
                    }
                    showLoadingExt()
                    // Four cases. Without a new image, the stored avatar is sent immediately; with
                    // one, the image is uploaded first and the reply URL is sent. In each case a
                    // checked frame wins over the stored avatarFrame. The third argument is always
                    // empty, and background_img always comes from the store.
                    if (arrayLocalMedia.isEmpty()) {
                        if (getMBind().rvHeadFrameProfile.bindingAdapter.checkedModels.isEmpty()) {
                            getMViewModel().userProfile(
                                UserDataStore.getData("avatar", ""),
                                getMBind().etNameProfile.text.toString().trim(),
                                "",
                                UserDataStore.getData("avatarFrame", ""),
                                background_img = UserDataStore.getData("backgroundImg", ""),
                                personal_introduction = getMBind().etIntroProfile.text.toString().trim()
                            )
                        } else {
                            getMViewModel().userProfile(
                                UserDataStore.getData("avatar", ""),
                                getMBind().etNameProfile.text.toString().trim(),
                                "",
                                getMBind().rvHeadFrameProfile.bindingAdapter.checkedModels[0]
                                    .let { it as HeadFrameSelectBean }.imgUrl,
                                background_img = UserDataStore.getData("backgroundImg", ""),
                                personal_introduction = getMBind().etIntroProfile.text.toString().trim()
                            )
                        }
                    } else {
                        // upload takes the path and then three callbacks: the first does nothing,
                        // the second receives the reply string, and the third receives the
                        // failure.
                        getMViewModel().upload(arrayLocalMedia[0].availablePath, {
                        }, {
                            try {
                                logI(
                                    "上传成功：$it",
                                    arrayLocalMedia[0].availablePath
                                )
                                // Expects a JSON object whose data object holds a url string. Any
                                // missing key, wrong type or bad JSON throws here and lands in the
                                // catch, which closes the dialog so the screen is not left
                                // loading.
                                val dataObj = JsonParser.parseString(it).asJsonObject
                                url =
                                    dataObj.get("data").asJsonObject.get("url").asString
                                if (getMBind().rvHeadFrameProfile.bindingAdapter.checkedModels.isEmpty()) {
                                    getMViewModel().userProfile(
                                        url,
                                        getMBind().etNameProfile.text.toString().trim(),
                                        "",
                                        UserDataStore.getData("avatarFrame", ""),
                                        background_img = UserDataStore.getData("backgroundImg", ""),
                                        personal_introduction = getMBind().etIntroProfile.text.toString().trim()
                                    )
                                } else {
                                    getMViewModel().userProfile(
                                        url,
                                        getMBind().etNameProfile.text.toString().trim(),
                                        "",
                                        getMBind().rvHeadFrameProfile.bindingAdapter.checkedModels[0]
                                            .let { m -> m as HeadFrameSelectBean }.imgUrl,
                                        background_img = UserDataStore.getData("backgroundImg", ""),
                                        personal_introduction = getMBind().etIntroProfile.text.toString().trim()
                                    )
                                }
                            } catch (e: Exception) {
                                toast("上传失败")
                                dismissLoadingExt()
                            }
                        }, {
                            // An upload failure closes the loading dialog, shows a toast and logs
                            // the error.
                            dismissLoadingExt()
                            toast("头像上传失败")
                            logI(
                                it.getMsg() + "--" + it.message,
                                arrayLocalMedia[0].availablePath
                            )
                        })
                    }

                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Saves the account locally, then loads the avatar and the frame by joining their relative
        // paths to a fixed base address. The frame image goes into ivBgProfile.
        getMViewModel().getAccountData.observe(this) {
            SaveMyUserData.saveMyUSerData(it)
            Glide.with(this@ProfileActivity)
                .load("https://file.music.example" + it.avatar)
                .placeholder(R.mipmap.ic_default_avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(getMBind().ivAvatarProfile)
            Glide.with(this@ProfileActivity)
                .load("https://file.music.example" + it.avatarFrame)
                .into(getMBind().ivBgProfile)
            getMBind().etNameProfile.setText(it.nickname)
            getMBind().etIntroProfile.setText(it.personalIntroduction)
            // A null userGroup, or an empty avatar string, hides the grid, so there is no frame to
            // check and confirm sends the stored frame.
            if ((it.userGroup?.avatar ?: "") == "") {
                getMBind().rvHeadFrameProfile.inVisible()
            } else {
                getMBind().rvHeadFrameProfile.visible()
                val list = ArrayList<HeadFrameSelectBean>()
                // The string is a comma-separated list, and each part becomes one row whose imgUrl
                // is compared with the stored avatarFrame. For example, "a.png,b.png" gives two
                // rows.
                it.userGroup!!.avatar!!.split(",").forEach { url ->
                    list.add(HeadFrameSelectBean(url))
                }
                getMBind().rvHeadFrameProfile.models = list
            }
        }

        // A successful save closes the dialog, finishes the screen, and shows a toast.
        getMViewModel().userProfileData.observe(this) {
            dismissLoadingExt()
            finish()
            toast("保存成功")
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Status 401 opens LoginActivity. The loading dialog is still closed and the error message
        // is still shown afterwards.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        dismissLoadingExt()
        toast(loadStatus.errorMessage)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume: a white navigation bar, dark status bar icons at 0.2 alpha, and
        // the title view offset below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(getMBind().rlTitleProfile)
            .init()
    }

}
