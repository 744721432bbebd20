/*
 * First face-verification step. It reads the verification values passed in, requires the agreement
 * checkbox, and forwards those same four values to FaceStepTwoActivity.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityFaceStepOneBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.VerifyViewModel
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast

/**
 *@fileName FaceStepOneActivity
 *@description 刷脸认证 - 步骤一
 */
class FaceStepOneActivity : BaseViewActivity<VerifyViewModel, ActivityFaceStepOneBinding>() {
    private var certify_id = ""
    private var metaInfos = ""
    private var mRealName = ""
    private var mIdCard = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("刷脸认证"){
            finish()
        }
        // Missing extras leave the fields as empty strings.
        intent.extras?.apply {
            certify_id = getString("certify_id","")?:""
            metaInfos= getString("metaInfos","")?:""
            mRealName= getString("realName","")?:""
            mIdCard= getString("idCard","")?:""
        }

        mBind.btnCancelFaceStepOne.setOnClickListener {
            finish()
        }
        mBind.btnStartFaceStepOne.setOnClickListener {
            // Blocks the next step until the agreement box is checked and shows a toast otherwise.
            if (!mBind.cbAgreeFaceStepOne.isChecked){
                toast("请阅读并同意《认证服务协议》")
                return@setOnClickListener
            }
            // Uses the same keys it received, so the next step reads them the same way.
            val bundle=Bundle()
            bundle.putString("certify_id",certify_id)
            bundle.putString("metaInfos",metaInfos)
            bundle.putString("realName",mRealName)
            bundle.putString("idCard",mIdCard)
            toStartActivity(FaceStepTwoActivity::class.java,bundle)
        }
    }
}
