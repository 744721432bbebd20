/*
 * Shows an about screen whose contact email and two image links come from a common config request
 * started in initView. The config observer registered in onRequestSuccess fills three fields and
 * the email label. The tap handlers read those fields, so taps only act once the config has
 * arrived. Tapping the email row copies the email, and tapping either image row opens a
 * full-screen image viewer.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityAboutBinding
import com.alretro.music.utils.Tools
import com.alretro.music.viewmodel.AboutViewModel
import com.alretro.music.widgets.popup.CustomImageViewerPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import my.ktx.helper.ext.setOnclickNoRepeat

class AboutActivity : BaseViewActivity<AboutViewModel, ActivityAboutBinding>() {

    /**
     * These start empty and are set only by the config observer. Until it delivers, the email row
     * copies an empty string and both image rows do nothing.
     */
    private var mEmail = ""
    private var mGroupImg = ""
    private var mWechatImg = ""

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackAbout.setOnClickListener { finish() }

        // The fetched config is read back through commonConfigBean in onRequestSuccess, not
        // returned here.
        mViewModel.getCommonConfig()
    }

    override fun onBindViewClick() {
        arrayOf<View>(mBind.rlEmailAbout,mBind.rlJoinAbout,mBind.rlWechatAbout).setOnclickNoRepeat { v->
            when (v.id) {
                R.id.rl_email_about -> { Tools.copyText(mEmail) }
                R.id.rl_join_about -> {
                    // An empty URL means the config has not arrived or supplied no image, so no
                    // viewer opens.
                    if (!TextUtils.isEmpty(mGroupImg)) {
                        // The row's thumbnail is passed as the viewer's source view together with
                        // the URL, and the Glide-based loader is given img_temp as its drawable.
                        val customImageViewerPopup = CustomImageViewerPopup(this@AboutActivity)
                            .setSingleSrcView(mBind.ivJoinAbout, mGroupImg)
                            .setXPopupImageLoader(SmartGlideImageLoader(R.drawable.img_temp))
                        XPopup.Builder(this@AboutActivity).asCustom(customImageViewerPopup).show()
                    }
                }
                R.id.rl_wechat_about -> {
                    if (!TextUtils.isEmpty(mWechatImg)) {
                        val customImageViewerPopup = CustomImageViewerPopup(this@AboutActivity)
                            .setSingleSrcView(mBind.ivWechatAbout, mWechatImg)
                            .setXPopupImageLoader(SmartGlideImageLoader(R.drawable.img_temp))
                        XPopup.Builder(this@AboutActivity).asCustom(customImageViewerPopup).show()
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Each emitted config overwrites all three fields, so later taps use the newest values.
        // Only the email is shown as text.
        mViewModel.commonConfigBean.observe(this) {
            mEmail = it.business_cooperation_email
            mGroupImg = it.join_association
            mWechatImg = it.open_wexin_id
            mBind.tvEmailAbout.text = it.business_cooperation_email
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: white navigation bar, dark status bar text, and the title row
        // fitted below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleAbout)
            .init()
    }
}
