/*
 * Drives the market screen. One tab row, two grids and a shared refresh layout serve whichever
 * market listType selects, and every reload goes through autoRefresh, whose refresh callback calls
 * load(true) with the current filter and sort. The view model posts each result page; the
 * observers in onRequestSuccess replace the grid on page 1 and append later pages, then update the
 * empty view and the no-more-data state. Filter choices made on MarketSortActivity come back as
 * EventBus messages, which is why registration lasts from initView to onDestroyView.
 */
package com.alretro.music.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.activity.BoxDelActivity
import com.alretro.music.activity.MarketSortActivity
import com.alretro.music.activity.ProductBatchActivity
import com.alretro.music.activity.SearchGoodsActivity
import com.alretro.music.base.BaseViewFragment
import com.alretro.music.bean.BoxMarketSearchBean
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.FilterData
import com.alretro.music.bean.MarketSearchCheckBean
import com.alretro.music.bean.MarketTabAlbumBean
import com.alretro.music.databinding.FragmentMusicMarketBinding
import com.alretro.music.viewmodel.MusicMarketViewModel
import my.ktx.helper.ext.getColorExt
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Shop tab: the collectible market (listType 0) and the box market (listType 1), each with its
 * album / box-category tabs, the filter screen, the 推荐 / price / time sort, search and paging.
 */
class MusicMarketFragment : BaseViewFragment<MusicMarketViewModel, FragmentMusicMarketBinding>() {

    // album_id filters the goods, item_category_id the boxes
    private val mFilter = FilterData()
    // product chosen in the filter screen ("" = every product of the album)
    private var mProductId = ""
    // "" = 推荐, "price" / "price desc", "createtime" = newest first
    private var mPriceOrder = ""
    /**
     * The tab lists for each market are kept so that showList can swap the tab row without a new
     * request; the observers in onRequestSuccess replace them.
     */
    private var mGoodsTabs = arrayListOf<MarketTabAlbumBean>()
    private var mBoxTabs = arrayListOf<MarketTabAlbumBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // Unregistered in onDestroyView, because the handlers touch mBind.
        EventBus.getDefault().register(this)

        mBind.rvAlbumMusicMarket.linear(RecyclerView.HORIZONTAL).setup {
            addType<MarketTabAlbumBean>(R.layout.item_tab_music_market)
            onBind {
                val tab = getModel<MarketTabAlbumBean>()
                findView<TextView>(R.id.tv_name_itemTabMusicMarket).apply {
                    text = tab.name
                    // Styling compares each tab's id with currentTabId(), so one
                    // notifyDataSetChanged after a choice restyles every row.
                    setTabStyle(this, tab.id == currentTabId())
                }
            }
            onClick(R.id.tv_name_itemTabMusicMarket) {
                chooseTab(getModel<MarketTabAlbumBean>().id)
            }
        }
        mBind.rvGoodsMusicMarket.grid(2).setup {
            addType<MarketSearchCheckBean.Data>(R.layout.item_activity_album)
            onClick(R.id.cv_root_itemActivityAlbum) {
                val bundle = Bundle().apply { putString("productId", getModel<MarketSearchCheckBean.Data>().productId) }
                toStartActivity(ProductBatchActivity::class.java, bundle)
            }
        }
        mBind.rvBoxMusicMarket.grid(2).setup {
            addType<BoxMarketSearchBean.Data>(R.layout.item_market_box)
            onClick(R.id.cv_root_itemMarketBox) {
                val data = getModel<BoxMarketSearchBean.Data>()
                val bundle = Bundle().apply {
                    putString("type", "市场")
                    // The box market passes boxId under the key productId and userBoxId under
                    // itemId.
                    putString("productId", data.boxId)
                    putString("itemId", data.userBoxId)
                }
                toStartActivity(BoxDelActivity::class.java, bundle)
            }
        }

        // No page number is kept here: load only tells the view model whether to start again, and
        // results come back with currentPage.
        mBind.srlMusicMarket.refresh { load(true) }
        mBind.srlMusicMarket.setEnableLoadMore(true)
        mBind.srlMusicMarket.loadMore { load(false) }

        mBind.etSearchMusicMarket.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) toSearch()
            // Returning false leaves the editor action unconsumed; only IME_ACTION_SEARCH starts a
            // search.
            false
        }

        // Both tab lists are requested at start; showList(0) then opens the goods market, and its
        // autoRefresh loads page 1.
        mViewModel.getMarketSort()
        mViewModel.getMarketBoxSort()
        showList(0)
    }

    /**
     * Returns the filter id of the market on screen; "" means 全部 in both markets.
     */
    private fun currentTabId() = if (mViewModel.listType == 0) mFilter.album_id else mFilter.item_category_id

    private fun setTabStyle(tv: TextView, checked: Boolean) {
        if (checked) {
            tv.setBackgroundResource(R.drawable.shape_solid_ff5f5f_20)
            tv.setTextColor(getColorExt(R.color.white))
        } else {
            tv.setBackgroundResource(R.drawable.shape_divider_e6_38)
            tv.setTextColor(getColorExt(R.color.black_333))
        }
    }

    /** Switches between the goods (0) and box (1) market and reloads from page 1. */
    private fun showList(listType: Int) {
        // Stored in the view model so that load, currentTabId and both result observers agree on
        // the market. The two filter ids are separate fields, so switching away and back keeps
        // each market's chosen tab.
        mViewModel.listType = listType
        if (listType == 0) {
            visible(mBind.rvGoodsMusicMarket)
            gone(mBind.rvBoxMusicMarket)
            mBind.rvAlbumMusicMarket.models = mGoodsTabs
        } else {
            gone(mBind.rvGoodsMusicMarket)
            visible(mBind.rvBoxMusicMarket)
            mBind.rvAlbumMusicMarket.models = mBoxTabs
        }
        setTabStyle(mBind.tvGoodsMusicMarket, listType == 0)
        setTabStyle(mBind.tvBoxMusicMarket, listType == 1)
        // 全部 is highlighted while the market on screen has no tab chosen.
        setTabStyle(mBind.tvAllMusicMarket, currentTabId().isEmpty())
        mBind.srlMusicMarket.autoRefresh()
    }

    /** An album (goods) or box category (boxes) tab; "" is 全部. */
    private fun chooseTab(id: String) {
        if (mViewModel.listType == 0) {
            mFilter.album_id = id
            // A product picked on the filter screen belongs to the old album, so it is cleared
            // with each new album tab; box categories have no product filter.
            mProductId = ""
        } else {
            mFilter.item_category_id = id
        }
        setTabStyle(mBind.tvAllMusicMarket, id.isEmpty())
        mBind.rvAlbumMusicMarket.adapter?.notifyDataSetChanged()
        mBind.srlMusicMarket.autoRefresh()
    }

    private fun load(isRefresh: Boolean) {
        if (mViewModel.listType == 0) {
            // The goods request adds product, album and market_type to the sort; market_type is
            // read from mFilter, which this fragment does not change.
            mViewModel.getMarketSearchCheck(
                product_id = mProductId,
                album_id = mFilter.album_id,
                market_type = mFilter.market_type,
                priceOrder = mPriceOrder,
                isRefresh = isRefresh
            )
        } else {
            // Boxes are filtered only by category and sort.
            mViewModel.getBoxMarketSearch(mFilter.item_category_id, mPriceOrder, isRefresh)
        }
    }

    private fun toSearch() {
        // An empty keyword still opens the search screen; the field is cleared so it is empty when
        // the user returns.
        val bundle = Bundle().apply { putString("keyword", mBind.etSearchMusicMarket.text.toString().trim()) }
        mBind.etSearchMusicMarket.setText("")
        toStartActivity(SearchGoodsActivity::class.java, bundle)
    }

    /** Filters chosen in MarketSortActivity. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        when (msgBean.msgType) {
            "refreshMarket" -> {
                mFilter.album_id = msgBean.albumId
                mProductId = msgBean.goodsId
                showList(0)
            }
            "refreshMarketBox" -> {
                // The box category arrives in the albumId field of the message.
                mFilter.item_category_id = msgBean.albumId
                showList(1)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.getMarketSortData.observe(viewLifecycleOwner) {
            // The album with id "-1" is left out. The tab row is replaced only while the goods
            // market is showing; otherwise the list waits for the next showList(0).
            mGoodsTabs = ArrayList(it.albumList.filter { a -> a.id != "-1" }.map { a -> MarketTabAlbumBean(a.name, a.id) })
            if (mViewModel.listType == 0) mBind.rvAlbumMusicMarket.models = mGoodsTabs
        }
        mViewModel.getMarketBoxSortData.observe(viewLifecycleOwner) {
            // Categories with an empty id are dropped, because "" is already the 全部 button.
            mBoxTabs = ArrayList(it.filter { b -> b.id.isNotEmpty() }.map { b -> MarketTabAlbumBean(b.name, b.id) })
            if (mViewModel.listType == 1) mBind.rvAlbumMusicMarket.models = mBoxTabs
        }
        // Each post is one page: page 1 replaces the list, later pages are appended.
        mViewModel.getMarketSearchCheckData.observe(viewLifecycleOwner) {
            // Only the market on screen touches the empty view. Example: page 1 with no items and
            // hasMore false sets an empty grid, shows the empty view, stops the refresh and
            // disables load more.
            if (it.currentPage == 1) {
                mBind.rvGoodsMusicMarket.models = it.mdata
                if (mViewModel.listType == 0) showEmpty(it.mdata.isEmpty())
                mBind.srlMusicMarket.finishRefresh()
            } else {
                mBind.rvGoodsMusicMarket.addModels(it.mdata)
                mBind.srlMusicMarket.finishLoadMore()
            }
            mBind.srlMusicMarket.setNoMoreData(!it.hasMore)
        }
        mViewModel.getBoxMarketSearchData.observe(viewLifecycleOwner) {
            if (it.currentPage == 1) {
                mBind.rvBoxMusicMarket.models = it.mdata
                if (mViewModel.listType == 1) showEmpty(it.mdata.isEmpty())
                mBind.srlMusicMarket.finishRefresh()
            } else {
                mBind.rvBoxMusicMarket.addModels(it.mdata)
                mBind.srlMusicMarket.finishLoadMore()
            }
            mBind.srlMusicMarket.setNoMoreData(!it.hasMore)
        }
    }

    private fun showEmpty(empty: Boolean) {
        if (empty) visible(mBind.rlEmptyMusicMarket) else gone(mBind.rlEmptyMusicMarket)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Both spinners are stopped, because the failed request may have been a refresh or a page
        // load.
        mBind.srlMusicMarket.finishRefresh()
        mBind.srlMusicMarket.finishLoadMore()
        toast(loadStatus.errorMessage)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.tvGoodsMusicMarket, mBind.tvBoxMusicMarket, mBind.tvAllMusicMarket,
            mBind.ivSortMusicMarket, mBind.tvSearchMusicMarket, mBind.tvRecommendMusicMarket,
            mBind.llSortPriceMusicMarket, mBind.llSortTimeMusicMarket
        ) {
            when (it.id) {
                R.id.tv_goods_musicMarket -> showList(0)
                R.id.tv_box_musicMarket -> showList(1)
                R.id.tv_all_musicMarket -> chooseTab("")
                R.id.iv_sort_musicMarket -> {
                    val bundle = Bundle().apply { putInt("listType", mViewModel.listType) }
                    toStartActivity(MarketSortActivity::class.java, bundle)
                }
                R.id.tv_search_musicMarket -> toSearch()
                R.id.tv_recommend_musicMarket -> sortBy("")
                // The price sort toggles between low-to-high and high-to-low.
                R.id.ll_sortPrice_musicMarket -> sortBy(if (mPriceOrder == "price") "price desc" else "price")
                R.id.ll_sortTime_musicMarket -> sortBy("createtime")
            }
        }
    }

    /**
     * Example: the first price tap sets "price" and turns the arrow 180°, and the next tap sets
     * "price desc" and turns it back; the time sort has a single order. The 推荐 button is styled as
     * chosen only for "".
     */
    private fun sortBy(order: String) {
        mPriceOrder = order
        setTabStyle(mBind.tvRecommendMusicMarket, order.isEmpty())
        mBind.ivPriceSortDownMusicMarket.rotation = if (order == "price") 180f else 0f
        mBind.srlMusicMarket.autoRefresh()
    }

    override fun onDestroyView() {
        // Unregistered before super so that no message reaches a view that is being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
