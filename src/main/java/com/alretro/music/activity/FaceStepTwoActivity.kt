/*
 * Runs the second step of a face verification: it reads the certification id, meta info, real name
 * and id number from the launching intent, and a button tap starts the ZIM face verification for
 * that id. A result code of 1000 sends the id, id number, stored mobile number, name and meta info
 * to VerifyViewModel. Any other code shows the response message and logs the code and reason.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.alipay.face.api.ZIMFacadeBuilder
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityFaceStepTwoBinding
import com.alretro.music.ext.initBack
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.VerifyViewModel
import my.ktx.helper.ext.logE
import my.ktx.helper.ext.logI
import my.ktx.helper.ext.toast
import java.util.HashMap

class FaceStepTwoActivity : BaseViewActivity<VerifyViewModel, ActivityFaceStepTwoBinding>() {

    private var certify_id = ""
    private var metaInfos = ""

    private var mRealName = ""
    private var mIdCard = ""

    override fun initView(savedInstanceState: Bundle?) {
        // Each extra falls back to an empty string when either the bundle or the key is missing,
        // so these fields are never null.
        certify_id = intent.extras?.getString("certify_id", "") ?: ""
        metaInfos = intent.extras?.getString("metaInfos", "") ?: ""

        mRealName = intent.extras?.getString("realName", "") ?: ""
        mIdCard = intent.extras?.getString("idCard", "") ?: ""

        mToolbar.initBack("人脸识别") {
            finish()
        }

        mBind.btnStartFaceStepTwo.setOnClickListener {
            //开始认证。
            val zimFacade = ZIMFacadeBuilder.create(this)
            val settingParams: MutableMap<String, Any> = HashMap()
            zimFacade.verify(
                certify_id, true
            ) { response ->
                if (1000 == response.code) {
                    logI("认证通过", "zimFacade")

                    // The mobile number comes from UserDataStore and is an empty string when
                    // nothing is stored under "mobile".
                    mViewModel.getFaceVerifyVerify(
                        certify_id,
                        mIdCard, UserDataStore.getData("mobile", ""), mRealName, metaInfos
                    )
                } else {
                    toast(response.msg)
                    logE(
                        "认证失败([" + response.code + "]" + response.reason + ")",
                        "zimFacade"
                    )
                }
                true
            }
        }

    }


}
