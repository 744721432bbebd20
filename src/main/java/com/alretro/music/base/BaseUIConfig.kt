/*
 * Sets up the interface of the one-click phone login authorization page: the logo image and two
 * agreement links shown on it. The static init builds an instance and applies the config to the
 * helper immediately, so calling init is the only step needed. The activity is held but not used
 * in the code shown.
 */
package com.alretro.music.base

import android.app.Activity
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * 一键登录授权页的界面配置
 */
class BaseUIConfig private constructor(
    private val mActivity: Activity,
    private val mAuthHelper: PhoneNumberAuthHelper
) {

    /**
     * The carrier's auth page shows the app logo and the same two agreements as the SMS login.
     */
    private fun configAuthPage() {
        // The logo is given by image name, and each agreement is a title with its page address.
        mAuthHelper.setAuthUIConfig(
            AuthUIConfig.Builder()
                .setLogoImgPath("ic_logo_one_key")
                .setAppPrivacyOne("《用户协议》", "https://docs.example/policy/yhxy.html")
                .setAppPrivacyTwo("《隐私政策》", "https://docs.example/policy/yszc.html")
                .create()
        )
    }

    companion object {
        @JvmStatic
        fun init(activity: Activity, authHelper: PhoneNumberAuthHelper): BaseUIConfig? {
            // The config is applied as a side effect of construction, and the instance is
            // returned.
            return BaseUIConfig(activity, authHelper).apply { configAuthPage() }
        }
    }
}
