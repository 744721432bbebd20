/*
 * Runs a one-tap phone-number login. A confirm button, allowed only when the agreement box is
 * checked, builds the auth helper and its token listener, then requests a login token. On success
 * code "600000" the listener passes the token to the view model's fastLogin. On failure it toasts
 * the message except for two codes, and both paths close the auth page. onRequestSuccess observes
 * fastLoginData, saves the returned user, raises the login event and finishes the activity.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseUIConfig
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.LoginUserInfoBean
import com.alretro.music.databinding.ActivityOneKeyBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.SaveMyUserData
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.LoginViewModel
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast

class OneKeyLoginActivity : BaseViewActivity<LoginViewModel, ActivityOneKeyBinding>() {
    private lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    private lateinit var mTokenResultListener: TokenResultListener
    private var mUIConfig: BaseUIConfig? = null
    /**
     * Defaults to empty and is read only when a token succeeds, so a missing extra still sends ""
     * to fastLogin.
     */
    private var mInviteCode : String = ""
    override fun initView(savedInstanceState: Bundle?) {
        mInviteCode = intent.extras?.getString("inviteCode","") ?: ""

        getMBind().btnConfirmOneKeyLogin.setOnClickListener {
            // An unchecked box returns before any SDK setup, so no token is requested.
            if(!getMBind().cbAgreeOneKeyLogin.isChecked){
                toast("请阅读并同意服务协议")
                return@setOnClickListener
            }
            // Must run first: both lateinit fields are first assigned inside sdkInit, and reading
            // either one earlier throws.
            sdkInit("YOUR_AUTH_SDK_SECRET")
            mUIConfig = BaseUIConfig.init(this@OneKeyLoginActivity, mPhoneNumberAuthHelper)
            //初始化 PnsAuthHelper
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(applicationContext, mTokenResultListener)
            mPhoneNumberAuthHelper.checkEnvAvailable(2)
            // The result comes back only through the mTokenResultListener callbacks, never as a
            // return value.
            getLoginToken(5000)
        }
    }

    /**
     * 核心实现，请求一键拉起运营商登录页
     */
    fun getLoginToken(timeOut: Int) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut)
    }



    /**
     * SDK初始化，创建接口回调
     */
    private fun sdkInit(secretInfo: String) {
        // Each callback first hides the loading state and drops the XML config; only then does it
        // read the result.
        mTokenResultListener = object : TokenResultListener {
            // Token 获取成功
            override fun onTokenSuccess(s: String) {
                mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
                mPhoneNumberAuthHelper.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)

                    // This code only logs, so no login starts and the page stays open.
                    if ("600001" == tokenRet.code) {
                        logI("唤起授权页成功：$s")
                    }
                    if ("600000" == tokenRet.code) {
                        logI("获取token成功：$s")
                        // The cid value defaults to "" when it is unsaved; the server reply
                        // arrives through fastLoginData, observed in onRequestSuccess.
                        getMViewModel().fastLogin(tokenRet.token,mInviteCode,AppDataStore.getData("cid",""))
                        UserDataStore.putData("aliLoginToken", tokenRet.token)
                        //设置授权页的监听回调，计时器到时后，授权页关闭后回调是空，想接收到回调，需要设置回调为null,点击一键登录按钮时，授权页点击事件会被sdk接管，回调也就收不到
                        mPhoneNumberAuthHelper.setAuthListener(null)
                        //关闭授权页
                        mPhoneNumberAuthHelper.quitLoginPage()  // 处理成功后，请务必调用该接口
                    }
                } catch (e: Exception) {
                    // A parse failure still closes the page so it is not left on screen.
                    e.printStackTrace()
                    mPhoneNumberAuthHelper.quitLoginPage()
                }
            }

            // Token 获取失败
            override fun onTokenFailed(s: String) {
                logI("获取token失败：$s")
                mPhoneNumberAuthHelper.hideLoginLoading()
                mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // The safe calls let a null tokenRet through; then both checks pass and the
                    // toast shows "null".
                    if ("700000" != tokenRet?.code && "700001" != tokenRet?.code) {
                        toast(tokenRet?.msg.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                //设置授权页的监听回调，计时器到时后，授权页关闭后回调是空，想接收到回调，需要设置回调为null,点击一键登录按钮时，授权页点击事件会被sdk接管，回调也就收不到
                mPhoneNumberAuthHelper.setAuthListener(null)
                //关闭授权页
                mPhoneNumberAuthHelper.quitLoginPage()  // 处理完成后，请务必调用该接口
            }
        }

        // This getInstance call needs the listener built above, so the listener must be assigned
        // first.
        mPhoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper.reporter.setLoggerEnable(true)
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        getMViewModel().apply {
            fastLoginData.observe(this@OneKeyLoginActivity) {
                // The cast expects a LoginUserInfoBean under "userData"; a missing entry or any
                // other type throws.
                val userInfo = it["userData"] as LoginUserInfoBean
                SaveMyUserData.saveMyData(userInfo)
                LiveDataEvent.loginEvent.value = true
                finish()
            }
        }
    }
    override fun showToolBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so the bar styling is applied again each time the activity comes
        // back to the foreground.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true,0.2f)
            .titleBar(getMBind().rlTitleOneKey)
            .init()
    }
}
