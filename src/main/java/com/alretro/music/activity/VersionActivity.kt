/*
 * Shows the installed version and lets the user ask the server for a newer one; the answer arrives
 * through commonInitData, which onRequestSuccess observes. An update popup appears only when
 * version data is returned, its version compares higher than the installed one and versionType is
 * 1. Accepting the popup downloads the APK through DownloadManager.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.azhon.appupdate.manager.DownloadManager
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityVersionBinding
import com.alretro.music.utils.Tools
import com.alretro.music.utils.Version
import com.alretro.music.viewmodel.VersionViewModel
import com.alretro.music.widgets.popup.PopupCallback
import com.alretro.music.widgets.popup.UpdatePopupView
import com.lxj.xpopup.XPopup
import my.ktx.helper.base.appContext
import my.ktx.helper.ext.currentActivity
import my.ktx.helper.ext.getAppVersion
import my.ktx.helper.ext.toast

/**
 * 版本更新管理
 */
class VersionActivity : BaseViewActivity<VersionViewModel, ActivityVersionBinding>() {
    /**
     * The default toolbar is hidden; the layout supplies its own title row and back button.
     */
    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {

        mBind.ivBackVersion.setOnClickListener {

            finish()
        }

        mBind.tvVersionNameVersion.text = "v" + appContext.getAppVersion()

        //检测更新
        mBind.rlUpdateVersion.setOnClickListener {

            "正在检测新版本".toast()
            // The parameter joins the installed version and the literal 2 with a comma, so version
            // 1.4.0 sends "1.4.0,2".
            mViewModel.getCommonInit("${appContext.getAppVersion()},2")
        }

        //复制下载地址
        mBind.rlCopyDownLoadLinkVersion.setOnClickListener { Tools.copyText("https://download.site.example/") }

        //评分
        mBind.rlScoreVersion.setOnClickListener {
        }

    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.commonInitData.observe(this) {
            val currAppVersion = appContext.getAppVersion()
            val newAppVersion = it?.versiondata1?.newversion5
            if (it.versiondata1 != null) {

                //判断是否是最新版本
                if (Version(newAppVersion) > Version(currAppVersion)) {
                    // If versionType is not 1, even a newer version only shows the "already
                    // latest" toast.
                    if (it.versiondata1?.versionType == 1) {
                        XPopup.Builder(currentActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(UpdatePopupView(currentActivity!!,
                                "${it.versiondata1?.newversion5}版本更新",
                                it.versiondata1?.upgradetext5!!,
                                it.versiondata1?.enforce5 == 1,
                                PopupCallback { _ ->
                                        //下载
                                        val manager = DownloadManager.Builder(this@VersionActivity).run {
                                            // The download is saved as alretroMusic.apk, with the
                                            // round app logo as its small icon.
                                            apkUrl(it?.versiondata1?.downloadurl5!!)
                                            apkName("alretroMusic.apk")
                                            smallIcon(R.mipmap.ic_app_logo_round)
                                            build()
                                        }
                                        manager.download()
                                }
                            )).show()

                    } else {
                        "已经是最新版本".toast()
                    }

                } else {
                    "已经是最新版本".toast()
                }


            } else {

                "暂无最新版本".toast()

            }

        }


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the white navigation bar, dark status-bar text and title-row
        // fitting are reapplied after returning from other screens.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleVersion)
            .init()

    }



}
