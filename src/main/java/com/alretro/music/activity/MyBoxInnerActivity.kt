/*
 * Shows, in a two-column grid, the blind boxes the user holds within one series, and opens
 * MyBoxDelActivity for a tapped box. The series id, list type and title come from the extras.
 * Every load calls getUserBox with them and a refresh flag, and the observer replaces or appends
 * rows and ends the matching indicator.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.UserBoxBean
import com.alretro.music.databinding.ActivityMyBoxInnerBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.MyGoodsInnerViewModel
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 我的盲盒：某一系列下我持有的盲盒
 */
class MyBoxInnerActivity : BaseViewActivity<MyGoodsInnerViewModel, ActivityMyBoxInnerBinding>() {

    private var mBoxId = ""
    private var mType = "own"

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        mBoxId = bundle?.getString("boxId", "") ?: ""
        // type defaults to "own" when it is absent.
        mType = bundle?.getString("type", "own") ?: "own"
        // getString with a default returns "" for a missing subject, so 我的盲盒 shows only when there
        // are no extras at all.
        mToolbar.initBack(bundle?.getString("subject", "") ?: "我的盲盒") { finish() }
        mBind.rvMyBoxInner.grid(2).setup {
            addType<UserBoxBean>(R.layout.item_my_box_inner)
            R.id.cv_root_itemMyBoxInner.onClick {
                val model = getModel<UserBoxBean>()
                val key = Bundle().apply {
                    // The box's boxId goes under "productId", and its own id goes under "itemId".
                    putString("productId", model.boxId)
                    putString("itemId", model.id)
                }
                toStartActivity(MyBoxDelActivity::class.java, key)
            }
        }
        // The first argument is "" in every call, and true restarts from the first page.
        mBind.srlMyBoxInner.refresh { mViewModel.getUserBox("", mType, true, mBoxId) }
        mBind.srlMyBoxInner.setEnableLoadMore(true)
        mBind.srlMyBoxInner.loadMore { mViewModel.getUserBox("", mType, false, mBoxId) }
        mViewModel.getUserBox("", mType, true, mBoxId)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getUserBoxData.observe(this) {
            if (it.isRefresh()) {
                mBind.rvMyBoxInner.models = it.data
                mBind.srlMyBoxInner.finishRefresh()
            } else {
                mBind.rvMyBoxInner.addModels(it.data)
                mBind.srlMyBoxInner.finishLoadMore()
            }
            mBind.srlMyBoxInner.setNoMoreData(!it.hasMore())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A 401 opens the login screen. The message is still toasted and both indicators are
        // stopped.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
        mBind.srlMyBoxInner.finishRefresh()
        mBind.srlMyBoxInner.finishLoadMore()
    }
}
