/*
 * Shows the account balance and one card per e-wallet. Both are requested in onResume, so they
 * reload every time the screen comes back, and their observers fill the balance text and the list.
 * Tapping the balance opens WalletActivity, and tapping a card opens a web view with that wallet's
 * page.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.activity.wallet.WalletDWebViewActivity
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.ElectronicAccountIndex
import com.alretro.music.databinding.ActivityWalletListBinding
import com.alretro.music.viewmodel.WalletViewModel
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 钱包列表: the account balance (opens WalletActivity) and one card per e-wallet.
 */
class WalletListActivity : BaseViewActivity<WalletViewModel, ActivityWalletListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackWalletList.setOnClickListener { finish() }
        // The balance block opens the account screen.
        mBind.llAssertWalletList.setOnClickListener { toStartActivity(WalletActivity::class.java) }
        mBind.rvWalletList.linear().setup {
            addType<ElectronicAccountIndex.Electronic>(R.layout.item_wallet_list)
            onClick(R.id.ll_root_itemWallet) {
                val model = getModel<ElectronicAccountIndex.Electronic>()
                // An opened wallet (status 1) shows its home page, any other its application page.
                val bundle = Bundle().apply {
                    putString("url", if (model.status == 1) model.indexUrl else model.applyUrl)
                    // The wallet's name goes along in the "type" extra.
                    putString("type", model.name)
                }
                toStartActivity(WalletDWebViewActivity::class.java, bundle)
            }
        }
    }

    override fun onRequestSuccess() {
        // Observers are registered once, while the requests repeat in onResume, so each reload
        // updates the same views.
        mViewModel.getAccountData.observe(this) {
            // Formats with thousands grouping and two decimals, so a money value of 12345.6 shows
            // as 12,345.60. The separators follow the device locale.
            mBind.tvMoneyAllWalletList.text = String.format("%,.2f", it.money?.toDouble())
        }
        mViewModel.getelEctronicAccountIndexData.observe(this) {
            mBind.rvWalletList.models = it.electronic
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 opens the login screen and the error message is still shown.
        if (loadStatus.errorCode == 401) toStartActivity(LoginActivity::class.java)
        toast(loadStatus.errorMessage)
    }

    /**
     * The balance and the wallets are reloaded on every resume, after a payment or a recharge.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getAccount()
        mViewModel.getelEctronicAccountIndex()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleWalletList)
            .init()
    }

    override fun showToolBar(): Boolean = false
}
