/*
 * Shows account settings: the registration time from stored user data, plus entries for profile,
 * account deletion, the two policy pages and logout. All clicks go through one setOnclickNoRepeat
 * handler that switches on the view id. Logout only acts when a user is logged in.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.databinding.ActivitySettingsBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.ext.toDateStr
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.SettingsViewModel
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import org.greenrobot.eventbus.EventBus

/**
 * 文件名:设置
 */
class SettingsActivity : BaseViewActivity<SettingsViewModel, ActivitySettingsBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackSettings.setOnClickListener { finish() }
        // Falls back to 0L when no createtime is stored, and toDateStr formats whichever value is
        // used.
        mBind.tvRegisterTimeSettings.text =
            UserDataStore.getData("createtime", 0L).toDateStr()
    }


    override fun onBindViewClick() {
        // One listener is registered for all five views, and the clicked view's id picks the
        // action.
        setOnclickNoRepeat(
            mBind.rlProfileSettings,
            mBind.rlDeleteAccountSettings,
            mBind.btnLogoutSettings,
            mBind.rlUserAgreementSettings,
            mBind.rlPrivacySettings
        ) {
            when (it.id) {
                R.id.rl_profile_settings -> {
                    //个人资料
                    toStartActivity(ProfileActivity::class.java)
                }
                R.id.rl_deleteAccount_settings -> {
                    //删除账号
                    toStartActivity(DeleteAccountActivity::class.java)
                }
                R.id.btn_logout_settings -> {
                    //退出登录
                    if (!MyUtils.isNoLogin()){
                        // Every EventBus subscriber to this message receives "stopMusic" before
                        // the stored user data is cleared.
                        EventBus.getDefault().post(EventBusMsgBean("stopMusic"))
                        UserDataStore.clearData()
                        // Observers of loginEvent receive false, and then this screen closes.
                        LiveDataEvent.loginEvent.value = false
                        finish()
                    }
                }
                R.id.rl_userAgreement_settings -> {
                    //用户协议
                    val bundle = Bundle()
                    // The policy page opens in CommonWebActivity, with its address passed under
                    // the "url" key; the privacy branch below follows the same pattern.
                    bundle.putString("url","https://docs.example/policy/yhxy.html")
                    toStartActivity(CommonWebActivity::class.java,bundle)
                }
                R.id.rl_privacy_settings -> {
                    //隐私协议
                    val bundle = Bundle()
                    bundle.putString("url","https://docs.example/policy/yszc.html")
                    toStartActivity(CommonWebActivity::class.java,bundle)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleSettings)
            .init()
    }

    /**
     * The base toolbar is hidden, so the layout's own title row, positioned by ImmersionBar in
     * onResume, serves as the header.
     */
    override fun showToolBar() = false

}
