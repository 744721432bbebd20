/*
 * Searches announcements by title, limited to one product when a productId is passed, and shows
 * them as a paged list with an empty view. The last submitted title is kept in a field, and the
 * first load, pull-to-refresh, load-more and the keyboard search key all send it through the same
 * getNewsList call. Tapping a row opens the announcement in the shared web screen.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.NewsList
import com.alretro.music.databinding.ActivityNewsSearchBinding
import com.alretro.music.viewmodel.NewsSearchViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 公告搜索；带 productId 进入时只列该商品的相关公告
 */
class NewsSearchActivity : BaseViewActivity<NewsSearchViewModel, ActivityNewsSearchBinding>() {

    /**
     * Empty when no productId is passed, in which case the search is not limited to one product.
     */
    private var mProductId = ""
    /**
     * The last submitted query, not the live field text, so refresh and load-more repeat that
     * query even after the field is edited. It starts empty, which lists every announcement.
     */
    private var mTitle = ""

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        mProductId = intent.extras?.getString("productId", "") ?: ""
        mBind.tvCancelNewsSearch.setOnClickListener { finish() }
        // Only clears the field. The text watcher then hides this icon, while the current query
        // and the results stay as they are.
        mBind.ivDeleteNewsSearch.setOnClickListener { mBind.etSearchNewsSearch.setText("") }
        mBind.etSearchNewsSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field holds text.
                if (s.isNullOrEmpty()) mBind.ivDeleteNewsSearch.gone() else mBind.ivDeleteNewsSearch.visible()
            }
        })
        // 键盘搜索键按标题搜索
        mBind.etSearchNewsSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Surrounding spaces are trimmed, so "  news " searches for "news".
                mTitle = mBind.etSearchNewsSearch.text.toString().trim()
                // A new search starts again from the first page.
                mViewModel.getNewsList("", true, mTitle, product_id = mProductId)
                // Returning true consumes the search key, and other editor actions return false so
                // they keep their default handling.
                true
            } else {
                false
            }
        }
        mBind.rvNewsSearch.linear().setup {
            addType<NewsList>(R.layout.item_notice)
            // The label shows the announcement's category name.
            onBind { findView<TextView>(R.id.tv_type_itemNotice).text = getModel<NewsList>().categoryName }
            R.id.rl_root_itemNotice.onClick {
                val model = getModel<NewsList>()
                val bundle = Bundle().apply {
                    // The "url" extra carries the announcement id, and "type_key" marks the page
                    // as an announcement.
                    putString("url", model.id)
                    putString("title", model.subject)
                    putString("type_key", "公告")
                }
                toStartActivity(CommonWebActivity::class.java, bundle)
            }
        }
        // Pull-to-refresh and load-more both reuse mTitle and the product id.
        mBind.srlNewsSearch.refresh { mViewModel.getNewsList("", true, mTitle, product_id = mProductId) }
        mBind.srlNewsSearch.setEnableLoadMore(true)
        mBind.srlNewsSearch.loadMore { mViewModel.getNewsList("", false, mTitle, product_id = mProductId) }
        // The first load sends an empty title, so the screen opens with the full list.
        mViewModel.getNewsList("", true, mTitle, product_id = mProductId)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.newsListData.observe(this) {
            if (it.isRefresh()) {
                // The empty view is decided only by the first page, because later pages only
                // append rows.
                if (it.data.isEmpty()) mBind.rlEmptyNewsSearch.visible() else mBind.rlEmptyNewsSearch.gone()
                mBind.rvNewsSearch.models = it.data
                mBind.srlNewsSearch.finishRefresh()
            } else {
                mBind.rvNewsSearch.addModels(it.data)
                mBind.srlNewsSearch.finishLoadMore()
            }
            // An empty or final page turns load-more off until the next refresh.
            mBind.srlNewsSearch.setNoMoreData(!it.hasMore())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
        mBind.srlNewsSearch.finishRefresh()
        // Both spinners end, whichever request failed.
        mBind.srlNewsSearch.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleNewsSearch)
            .init()
    }
}
