/*
 * Searches market goods. Saved search history and hot keywords appear as wrapping tag lists, and
 * results fill a two-column paged grid. A search can start from the intent's keyword, the keyboard
 * search key or a tapped history tag. Each one calls getMarketSearchCheck with priceOrder "id",
 * and results come back through LiveData observed in onRequestSuccess. The shared mKeyword is read
 * by refresh and load-more. History lives in mHistoryList and is saved to AppDataStore as one
 * comma-joined string.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.databinding.ActivitySearchGoodsBinding
import com.alretro.music.utils.AppDataStore
import com.alretro.music.viewmodel.SearchGoodsViewModel
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.net.LoadStatusEntity

class SearchGoodsActivity : BaseViewActivity<SearchGoodsViewModel, ActivitySearchGoodsBinding>() {

    /**
     * Current search text. The text watcher keeps it equal to the trimmed edit box, so refresh and
     * load-more use whatever is typed now, not the last submitted search.
     */
    var mKeyword = ""
    private var mHistoryList = arrayListOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mKeyword = intent?.getStringExtra("keyword") ?: ""
        //查询搜索历史
        val history = AppDataStore.getData("searchGoodsHistory", "")
        // The empty check matters because splitting an empty string yields one empty entry, which
        // would show as a blank tag.
        if (!TextUtils.isEmpty(history)) for (str in history.split(",")) mHistoryList.add(str)
        //初始化TopView
        initTopView()
        //初始化列表
        initList()
        //如果有搜索词则搜索
        if (!TextUtils.isEmpty(mKeyword)) {
            // The text watcher is attached only further down, so this setText leaves mKeyword
            // exactly as read from the intent.
            mBind.etSearchSearchGoods.setText(mKeyword)
            addHistory()
            mViewModel.getMarketSearchCheck(keywords = mKeyword, priceOrder = "id", isRefresh = true)
        }
        //取消按钮
        mBind.tvCancelSearchGoods.setOnClickListener { finish() }
        //删除
        mBind.ivDeleteSearchGoods.setOnClickListener {
            // Only the box and keyword are cleared, and recommendations are reloaded. Results
            // already in the grid stay.
            mBind.etSearchSearchGoods.setText("")
            mKeyword = ""
            mViewModel.getSearchRecommend()
        }
        //删除历史检索
        mBind.ivDeleteHistorySearchGoods.setOnClickListener {
            // A new empty list is bound in place of the old one, and the stored string is emptied
            // so history stays empty on the next launch.
            mHistoryList = arrayListOf()
            mBind.rvHistorySearchGoods.setModels(mHistoryList)
            AppDataStore.putData("searchGoodsHistory", "")
        }
        //监听键盘搜索按钮
        mBind.etSearchSearchGoods.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                addHistory()
                mViewModel.getMarketSearchCheck(keywords = mKeyword, priceOrder = "id", isRefresh = true)
            }
            // Returning false does not consume the action, so the editor's default handling still
            // runs after the search.
            false
        }
        mBind.etSearchSearchGoods.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mKeyword = s.toString().trim()
            }
        })
        // Hot keywords are requested on every launch, whether or not a keyword was passed in.
        mViewModel.getSearchRecommend()
    }

    /**
     * 添加历史搜索
     */
    private fun addHistory() {
        // Empty and duplicate keywords are ignored, and a repeated keyword keeps its old place.
        // With history ["b","a"], searching "a" leaves it unchanged, while searching "c" gives
        // ["c","b","a"] and saves "c,b,a".
        if (!TextUtils.isEmpty(mKeyword) && !mHistoryList.contains(mKeyword)) {
            mHistoryList.add(0, mKeyword)
            AppDataStore.putData("searchGoodsHistory", mHistoryList.joinToString(","))
            mBind.rvHistorySearchGoods.setModels(mHistoryList)
        }
    }

    /**
     * 初始化顶部View
     */
    private fun initTopView() {
        val itemDecoration0 = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
        }
        mBind.rvHistorySearchGoods.layoutManager = itemDecoration0
        mBind.rvHistorySearchGoods.setup {
            addType<String>(R.layout.item_search_tag)
            onBind {
                findView<TextView>(R.id.tv_name_itemSearchTag).text = getModel<String>()
            }
            // A tapped tag is searched without calling addHistory, since it is already in the
            // list.
            onClick(R.id.tv_name_itemSearchTag) {
                mKeyword = getModel<String>()
                mBind.etSearchSearchGoods.setText(mKeyword)
                mViewModel.getMarketSearchCheck(keywords = mKeyword, priceOrder = "id", isRefresh = true)
            }
        }
        mBind.rvHistorySearchGoods.setModels(mHistoryList)
        val itemDecoration1 = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
        }
        mBind.rvHotSearchSearchGoods.layoutManager = itemDecoration1
        // Hot-search tags are only displayed; no click handler is registered for them.
        mBind.rvHotSearchSearchGoods.setup {
            addType<String>(R.layout.item_search_tag)
            onBind {
                findView<TextView>(R.id.tv_name_itemSearchTag).text = getModel<String>()
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        mBind.rvResultSearchGoods.grid(2).setup {
            addType<MarketSearchCheckBean.Data>(R.layout.item_activity_album)
            // Opens ProductBatchActivity for the tapped item, passing its productId under the key
            // "productId".
            onClick(R.id.cv_root_itemActivityAlbum) {
                val item: MarketSearchCheckBean.Data = getModel()
                val bundle = Bundle().apply { putString("productId", item.productId) }
                toStartActivity(ProductBatchActivity::class.java, bundle)
            }
        }
        mBind.srlSearchGoods.refresh {
            mViewModel.getMarketSearchCheck(keywords = mKeyword, priceOrder = "id", isRefresh = true)
        }
        mBind.srlSearchGoods.setEnableLoadMore(true)
        mBind.srlSearchGoods.loadMore {
            // isRefresh = false asks for the next page while isRefresh = true restarts from the first;
            // the observer tells the two apart by currentPage.
            mViewModel.getMarketSearchCheck(keywords = mKeyword, priceOrder = "id", isRefresh = false)
        }
    }

    override fun showToolBar(): Boolean = false

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        with(mViewModel) {
            //SearchRecommendBean
            searchRecommendData.observe(this@SearchGoodsActivity) {
                mBind.rvHotSearchSearchGoods.setModels(it.hotSearchKeyword)
            }
            //MarketSearchCheckBean
            getMarketSearchCheckData.observe(this@SearchGoodsActivity) {
                // Page 1 replaces the grid and ends the refresh animation. Any other page appends.
                // For example, currentPage 2 adds its mdata after page 1's items and ends
                // load-more.
                if (it.currentPage == 1) {
                    mBind.rvResultSearchGoods.setModels(it.mdata)
                    mBind.srlSearchGoods.finishRefresh()
                } else {
                    mBind.rvResultSearchGoods.addModels(it.mdata)
                    mBind.srlSearchGoods.finishLoadMore()
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both indicators are stopped because the error does not say whether a refresh or a
        // load-more failed.
        mBind.srlSearchGoods.finishRefresh()
        mBind.srlSearchGoods.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // Applied in onResume so the white navigation bar, dark status icons and title padding are
        // set again whenever the screen returns to the foreground.
        ImmersionBar.with(this).apply {
            navigationBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            titleBar(mBind.rlTitleSearchGoods)
        }.init()
    }
}
