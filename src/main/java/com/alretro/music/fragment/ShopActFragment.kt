/*
 * Builds the activity page: a banner of recommended notices, entry buttons, a grid of featured
 * goods, and notices filtered by a two-level category. Two pairs of category rows, one in the page
 * and one in a sticky header, share the selected indexes. selectCategory turns those indexes into
 * ids, redraws all four rows and reloads the notices from page 1. Pull to refresh reloads the
 * banner, categories and featured goods; the notices follow, because a new category list runs
 * selectCategory again.
 */
package com.alretro.music.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.activity.CommonWebActivity
import com.alretro.music.activity.GoodsDetailActivity
import com.alretro.music.activity.MergeListActivity
import com.alretro.music.activity.NewsSearchActivity
import com.alretro.music.base.BaseViewFragment
import com.alretro.music.bean.NewsList
import com.alretro.music.bean.ShopPickListBean
import com.alretro.music.bean.TopTabNewsCategory
import com.alretro.music.databinding.FragmentShopActBinding
import com.alretro.music.viewmodel.ShopActViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.setOnclickNoRepeat
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 活动：公告Banner、入口、热门藏品、公告分类与列表
 */
class ShopActFragment : BaseViewFragment<ShopActViewModel, FragmentShopActBinding>() {

    // 当前一级分类 / 二级分类
    private var mTopTypeId = ""
    private var mTypeId = ""
    /**
     * Positions, not ids, mark the selection; the ids above are derived from them in
     * selectCategory.
     */
    private var mTopIndex = 0
    private var mSubIndex = 0
    /**
     * Replaced on each category post; an empty list keeps the sticky header hidden.
     */
    private var mTopCategories = arrayListOf<TopTabNewsCategory>()

    override fun initView(savedInstanceState: Bundle?) {
        initBanner()
        initPicker()
        initCategory(mBind.rvNewsTopCatShopAct, mBind.rvTabNoticeShopAct)
        initCategory(mBind.rvStickTopShopAct, mBind.rvStickSubShopAct)
        initNotice()
        // 分类列表滚出屏幕后显示吸顶分类
        mBind.nsvActivity.setOnScrollChangeListener { _: androidx.core.widget.NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            if (scrollY >= mBind.rvNewsTopCatShopAct.top && mTopCategories.isNotEmpty()) {
                mBind.llStickLayoutShopAct.visible()
            } else {
                mBind.llStickLayoutShopAct.gone()
            }
        }
        mBind.srlShopAct.refresh { loadAll() }
        mBind.srlShopAct.setEnableLoadMore(true)
        // Load more asks for the next page of the current ids; the reset to page 1 happens only in
        // selectCategory.
        mBind.srlShopAct.loadMore { mViewModel.getNewsList(mTopTypeId, mTypeId, false) }
        loadAll()
    }

    private fun loadAll() {
        mViewModel.getBannerNewsList("recommend")
        mViewModel.getNewsListTopTab()
        mViewModel.getShopPickList_2()
    }

    private fun initBanner() {
        // Starts with no items; setDatas fills it when the banner notices arrive, and a tap opens
        // the tapped notice.
        mBind.bannerShopAct.setAdapter(object : BannerImageAdapter<NewsList>(arrayListOf()) {
            override fun onBindView(holder: BannerImageHolder?, data: NewsList?, position: Int, size: Int) {
                Glide.with(holder!!.itemView)
                    .load(data?.image)
                    .placeholder(R.drawable.img_temp)
                    .into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this)
            .setOnBannerListener { data, _ -> openNotice(data as NewsList) }
    }

    private fun initPicker() {
        // Four columns; a cover tap opens the goods detail with type 首发.
        mBind.rvPickerAlbumActivity.grid(4).setup {
            addType<ShopPickListBean>(R.layout.item_picker_album)
            onBind {
                Glide.with(itemView)
                    .load(getModel<ShopPickListBean>().image)
                    .placeholder(R.drawable.img_temp)
                    .into(findView<ImageView>(R.id.iv_cover_itemPickerAlbum))
            }
            R.id.iv_cover_itemPickerAlbum.onClick {
                val bundle = Bundle().apply {
                    putString("productId", getModel<ShopPickListBean>().id)
                    putString("type", "首发")
                }
                toStartActivity(GoodsDetailActivity::class.java, bundle)
            }
        }
    }

    // 一级分类列表与其二级分类列表（正文与吸顶各一组）
    private fun initCategory(rvTop: RecyclerView, rvSub: RecyclerView) {
        rvTop.linear(RecyclerView.HORIZONTAL).setup {
            addType<TopTabNewsCategory>(R.layout.item_top_cat_news)
            onBind {
                findView<TextView>(R.id.tv_item_topCatNews).apply {
                    text = getModel<TopTabNewsCategory>().name
                    // Selection is by position, so after the categories reload, the same index
                    // stays highlighted even if a different category now sits there.
                    setTabStyle(this, modelPosition == mTopIndex)
                }
            }
            R.id.tv_item_topCatNews.onClick {
                mTopIndex = modelPosition
                // A new top category always starts at its first sub category.
                mSubIndex = 0
                selectCategory()
            }
        }
        rvSub.linear(RecyclerView.HORIZONTAL).setup {
            addType<TopTabNewsCategory.TopTabNewsCategoryItem>(R.layout.item_tab_notice)
            onBind {
                findView<TextView>(R.id.tv_name_itemTabNotice).apply {
                    text = getModel<TopTabNewsCategory.TopTabNewsCategoryItem>().name
                    setTabStyle(this, modelPosition == mSubIndex)
                }
            }
            R.id.ll_root_itemTabNotice.onClick {
                // Only the sub index changes; the top category stays.
                mSubIndex = modelPosition
                selectCategory()
            }
        }
    }

    private fun setTabStyle(tv: TextView, selected: Boolean) {
        // Bold red marks the selected tab, and regular dark text the others.
        tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tv.setTextColor(resources.getColor(if (selected) R.color.red_ff5f else R.color.black_333))
    }

    // 按当前选中的分类刷新两组分类列表并重新加载公告
    private fun selectCategory() {
        // getOrNull turns an index past the end into null: with no categories, both ids become ""
        // and the sub rows are empty, yet the notices are still requested. Example: top index 1
        // and sub index 2 give the second category's id and its third child's id.
        val top = mTopCategories.getOrNull(mTopIndex)
        val subList = top?.sonList ?: arrayListOf()
        mTopTypeId = top?.id ?: ""
        mTypeId = subList.getOrNull(mSubIndex)?.id ?: ""
        // Setting the models again on all four rows redraws them, which applies the new selection
        // style in both the page and the sticky header.
        mBind.rvNewsTopCatShopAct.models = mTopCategories
        mBind.rvStickTopShopAct.models = mTopCategories
        mBind.rvTabNoticeShopAct.models = subList
        mBind.rvStickSubShopAct.models = subList
        mViewModel.getNewsList(mTopTypeId, mTypeId, true)
    }

    private fun initNotice() {
        mBind.rvNoticeShopAct.linear().setup {
            addType<NewsList>(R.layout.item_notice)
            onBind { findView<TextView>(R.id.tv_type_itemNotice).text = getModel<NewsList>().categoryName }
            R.id.rl_root_itemNotice.onClick {
                openNotice(getModel())
            }
        }
    }

    private fun openNotice(news: NewsList) {
        val bundle = Bundle().apply {
            // The notice id travels under the key url.
            putString("url", news.id)
            putString("title", news.subject)
            putString("type_key", "公告")
        }
        toStartActivity(CommonWebActivity::class.java, bundle)
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mBind.etSearchShopAct, mBind.tvSearchShopAct, mBind.llMergeShopAct, mBind.llMallShopAct,
            mBind.llGuideShopAct, mBind.llWhiteBookShopAct, mBind.rlMorePickerActivity,
            mBind.tvTabActivityShopAct, mBind.tvTabMetaShopAct
        ) {
            // A tap on the activity tab does nothing; mall, guide, white book and more picks fall
            // to the else branch and only show a toast.
            when (it.id) {
                R.id.et_search_shopAct, R.id.tv_search_shopAct -> {
                    toStartActivity(NewsSearchActivity::class.java)
                }
                R.id.ll_merge_shopAct -> {
                    toStartActivity(MergeListActivity::class.java)
                }
                R.id.tv_tab_meta_shopAct -> {
                    showMeta()
                }
                R.id.tv_tab_activity_shopAct -> {
                }
                else -> {
                    //敬请期待
                    toast("敬请期待")
                }
            }
        }
    }

    // 数藏页放在同一容器中，返回键回到活动页
    private fun showMeta() {
        // hide keeps this fragment and its state in place under the meta page, and the back stack
        // entry shows it again on back; commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        parentFragmentManager.beginTransaction()
            .hide(this)
            .add(R.id.fl_content_activity, MetaFragment(), MetaFragment::class.java.name)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.getBannerNewsListData.observe(this) {
            mBind.bannerShopAct.setDatas(it.data)
        }
        // 公告按选中的分类加载
        mViewModel.topicCategoryData.observe(this) {
            // A new category list keeps the current indexes and reloads the notices for them.
            mTopCategories = it
            selectCategory()
        }
        mViewModel.shopPickList.observe(this) {
            mBind.rvPickerAlbumActivity.models = it.data
        }
        mViewModel.newsListData.observe(this) {
            // A refresh page replaces the notices and later pages are appended; hasMore decides
            // whether load more stays enabled.
            if (it.isRefresh()) {
                mBind.rvNoticeShopAct.models = it.data
                mBind.srlShopAct.finishRefresh()
            } else {
                mBind.rvNoticeShopAct.addModels(it.data)
                mBind.srlShopAct.finishLoadMore()
            }
            mBind.srlShopAct.setNoMoreData(!it.hasMore())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
        // Both spinners stop, since either a refresh or a page load may have failed.
        mBind.srlShopAct.finishRefresh()
        mBind.srlShopAct.finishLoadMore()
    }
}
