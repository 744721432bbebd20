/*
 * Shows the signed-in user's account details and edits three display preferences. Two radio groups
 * mirror server-side flags: each change sends a profile update and also saves the flag in
 * UserDataStore. The third group is local only and writes a boolean to AppDataStore. Saved values
 * are restored into the groups before the listeners are attached. Profile responses raise a toast,
 * and a 401 error opens the login screen.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.databinding.ActivityAccountBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.utils.MyJavaUtils
import com.alretro.music.utils.Tools
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.AccountViewModel
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

class AccountActivity : BaseViewActivity<AccountViewModel, ActivityAccountBinding>() {

    override fun showToolBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackAccount.setOnClickListener { finish() }

        // The stored mobile is masked before display. With none stored, the fallback text is
        // passed through hideMobile instead.
        mBind.tvPhoneAccount.text = MyJavaUtils.hideMobile(UserDataStore.getData("mobile","未登录"))
        mBind.tvIdAccount.text = UserDataStore.getData("uniqueid","")

        // Stored flags use 0 for hidden and any other value for shown. For example, productShow 1
        // checks rb_showBuyRecord_account.
        val productShow = UserDataStore.getData("productShow",0)
        val collectShow = UserDataStore.getData("collectShow",0)
        val openVideoSilent = AppDataStore.getData("openVideoSilent",false)
        // These check calls run before the listeners below exist, so restoring saved state sends
        // no request and shows no toast.
        if (productShow == 0) { mBind.rgBuyRecordAccount.check(R.id.rb_hideBuyRecord_account) } else { mBind.rgBuyRecordAccount.check(R.id.rb_showBuyRecord_account) }
        if (collectShow == 0) { mBind.rgCollectionAccount.check(R.id.rb_hideCollection_account) } else { mBind.rgCollectionAccount.check(R.id.rb_showCollection_account) }
        if (!openVideoSilent) { mBind.rgOpenVideoSilentAccount.check(R.id.rb_openVolume_account) } else { mBind.rgOpenVideoSilentAccount.check(R.id.rb_closeVolume_account) }

        // The flag is saved locally right away, without waiting for the request, so a failed
        // request leaves the local value out of step with the server. The buy-record value goes in
        // the third positional argument.
        mBind.rgBuyRecordAccount.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.rb_hideBuyRecord_account -> {
                    mViewModel.userProfile("", "", "0","")
                    UserDataStore.putData("productShow", 0)
                }
                R.id.rb_showBuyRecord_account -> {
                    mViewModel.userProfile("", "", "1","")
                    UserDataStore.putData("productShow", 1)
                }
            }
        }

        // Same pattern as above, but the flag is passed by the named collect_show argument.
        mBind.rgCollectionAccount.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.rb_hideCollection_account -> {
                    mViewModel.userProfile(collect_show = "0")
                    UserDataStore.putData("collectShow", 0)
                }
                R.id.rb_showCollection_account -> {
                    mViewModel.userProfile(collect_show = "1")
                    UserDataStore.putData("collectShow", 1)
                }
            }
        }

        // Local setting only: it writes AppDataStore and toasts directly, with no request.
        mBind.rgOpenVideoSilentAccount.setOnCheckedChangeListener { group, checkedId ->
            when (group.checkedRadioButtonId) {
                R.id.rb_closeVolume_account -> {
                    AppDataStore.putData("openVideoSilent", true)
                    "保存成功".toast()
                }
                R.id.rb_openVolume_account -> {
                    AppDataStore.putData("openVideoSilent", false)
                    "保存成功".toast()
                }
            }
        }
    }

    override fun onBindViewClick() {
        arrayOf<View>(mBind.rlPayPwdAccount,mBind.rlAddressAccount,mBind.rlIdAccount,mBind.rlPhoneAccount).setOnclickNoRepeat { v->
            when (v.id) {
                R.id.rl_address_account -> { toStartActivity(AddressListActivity::class.java) }
                // Copies the raw stored ID. With none stored, the label shows an empty string, but
                // the fallback text is what gets copied.
                R.id.rl_id_account -> { Tools.copyText(UserDataStore.getData("uniqueid","未登录")) }
                R.id.rl_payPwd_account -> { toStartActivity(SetPayPwdActivity::class.java) }
                // Copies the unmasked number, not the masked text shown in tvPhoneAccount.
                R.id.rl_phone_account -> { Tools.copyText(UserDataStore.getData("mobile","未登录")) }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Every profile response triggers the same toast, whichever radio group caused the
        // request.
        mViewModel.userProfileData.observe(this) {
            "保存成功".toast()
        }
    }

    /**
     * The error message is toasted in every case. A 401 additionally opens LoginActivity, and this
     * screen stays on the back stack.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        if (loadStatus.errorCode == 401) { toStartActivity(LoginActivity::class.java) }
        (loadStatus.errorMessage).toast()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume: white navigation bar, dark status bar text, and the title row
        // fitted below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleAccount)
            .init()
    }
}
