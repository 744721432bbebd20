/*
 * Collects a real name and ID number and runs a two-step face verification. The view model first
 * returns a certify id, ZIMFacade runs the face check with it, and a second view-model call
 * reports the pass. While a check is pending, the name and ID number are cached in AppDataStore
 * under "authName" and "authCard". They are cleared on back, when consent is declined and after
 * success. ZIMFacade meta info is read once in initView and sent with both requests.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityVerifyBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.ext.initBack
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.VerifyViewModel
import com.lxj.xpopup.XPopup
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.toStartActivity
import java.util.HashMap

class VerifyActivity : BaseViewActivity<VerifyViewModel, ActivityVerifyBinding>() {

    //保持原始的Meta信息。
    private var metaInfos = ""

    //获取认证token。
    private var certify_id = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Leaving through the toolbar clears the cached name and ID number, so the next visit
        // starts with empty fields.
        mToolbar.initBack("我的认证") {
            //清空缓存认证
            AppDataStore.putData("authName", "")
            AppDataStore.putData("authCard", "")
            finish() }

        mBind.tvPhoneVerify.text = UserDataStore.getData("mobile","")
        // The cache holds values only while a started check has not yet been cleared; otherwise
        // the default "" leaves both fields empty.
        mBind.etRealNameVerify.setText(AppDataStore.getData("authName", ""))
        mBind.etIdCardVerify.setText(AppDataStore.getData("authCard", ""))


        //未登录时弹窗提示登录
        if (UserDataStore.getData("mobile","") == "") {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "温馨提示", "未登录",
                    "关闭", "去登录"
                    , {

                        toStartActivity(LoginActivity::class.java)

                    }, {
                        finish()
                    }, true
                )
                .show()
        } else {
            // For logged-in users the first lambda does nothing, so continuing only dismisses the
            // notice. The second lambda clears the cached name and ID number and closes the
            // screen.
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "身份认证数据授权书", "您理解并同意，为了向您提供更好的产品/服务和体验，我们会将你的真实姓名、身份证号码传输给提供认证服务的第三方认证机构，并委托第三方认证机构采集你的人脸信息，对你的人脸信息进行活体检测并将你的上述身份信息向合法存有你个人信息的第三方机构（有关政府部门）传输，以实现身份信息的比对核验，从而验证你的身份。在前述过程中，我们不会存储你的人脸信息。为了确保您的信息安全，我们会要求第三方合作机构具备足够的数据安全能力，并提供足够的安全保护水平。未经您的同意，我们不会将您提供的信息用于未经您明确授权的其他用途。",
                    "暂不认证", "继续认证",
                    {
                    }, {
                        //清空缓存认证
                        AppDataStore.putData("authName", "")
                        AppDataStore.putData("authCard", "")
                        finish()
                    }, false
                    , R.layout.pop_confirm_currency
                )
                .show()
        }

        // ZIMFacade is installed before its meta info is read. The same meta info goes unchanged
        // into both view-model requests.
        ZIMFacade.install(this@VerifyActivity)
        val metaInfos: String = ZIMFacade.getMetaInfos(this)
        this@VerifyActivity.metaInfos = metaInfos



        mBind.btnCommitVerify.setOnClickListener {
            // Each field must be non-empty before a request is sent.
            if (TextUtils.isEmpty(mBind.etRealNameVerify.text)) {
                "请输入真实姓名".toast()
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mBind.etIdCardVerify.text)) {
                "请输入身份证号".toast()
                return@setOnClickListener
            }

            // Arguments are ID number, mobile, real name and meta info, in that order. The result
            // arrives through getFaceVerifyData, which is observed in onRequestSuccess.
            mViewModel.getFaceVerify(
                mBind.etIdCardVerify.text.toString().trim()
                , UserDataStore.getData("mobile", "")
                , mBind.etRealNameVerify.text.toString().trim()
                , metaInfos
            )


        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Each first-step result caches the entered name and ID number, so reopening the screen
        // before the flow ends refills them.
        mViewModel.getFaceVerifyData.observe(this) {
            AppDataStore.putData("authName", mBind.etRealNameVerify.text.toString().trim())
            AppDataStore.putData("authCard", mBind.etIdCardVerify.text.toString().trim())

            // The certify id is kept in a field because the face-check callback reads it back for
            // the second request.
            this.certify_id = it.certifyId //获取认证token。
            val facade = ZIMFacadeBuilder.create(this)

            val map: MutableMap<String, Any> =
                HashMap()


            // Code 1000 counts as a pass and sends the second request with the same certify id, ID
            // number, mobile, name and meta info. Any other code toasts the message and logs code,
            // msg and reason. The callback returns true in both cases.
            facade.verify(certify_id, true){
                if (1000 == it.code) {
                    "认证通过".logI("zimFacade")
                    //认证通过

                    mViewModel.getFaceVerifyVerify(
                        this@VerifyActivity.certify_id
                        , mBind.etIdCardVerify.text.toString().trim()
                        , UserDataStore.getData("mobile", "")
                        , mBind.etRealNameVerify.text.toString().trim()
                        , metaInfos
                    )

                } else {
                    it.msg.toast()

                    Log.e(
                        "Ardel",
                        "认证失败-------${it.code}    ${it.msg}   ${it.reason}"
                    )
                    Log.e("Ardel", "认证失败----reso-----$it")
                    "认证失败([${it.code}]${it.reason})".logE("zimFacade")
                }
                return@verify true
            }
        }

        // A confirmed pass sets authEvent to true, stores isAuthentication as 1 and clears the
        // cached fields. It then shows a popup whose two buttons both close the screen.
        mViewModel.getFaceVerifyVerifyData.observe(this@VerifyActivity) {
            LiveDataEvent.authEvent.value = true

            UserDataStore.putData("isAuthentication", 1)
            AppDataStore.putData("authName", "")
            AppDataStore.putData("authCard", "")

            XPopup.Builder(this@VerifyActivity)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    "温馨提示", "认证通过",
                    "关闭", "确认"
                    , {
                        finish()
                    }, {
                        finish()

                    }, true, R.layout.pop_confirm_currency
                )
                .show()
        }



    }



}
