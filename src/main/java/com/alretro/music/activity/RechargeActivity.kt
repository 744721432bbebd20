/*
 * Recharge screen whose only behavior is a toolbar titled 充值 with a back action that finishes the
 * activity.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityRechargeBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.RechargeViewModel

class RechargeActivity : BaseViewActivity<RechargeViewModel, ActivityRechargeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("充值") {
            finish()
        }
    }
}
