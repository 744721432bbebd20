/*
 * Shows a withdrawal screen whose toolbar back action closes it and whose text shows the balance
 * stored under the money key.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityWithdrawBinding
import com.alretro.music.ext.initBack
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.WithdrawViewModel

class WithdrawActivity : BaseViewActivity<WithdrawViewModel, ActivityWithdrawBinding>() {
    // 总金额信息
    private var mTotalAmount = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现") {
            finish()
        }
        // A missing balance gives the empty default, leaving only the label prefix.
        mTotalAmount = UserDataStore.getData("money", "")
        mBind.tvAmountWithdraw.text = "钱包余额：人民币$mTotalAmount"
    }
}
