/*
 * Drives the profile tab, switching between a logged-in and a logged-out layout and filling the
 * header, the chain-account row and a recent-play list. The layout is chosen by the login event,
 * by the login check in onResume, and by each successful account response. onResume and
 * pull-to-refresh both ask MineViewModel for the account and the recent-play list. Their LiveData
 * results are observed in onRequestSuccess, which caches the account through SaveMyUserData and
 * then reads UserDataStore to fill the text. Clicks go through one id-based handler, and ten of
 * the fifteen views send a logged-out user to LoginActivity instead of their own screen.
 */
package com.alretro.music.fragment

import android.os.Bundle
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.activity.AboutActivity
import com.alretro.music.activity.AccountActivity
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.activity.CustomerServiceActivity
import com.alretro.music.activity.ExchangeCodeActivity
import com.alretro.music.activity.InviteRecordActivity
import com.alretro.music.activity.LoginActivity
import com.alretro.music.activity.MyGoodsActivity
import com.alretro.music.activity.OrderListActivity
import com.alretro.music.activity.RecentPlayActivity
import com.alretro.music.activity.SettingsActivity
import com.alretro.music.activity.UploadMusicActivity
import com.alretro.music.activity.VerifyActivity
import com.alretro.music.activity.VersionActivity
import com.alretro.music.activity.WalletListActivity
import com.alretro.music.base.BaseViewFragment
import com.alretro.music.bean.MusicBean
import com.alretro.music.databinding.FragmentMineBinding
import com.alretro.music.ext.LiveDataEvent
import com.alretro.music.utils.MyUtils
import com.alretro.music.utils.SaveMyUserData
import com.alretro.music.utils.Tools
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.MineViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * Binds MineViewModel and FragmentMineBinding through BaseViewFragment, which supplies mViewModel,
 * mBind and the request success and error hooks overridden below.
 */
class MineFragment : BaseViewFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Holds the full, unmasked chain account for the copy action while the row shows only the
     * masked form; it stays empty until a response with a non-empty blockAccount arrives, and the
     * copy click does nothing while it is empty.
     */
    private var mBlockAccount: String =""

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh requests the same two calls as onResume; the spinner ends through
        // showContent in the account observer or finishRefresh in onRequestError.
        mBind.prlMine.onRefresh {
            mViewModel.getAccount()
            mViewModel.getRecentPlayList_2()
        }
        // A true value shows the logged-in views and fills them from values already cached in
        // UserDataStore, so no network result is needed; false hides the same five views that
        // onResume hides when logged out.
        LiveDataEvent.loginEvent.observeSticky(viewLifecycleOwner) {
            if(it){
                mBind.llNotLoginMine.gone()
                mBind.tvNotLoginBgMine.gone()
                mBind.tvHasLoginBgMine.visible()
                mBind.llBlockAccountMine.visible()
                mBind.rlInfoMine.visible()
                // The stored avatar is compared with the default path in both plain and
                // backslash-escaped form. For any other value the host prefix is added and an
                // image-processing query is appended. For the default path Glide is not called, so
                // the image view keeps whatever it already shows.
                if(UserDataStore.getData("avatar","") != "/assets/img/default_avatar.png" && UserDataStore.getData("avatar","") != "\\/assets\\/img\\/default_avatar.png"){
                    Glide.with(this)
                        .load("https://files.media-host.example" + UserDataStore.getData("avatar","") + "?x-oss-process=image/circle,r_100/format,png")
                        .placeholder(R.mipmap.ic_default_avatar)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(mBind.ivAvatarMine)
                }
                // Shows the nickname when it is non-empty, otherwise the username, and uses the
                // fixed default text when neither key is stored.
                if(!TextUtils.isEmpty(UserDataStore.getData("nickname",""))){
                    mBind.tvUserNameMine.text = UserDataStore.getData("nickname","未登录")
                }else{
                    mBind.tvUserNameMine.text = UserDataStore.getData("username","未登录")
                }
                // An empty or missing introduction is replaced by a fixed sentence, so the field
                // is never blank when logged in.
                if(!TextUtils.isEmpty(UserDataStore.getData("personal_introduction",""))){
                    mBind.tvIntroMine.text =  UserDataStore.getData("personal_introduction","")
                }else{
                    mBind.tvIntroMine.text = "这个人对元宇宙没什么想法。"
                }
            }else{
                mBind.llNotLoginMine.visible()
                mBind.tvNotLoginBgMine.visible()
                mBind.tvHasLoginBgMine.gone()
                mBind.llBlockAccountMine.gone()
                mBind.rlInfoMine.gone()
            }
        }
        //最近播放
        initRecentPlay()
    }

    /**
     * 初始化最近播放
     */
    private fun initRecentPlay() {
        // Registers MusicBean as the only row type; the rows stay empty until the recentPlayList
        // observer passes records to setModels.
        mBind.rvRecentMine.linear().setup {
            addType<MusicBean>(R.layout.item_recent_play)
            // A tap anywhere on a row opens the full recent-play screen, whichever song was
            // tapped.
            onClick(R.id.ll_root_itemRecentPlay){
                toStartActivity(RecentPlayActivity::class.java)
            }
        }

    }

    override fun onBindViewClick() {
        // Handles all fifteen views in one listener that switches on the view id; a view missing
        // from this list never reaches the when below.
        setOnclickNoRepeat(mBind.ivSettingsMine,mBind.rlVerifyMine,mBind.llInviteMine,mBind.llWalletMine,mBind.llOrderMine,mBind.llMyGoodsMine,mBind.rlExchangeCodeMine,mBind.rlAboutMine,mBind.rlCustomerServiceMine,mBind.rlAccountMine,mBind.rlVersionMine,mBind.ivUploadMusicMine,mBind.btnLoginMine,mBind.llBlockAccountMine,mBind.rlChainSearchMine){
            when(it.id){
                R.id.iv_settings_mine -> {
                    // The gated entries repeat the same test: if MyUtils.isNoLogin() is true,
                    // LoginActivity opens instead of the target screen.
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(SettingsActivity::class.java)
                    }
                }
                R.id.rl_verify_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(VerifyActivity::class.java)
                    }
                }
                R.id.ll_invite_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(InviteRecordActivity::class.java)
                    }
                }
                R.id.ll_wallet_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(WalletListActivity::class.java)
                    }
                }
                R.id.ll_order_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(OrderListActivity::class.java)
                    }
                }
                R.id.ll_myGoods_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(MyGoodsActivity::class.java)
                    }
                }
                R.id.rl_exchangeCode_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(ExchangeCodeActivity::class.java)
                    }
                }
                R.id.rl_about_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(AboutActivity::class.java)
                    }
                }
                R.id.rl_customerService_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(CustomerServiceActivity::class.java)
                    }
                }
                R.id.rl_account_mine -> {
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }else{
                        //已登录
                        toStartActivity(AccountActivity::class.java)
                    }
                }
                // Upload and version open without a login check.
                R.id.iv_uploadMusic_mine -> {
                    toStartActivity(UploadMusicActivity::class.java)
                }
                R.id.rl_version_mine -> {
                    toStartActivity(VersionActivity::class.java)
                }
                // Copies the unmasked value kept in mBlockAccount, not the masked text shown in
                // tvBlockAccountMine.
                R.id.ll_blockAccount_mine -> {
                    if(!TextUtils.isEmpty(mBlockAccount)){
                        Tools.copyText(mBlockAccount)
                    }
                }
                // Opens CommonWebActivity with url, title and type_key extras and no login check.
                R.id.rl_chainSearch_mine -> {
                    //跳转区块链信息查询
                    val bundle = Bundle()
                    bundle.putString("url","https://tianzhou.wenchang.bianjie.ai/#/home")
                    bundle.putString("title","区块链信息查询")
                    bundle.putString("type_key","区块链信息查询")
                    toStartActivity(CommonWebActivity::class.java,bundle)
                }
                // Acts only when logged out; when logged in the tap does nothing.
                R.id.btn_login_mine ->{
                    if(MyUtils.isNoLogin()){
                        //未登录
                        toStartActivity(LoginActivity::class.java)
                    }
                }
            }
        }
    }

    /**
     * Registers the observers for both results here, after the base class hook has run.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Any account response switches to the logged-in layout and calls showContent, which ends
        // a pending refresh, whatever the login event last said.
        mViewModel.getAccountData.observe(this){
            mBind.prlMine.showContent()
            mBind.llNotLoginMine.gone()
            mBind.tvNotLoginBgMine.gone()
            mBind.tvHasLoginBgMine.visible()
            mBind.rlInfoMine.visible()
            mBind.llBlockAccountMine.visible()
            // The name, introduction and verification reads below come from UserDataStore, not
            // from it, so they are placed after this save call.
            SaveMyUserData.saveMyUSerData(it)
            // A non-empty account is kept in full for copying and shown masked; otherwise the row
            // shows a fixed notice in place of a number.
            if(!TextUtils.isEmpty(it.blockAccount)){
                mBlockAccount = it.blockAccount.toString()
                mBind.tvBlockAccountMine.text = "链账户号：${hideBlockAccount(it.blockAccount.toString()) }"
            }else{
                mBind.tvBlockAccountMine.text = "链账户号：****实名认证后自动生成****"
            }
            if(!TextUtils.isEmpty(UserDataStore.getData("nickname",""))){
                mBind.tvUserNameMine.text = UserDataStore.getData("nickname","未登录")
            }else{
                mBind.tvUserNameMine.text = UserDataStore.getData("username","未登录")
            }
            if(!TextUtils.isEmpty(UserDataStore.getData("personal_introduction",""))){
                mBind.tvIntroMine.text =  UserDataStore.getData("personal_introduction","")
            }else{
                mBind.tvIntroMine.text = "这个人对元宇宙没什么想法。"
            }
            // Applies the same default-avatar test as the login observer, but to the response's
            // avatar, and loads it without the extra query string.
            if(it.avatar != "/assets/img/default_avatar.png" && it.avatar != "\\/assets\\/img\\/default_avatar.png"){
                Glide.with(this)
                    .load("https://files.media-host.example" + it.avatar)
                    .placeholder(R.mipmap.ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(mBind.ivAvatarMine)
            }
            // Only a stored value of 1 hides the verification row; any other value, including the
            // default 0, shows it.
            if(UserDataStore.getData("isAuthentication",0) == 1){
                mBind.rlVerifyMine.gone()
            }else{
                mBind.rlVerifyMine.visible()
            }
        }
        // Replaces the list with the page's records on each emission, so earlier rows are not
        // kept.
        mViewModel.recentPlayList.observe(this){
            mBind.rvRecentMine.setModels(it.records)
        }
    }

    /**
     * 隐藏链账户号
     */
    private fun hideBlockAccount(blockAccount: String):String {
        // The local copy shadows the field; only the returned string is used, and the field is
        // left unchanged.
        var mBlockAccount = blockAccount

        // Masking needs more than 10 characters: for "abcdefghijkl" (12), the first 5 "abcde" plus
        // ten asterisks plus the last 5 "hijkl" gives "abcde**********hijkl". Strings of 10
        // characters or fewer, and the empty string, are returned as they are.
        if(mBlockAccount != "" && mBlockAccount.length > 10){
            try {
                mBlockAccount = mBlockAccount.substring(0,5)+"**********"+ blockAccount.substring(mBlockAccount.length - 5, mBlockAccount.length)
            } catch (e: Exception) {
              mBlockAccount = ""
            }
        }
        return mBlockAccount

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only a 401 on the "api/account" request opens LoginActivity; every other error just
        // shows the message.
        if(loadStatus.errorCode == 401 && loadStatus.requestCode == "api/account"){
            toStartActivity(LoginActivity::class.java)
        }
        // The toast and the end of the refresh run for every error, including the 401 case above.
        toast(loadStatus.errorMessage)
        mBind.prlMine.finishRefresh()
    }

    /**
     * Applies the status and navigation bar style on every resume, because this setting is tied to
     * the screen currently shown.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .init()
        // A logged-in user gets both requests again on every resume. The verification row is also
        // set from the cached flag right away, before the response updates it.
        if(!MyUtils.isNoLogin()){
            mViewModel.getAccount()
            mViewModel.getRecentPlayList_2()
            // Uses the same rule as the account observer: only 1 hides the verification row.
            if(UserDataStore.getData("isAuthentication",0) == 1){
                mBind.rlVerifyMine.gone()
            }else{
                mBind.rlVerifyMine.visible()
            }
        }else{
            //未登录
            mBind.llNotLoginMine.visible()
            mBind.tvNotLoginBgMine.visible()
            mBind.tvHasLoginBgMine.gone()
            mBind.rlInfoMine.gone()
            mBind.llBlockAccountMine.gone()
        }
    }

}
