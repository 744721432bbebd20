/*
 * Lists, page by page, the items the user holds within one album, selected by the productId and
 * status passed from the grid screen. A refresh replaces the list and a load-more appends to it,
 * and both go through the same view-model call with the isRefresh flag. Tapping a row opens the
 * item's detail screen.
 */
package com.alretro.music.activity

import android.os.Bundle
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.UserCollectBean
import com.alretro.music.databinding.ActivityMyGoodsInnerBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.MyGoodsInnerViewModel
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.net.LoadStatusEntity

/**
 * 我的藏品：某一专辑下我持有的藏品
 */
class MyGoodsInnerActivity : BaseViewActivity<MyGoodsInnerViewModel, ActivityMyGoodsInnerBinding>() {

    private var mProductId = ""
    private var mType = "own"

    override fun initView(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        // Missing extras leave an empty product id and the status "own".
        mProductId = bundle?.getString("productId", "") ?: ""
        mType = bundle?.getString("type", "own") ?: "own"
        // getString with a default already gives "" for a missing key, so the "我的藏品" title is used
        // only when there are no extras at all.
        mToolbar.initBack(bundle?.getString("subject", "") ?: "我的藏品") { finish() }
        mBind.rvMyGoodsInner.linear().setup {
            addType<UserCollectBean>(R.layout.item_my_goods_inner)
            R.id.rl_click_itemMyGoodsInner.onClick {
                val model = getModel<UserCollectBean>()
                val key = Bundle().apply {
                    putString("productId", model.productId)
                    putString("itemId", model.itemId)
                    // The detail screen is told the item was sold only when this list shows the
                    // "sold" status.
                    putBoolean("hasSold", mType == "sold")
                }
                toStartActivity(MyGoodsDetailActivity::class.java, key)
            }
        }
        // A refresh asks again from the first page and a load-more asks for the next one, both
        // with the same product and status.
        mBind.srlMyGoodsInner.refresh { mViewModel.getUserCollect(mProductId, type = mType, isRefresh = true) }
        mBind.srlMyGoodsInner.setEnableLoadMore(true)
        mBind.srlMyGoodsInner.loadMore { mViewModel.getUserCollect(mProductId, type = mType, isRefresh = false) }
        // First load as a refresh, so the observer replaces the empty list instead of appending to
        // it.
        mViewModel.getUserCollect(mProductId, type = mType, isRefresh = true)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getUserCollectData.observe(this) {
            // A refresh result replaces the rows and ends the refresh spinner. A later page is
            // appended and ends the load-more spinner.
            if (it.isRefresh()) {
                mBind.rvMyGoodsInner.models = it.data
                mBind.srlMyGoodsInner.finishRefresh()
            } else {
                mBind.rvMyGoodsInner.addModels(it.data)
                mBind.srlMyGoodsInner.finishLoadMore()
            }
            // When the result has no more pages, load-more is shown as finished, which stops
            // further page requests.
            mBind.srlMyGoodsInner.setNoMoreData(!it.hasMore())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
        mBind.srlMyGoodsInner.finishRefresh()
        // Both spinners are ended, because an error gives no sign of which request failed.
        mBind.srlMyGoodsInner.finishLoadMore()
    }
}
