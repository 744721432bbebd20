/*
 * Signs a user in with a phone number and an SMS code, with a captcha page in an embedded WebView
 * as the first step. Tapping get-code checks the phone and loads the local page. The page calls
 * the jsBridge object, and its payload travels over EventBus as "loginVerifySuccess" to
 * eventBusMessage. That method asks the view model to send the SMS with the captcha's ticket and
 * randstr. The confirm button checks phone, code and the agreement box before mobileLogin, and the
 * observers set up in onRequestSuccess start the countdown once the SMS is sent, or store the
 * user, raise loginEvent and close the screen once login succeeds.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.CodeVerifyBean
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.LoginUserInfoBean
import com.alretro.music.databinding.ActivityMobileLoginBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.SaveMyUserData
import com.alretro.music.viewmodel.LoginViewModel
import com.alretro.music.widgets.CountDownTimerUtils
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文件名:手机号验证码登录
 */
class LoginActivity : BaseViewActivity<LoginViewModel, ActivityMobileLoginBinding>() {
    /**
     * Created in initView and cancelled in onDestroy, so initView has to run before anything
     * touches it.
     */
    private lateinit var countDownTimerUtils: CountDownTimerUtils

    override fun initView(savedInstanceState: Bundle?) {
        // Receives the captcha result that JsBridge posts; unregistered in onDestroy.
        EventBus.getDefault().register(this)
        // The countdown is tied to the get-code view itself, and it is started only from the
        // smsData observer.
        countDownTimerUtils = CountDownTimerUtils(mBind.tvGetCodeLogin, 60000, 1000)
        initVerifyWebView()
    }

    /**
     * addJavascriptInterface exposes JsBridge to loaded pages under the name "jsBridge". It is
     * registered here, before the get-code click loads the page.
     */
    private fun initVerifyWebView() {
        // 启用javascript支持
        mBind.wvHybridLogin.settings.javaScriptEnabled = true
        // 支持访问文件资源
        mBind.wvHybridLogin.settings.allowFileAccess = true
        // 内容适配屏幕
        mBind.wvHybridLogin.settings.useWideViewPort = true
        mBind.wvHybridLogin.settings.loadWithOverviewMode = true
        // 不适用缓存，加载最新数据
        mBind.wvHybridLogin.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        //给java和js搭建通信的桥梁。参数一：自定义的java类   参数二：在网页中java交互时的通用名
        mBind.wvHybridLogin.addJavascriptInterface(JsBridge(), "jsBridge")
    }

    class JsBridge {
        @JavascriptInterface
        fun getData(data: String) {
            Log.e("Tien", "js---getData---$data")
            // Its own message type, so a GoodsDetailActivity lower in the stack does not buy.
            EventBus.getDefault().post(EventBusMsgBean("loginVerifySuccess", goodsId = data))
        }
    }

    /**
     * The captcha page's result (JSON in goodsId, parsed as CodeVerifyBean). The code is sent
     * only when ret is 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // Other message types and an empty payload are ignored, and with an empty payload the
        // captcha page stays on screen.
        if (msgBean.msgType == "loginVerifySuccess" && !TextUtils.isEmpty(msgBean.goodsId)) {
            mBind.wvHybridLogin.gone()
            val data = Gson().fromJson(msgBean.goodsId, CodeVerifyBean::class.java)
            // The phone is read again from the field here, so an edit made while the captcha was
            // open is the number that gets the SMS.
            if (data.ret == 0) {
                mViewModel.getLoginSms(
                    mBind.etPhoneLogin.text.toString().trim(),
                    "mobilelogin",
                    data.ticket,
                    data.randstr
                )
            } else toast("验证失败")
        }
    }

    /**
     * Empty → 请输入手机号; not 11 digits starting 13-19 → 请输入正确的手机号.
     */
    private fun checkPhone(phone: String): Boolean {
        // Emptiness is checked before the format, so an empty field gets its own message.
        if (phone.isEmpty()) {
            toast("请输入手机号")
            return false
        }
        if (!MyUtils.isPhoneNum(phone)) {
            toast("请输入正确的手机号")
            return false
        }
        return true
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.tvGetCodeLogin,
            mBind.btnConfirmLogin,
            mBind.tvToOneKeyLogin,
            mBind.tvAgreementMobileLogin,
            mBind.tvPrivacyMobileLogin
        ) {
            when (it.id) {
                R.id.tv_getCode_login -> {
                    // The captcha page comes first; its result sends the code.
                    if (checkPhone(mBind.etPhoneLogin.text.toString().trim())) {
                        mBind.wvHybridLogin.visible()
                        mBind.wvHybridLogin.loadUrl("file:///android_asset/html/index.html")
                    }
                }
                R.id.btn_confirm_login -> {
                    val phone = mBind.etPhoneLogin.text.toString().trim()
                    val code = mBind.etCodeLogin.text.toString().trim()
                    // Returns from the click lambda only. The remaining checks run in order, and
                    // the first failure toasts and stops: a valid phone, code "1234" and an
                    // unchecked box give 请阅读并同意服务协议 and no request.
                    if (!checkPhone(phone)) return@setOnclickNoRepeat
                    if (code.isEmpty()) {
                        toast("请输入验证码")
                    } else if (!mBind.cbMobileLogin.isChecked) {
                        toast("请阅读并同意服务协议")
                    } else {
                        mViewModel.mobileLogin(
                            phone,
                            code,
                            mBind.etInviteCodeLogin.text.toString().trim(),
                            AppDataStore.getData("cid", "")
                        )
                    }
                }
                R.id.tv_toOneKey_login -> {
                    // One-key login finishes itself on success, so this screen gives way to it.
                    val bundle = Bundle()
                    // The invite code typed here is handed to the one-key screen.
                    bundle.putString("inviteCode", mBind.etInviteCodeLogin.text.toString().trim())
                    toStartActivity(OneKeyLoginActivity::class.java, bundle)
                    finish()
                }
                R.id.tv_agreement_mobileLogin -> {
                    //用户协议
                    val bundle = Bundle()
                    // Opens the user agreement in CommonWebActivity, which reads the address from
                    // "url".
                    bundle.putString("url", "https://docs.example/policy/yhxy.html")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
                R.id.tv_privacy_mobileLogin -> {
                    //隐私协议
                    val bundle = Bundle()
                    bundle.putString("url", "https://docs.example/policy/yszc.html")
                    toStartActivity(CommonWebActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Observers are attached in this base-class hook rather than in initView.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.smsData.observe(this) {
            // The countdown starts only once the code was sent.
            countDownTimerUtils.start()
        }
        mViewModel.loginData.observe(this) {
            // The result is a map, and its "userData" entry is cast to LoginUserInfoBean and saved
            // before loginEvent is raised.
            val userInfo = it["userData"] as LoginUserInfoBean
            SaveMyUserData.saveMyData(userInfo)
            LiveDataEvent.loginEvent.value = true
            finish()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    override fun showToolBar(): Boolean = false

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initView, and the timer is cancelled along with it.
        EventBus.getDefault().unregister(this)
        countDownTimerUtils.cancel()
    }
}
