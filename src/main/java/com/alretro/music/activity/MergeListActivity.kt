/*
 * Lists synthesis events page by page and opens MergeDelActivity for the tapped one, passing its
 * id as "mid". Pull-to-refresh, load-more and the first load all call getProductMerge with a
 * refresh flag. The observer then replaces or appends rows and ends the matching indicator.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.ProductMergeBindBean
import com.alretro.music.databinding.ActivityMergeListBinding
import com.alretro.music.viewmodel.MergeListViewModel
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 合成活动列表
 */
class MergeListActivity : BaseViewActivity<MergeListViewModel, ActivityMergeListBinding>() {

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackMergeList.setOnClickListener { finish() }
        mBind.rvMergeList.linear().setup {
            addType<ProductMergeBindBean>(R.layout.item_merge_list)
            // Tapping anywhere on the row opens that event's detail.
            R.id.rl_root_itemMergeList.onClick {
                val bundle = Bundle().apply {
                    putString("mid", getModel<ProductMergeBindBean>().id)
                }
                toStartActivity(MergeDelActivity::class.java, bundle)
            }
        }
        // true restarts from the first page. The second argument is passed unchanged in every
        // call.
        mBind.srlMergeList.refresh { mViewModel.getProductMerge(true, 0) }
        mBind.srlMergeList.setEnableLoadMore(true)
        mBind.srlMergeList.loadMore { mViewModel.getProductMerge(false, 0) }
        // The first load runs as a refresh, so its rows replace the empty list.
        mViewModel.getProductMerge(true, 0)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getProductMergeData.observe(this) {
            if (it.isRefresh()) {
                mBind.rvMergeList.models = it.data
                mBind.srlMergeList.finishRefresh()
            } else {
                mBind.rvMergeList.addModels(it.data)
                mBind.srlMergeList.finishLoadMore()
            }
            // When hasMore is false, the footer stops offering more.
            mBind.srlMergeList.setNoMoreData(!it.hasMore())
        }
    }

    /**
     * Both indicators are ended because the failed request may have been either a refresh or a
     * load-more.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
        mBind.srlMergeList.finishRefresh()
        mBind.srlMergeList.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleMergeList)
            .init()
    }
}
