/*
 * Shows the user's wallet: a balance, a horizontal row of record-type tabs and a paged record list
 * inside a refresh layout. Tapping a tab stores its type in the view model's orderType and
 * reloads, and pull-to-refresh and load-more request that same type, passing true and false
 * respectively. Account data is fetched on every onResume, and its observer saves it and formats
 * the balance. The record observer replaces the list when current_page is 1 and appends otherwise.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.MoneyLog
import com.alretro.music.bean.MoneyLogTabBean
import com.alretro.music.databinding.ActivityWalletBinding
import com.alretro.music.ext.initBack
import com.alretro.music.utils.SaveMyUserData
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.WalletViewModel
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.inVisible
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

class WalletActivity : BaseViewActivity<WalletViewModel, ActivityWalletBinding>() {

    /**
     * 选择的收入记录类型
     */
    private var mChosenLogType = ""

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我的钱包"){finish()}
        // The recharge entry shows only when the stored "recharge" value is "1", which is also the
        // default when nothing is stored; any other value hides it with inVisible.
        if (UserDataStore.getData("recharge", "1") == "1"){
            mBind.llRechargeWallet.visible()
        }else{
            mBind.llRechargeWallet.inVisible()
        }
        initList()
    }

    /**
     * 配置View
     */
    private fun initList() {
        // 记录明细 类型
        mBind.rvTabWallet.linear(RecyclerView.HORIZONTAL).setup {
            addType<MoneyLogTabBean> { R.layout.item_tab_wallet }
            onBind {
                val moneyLogTabBean: MoneyLogTabBean = getModel()
                val tv = findView<TextView>(R.id.tv_name_itemTabWallet)
                tv.text = moneyLogTabBean.name
                // Highlighting compares each tab's type to mChosenLogType, which starts empty, so
                // the "全部" tab (type "") is selected at first.
                if (mChosenLogType == moneyLogTabBean.type){
                    tv.setBackgroundResource(R.drawable.shape_solid_ff5f5f_20)
                    tv.setTextColor(resources.getColor(R.color.white))
                }else{
                    tv.setBackgroundResource(R.drawable.shape_divider_e6_38)
                    tv.setTextColor(resources.getColor(R.color.grey_cd))
                }
            }
            // The type is kept in the activity field for highlighting and in the view model's
            // orderType, which refresh and load-more read; notifyDataSetChanged redraws every tab
            // so the old highlight clears.
            onClick(R.id.tv_name_itemTabWallet) {
                val moneyLogTabBean: MoneyLogTabBean = getModel()
                mChosenLogType = moneyLogTabBean.type
                mViewModel.orderType = mChosenLogType
                // 获取收入记录
                mViewModel.getAccountMoneylog(mViewModel.orderType, true)
                notifyDataSetChanged()
            }
        }
        // Tab order is not code order: "提现" with "4" comes before "充值" with "3". Each type string
        // goes to getAccountMoneylog as-is.
        val tabList = arrayListOf<MoneyLogTabBean>()
        tabList.add(MoneyLogTabBean("全部", ""))
        tabList.add(MoneyLogTabBean("购买", "1"))
        tabList.add(MoneyLogTabBean("出售", "2"))
        tabList.add(MoneyLogTabBean("提现", "4"))
        tabList.add(MoneyLogTabBean("充值", "3"))
        mBind.rvTabWallet.models = tabList
        // 记录明细 列表
        mBind.rvRecordWallet.linear().setup {
            addType<MoneyLog> { R.layout.item_wallet_record }
        }
        mBind.prlWallet.onRefresh {
            // 获取收入记录
            mViewModel.getAccountMoneylog(mViewModel.orderType, true)
        }
        // 开启上拉加载功能 Pull-up loading function
        mBind.prlWallet.setEnableLoadMore(true)
        mBind.prlWallet.onLoadMore {
            // 获取收入记录
            mViewModel.getAccountMoneylog(mViewModel.orderType, false)
        }
        // This starts the first record load through the onRefresh handler, using the empty type.
        mBind.prlWallet.autoRefresh()
    }

    /**
     * 网络请求回调成功
     */
    override fun onRequestSuccess() {
        // 监听 账户基础信息 数据变化
        mViewModel.getAccountData.observe(this) {
            SaveMyUserData.saveMyUSerData(it)
            // "%,.2f" groups thousands and keeps two decimals, e.g. money "12345.6" becomes
            // 12,345.60 where the locale groups with commas.
            mBind.tvAmountWallet.text = String.format("%,.2f", it.money?.toDouble())
        }
        // 监听 账户明细 数据变化
        mViewModel.getAccountMoneylogData.observe(this) {
            // Page 1 replaces the models, so a refresh or tab switch drops the old rows; later
            // pages are appended.
            if (it.current_page == 1) {
                mBind.rvRecordWallet.models = it.data
            } else {
                mBind.rvRecordWallet.addModels(it.data)
            }
            mBind.prlWallet.showContent()
        }
    }

    /**
     * 网络请求回调失败
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 opens LoginActivity, and the toast still shows for every error, 401 included.
        if (loadStatus.errorCode == 401) toStartActivity(LoginActivity::class.java)
        toast(loadStatus.errorMessage)
    }

    /**
     * 点击事件
     */
    override fun onBindViewClick() {
        // 设置点击监听
        arrayOf(
            mBind.llRechargeWallet,
            mBind.llToWithdrawWallet,
            mBind.rlPayPwdWallet
        ).setOnclickNoRepeat {
            // One listener serves all three views and picks the target screen by view id.
            when (it.id) {
                R.id.ll_recharge_wallet -> { // 充值
                    toStartActivity(RechargeActivity::class.java)
                }
                R.id.ll_toWithdraw_wallet -> { // 提现
                    toStartActivity(WithdrawActivity::class.java)
                }
                R.id.rl_payPwd_wallet -> { // 设置支付密码
                    toStartActivity(SetPayPwdActivity::class.java)
                }
            }
        }
    }

    /**
     * 每次调用显示方法时，更新账户数据
     */

    override fun onResume() {
        // The account reloads whenever the screen resumes, including after the recharge, withdraw
        // or pay-password screens close.
        super.onResume()
        // 获取账户信息
        mViewModel.getAccount()
    }
}
