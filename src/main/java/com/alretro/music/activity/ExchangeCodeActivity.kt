/*
 * Sets up the code-redemption screen's toolbar with a back action and a visible right-side text
 * label.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityExchangeCodeBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.ExchangeCodeViewModel
import my.ktx.helper.ext.visible

/**
 *@fileName ExchangeCodeActivity
 *@description 兑换码
 */
class ExchangeCodeActivity : BaseViewActivity<ExchangeCodeViewModel, ActivityExchangeCodeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("兑换码") {
            finish()
        }
        mToolbar.toolBarRightText.visible()
        mToolbar.toolBarRightText.text = "兑换记录"
        mToolbar.toolBarRightText.setOnClickListener {
        }
    }

}
