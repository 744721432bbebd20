/*
 * Shows a paged list of invite records with each invitee's real-name status, plus the counts of
 * invites and face verifications. Setup wires the back and invite buttons, binds list rows, hooks
 * pull-to-refresh and load-more to getInvite with true or false, and requests the first page at
 * once. Results arrive through LiveData observers registered in onRequestSuccess: page 1 replaces
 * the list and toggles the empty view, while later pages are appended. Account counts are fetched
 * again on each resume and each refresh, and are saved through SaveMyUserData before they are
 * displayed.
 */
package com.alretro.music.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.bean.InviteFriendsBean
import com.alretro.music.databinding.ActivityInviteRecordBinding
import com.alretro.music.utils.SaveMyUserData
import com.alretro.music.viewmodel.InviteViewModel
import com.alretro.music.widgets.popup.InvitePopup
import com.lxj.xpopup.XPopup
import my.ktx.helper.base.BaseVBActivity
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 邀请记录界面
 */
class InviteRecordActivity:BaseVBActivity<InviteViewModel,ActivityInviteRecordBinding>() {

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackInviteRecord.setOnClickListener {
            finish()
        }
        //点击邀请
        mBind.btnInviteInviteRecord.setOnClickListener {
            showInvitePopup()
        }
        initList()
    }

    private fun initList() {
        mBind.rvInviteRecord.linear().setup {
            addType<InviteFriendsBean.MList.MData> { R.layout.item_invite_record }
            onBind {
                val item = getModel<InviteFriendsBean.MList.MData>()
                val tvStatus = findView<TextView>(R.id.tv_status_itemInviteRecord)
                // Only 0 and 1 set the status text and color; any other value matches no branch
                // and leaves the status view as it was.
                when(item.invited.isAuthentication) {
                    0 -> {
                        tvStatus.text = "未实名"
                        tvStatus.setTextColor(Color.parseColor("#FF1C1C"))
                    }
                    1 -> {
                        tvStatus.text = "已实名"
                        tvStatus.setTextColor(Color.parseColor("#09B4A2"))

                    }
                }
            }
        }
        // Refresh reloads both the account counts and the invite list; getInvite gets true here
        // and on the first load, and false only for load-more.
        mBind.srlInviteRecord.refresh {
            mViewModel.getAccount()
            mViewModel.getInvite(true)
        }
        mBind.srlInviteRecord.setEnableLoadMore(true)
        mBind.srlInviteRecord.loadMore {
            mViewModel.getInvite(false)
        }
        mViewModel.getInvite(true)
    }

    private fun showInvitePopup() {
        XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(InvitePopup(this,
                {}
            )).show()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getInviteData.observe(this) { it ->
            if(it.list.currentPage == 1){
                if(it.list.mdata.isEmpty()){
                    mBind.rvInviteRecord.gone()
                    mBind.rlEmptyInviteRecord.visible()
                }else {
                    mBind.rvInviteRecord.visible()
                    mBind.rlEmptyInviteRecord.gone()
                }
                mBind.srlInviteRecord.finishRefresh()
                mBind.rvInviteRecord.setModels(it.list.mdata)
            }else{
                mBind.srlInviteRecord.finishLoadMore()
                mBind.rvInviteRecord.addModels(it.list.mdata)
            }
            // Load-more is disabled once currentPage equals lastPage, for example page 3 of 3, and
            // enabled again otherwise.
            mBind.srlInviteRecord.setNoMoreData(if(it.list.currentPage == it.list.lastPage) true else false)
        }
        mViewModel.getAccountData.observe(this) {
            SaveMyUserData.saveMyUSerData(it)
            mBind.tvInvitedCountInvite.text = it.inviteCount.toString()
            mBind.tvAuthCountInvite.text = it.faceVerifyCount.toString()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A 401 opens the login screen, but the indicators are still stopped and the error message
        // is still shown.
        if(loadStatus.errorCode == 401){
            toStartActivity(LoginActivity::class.java)
        }
        // Both the refresh and the load-more indicators are finished on error.
        mBind.srlInviteRecord.finishRefresh()
        mBind.srlInviteRecord.finishLoadMore()
        loadStatus.errorMessage.toast()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)?.let {
            it.navigationBarColor(R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(mBind.rlTitleInviteRecord)
        }?.init()
        // The counts are fetched on every resume, so returning from another screen refreshes them.
        mViewModel.getAccount()
    }
}
