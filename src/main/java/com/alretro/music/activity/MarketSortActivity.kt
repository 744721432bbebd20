/*
 * Builds a market filter screen that loads either goods categories or box categories, depending on
 * the "listType" extra. In the goods flow, a category grid fills an album grid and an album fills
 * a product grid. Each click clears the checks in the lower grids and switches which sections are
 * visible. Checked state lives in each model's `checked` field: BRV's onChecked writes it and
 * onBind reads it to colour the item. A final pick posts an EventBus message with the chosen ids
 * and finishes the activity.
 */
package com.alretro.music.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.MarketSortAlbumBean
import com.alretro.music.bean.MarketSortBeanV2
import com.alretro.music.bean.MarketSortBoxBeanV2
import com.alretro.music.databinding.ActivityMarketSortBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.MarketSortViewModel

import my.ktx.helper.ext.gone
import my.ktx.helper.ext.grid
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

import org.greenrobot.eventbus.EventBus

class MarketSortActivity : BaseViewActivity<MarketSortViewModel, ActivityMarketSortBinding>() {

    /**
     * Stays true until the first goods data arrives, so the first category is preselected only
     * once; later emissions leave every category and album unchecked.
     */
    private var oneChecked = true
    /**
     * Bundle.getInt returns 0 when the key is missing, so a missing extra opens the goods view;
     * values other than 0 or 1 load nothing and leave both layouts as inflated.
     */
    private var mListType = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("筛选") { finish() }

        intent.extras?.apply {
            mListType = getInt("listType")
        }

        // The adapters must be set up before either request is sent, because the observers call
        // setModels and bindingAdapter on these RecyclerViews.
        initList()

        if (mListType == 0) {
            mViewModel.getMarketSort()
            visible(mBind.llGoodsLayoutMarketSort)
            gone(mBind.llBoxLayoutMarketSort)
        } else if (mListType == 1) {
            mViewModel.getMarketBoxSort()
            gone(mBind.llGoodsLayoutMarketSort)
            visible(mBind.llBoxLayoutMarketSort)
        }
    }

    private fun initList() {
        // Uses a 4-column grid. singleMode means checking one category unchecks the one checked
        // before it.
        mBind.rvMarketTypeMarketSort.grid(4).setup {
            addType<MarketSortBeanV2.Category>(R.layout.item_market_sort)

            singleMode = true

            onBind {
                val model = getModel<MarketSortBeanV2.Category>()
                val tvValueItemMarketSort = findView<TextView>(R.id.tv_value_itemMarketSort)
                tvValueItemMarketSort.text = model.name

                if (model.checked) {
                    tvValueItemMarketSort.setTextColor(Color.parseColor("#FFFFFF"))
                    tvValueItemMarketSort.setBackgroundResource(R.drawable.shape_solid_ff5f5f_6)
                } else {
                    tvValueItemMarketSort.setTextColor(Color.parseColor("#000000"))
                    tvValueItemMarketSort.setBackgroundResource(R.drawable.shape_divider_e6_4)
                }
            }

            onClick(R.id.rl_root_itemMarketSort) {
                // Tapping the already checked category unchecks it, but the album section below is
                // still refilled.
                setChecked(modelPosition, !getModel<MarketSortBeanV2.Category>().checked)

                // Clears album and product checks so a pick from the previous category cannot
                // reach the checkedModels lookups below.
                mBind.rvAlbumMarketSort.bindingAdapter.checkedAll(false)
                mBind.rvGoodsMarketSort.bindingAdapter.checkedAll(false)

                // For the "全部" category the full album list from the last load is shown instead of
                // the category's own getAlbumList_2().
                if (getModel<MarketSortBeanV2.Category>().name == "全部") {
                    if (mViewModel.marketSortData?.albumList != null) {
                        visible(mBind.llAlbumMarketSort)
                        gone(mBind.llGoodsMarketSort)
                        mBind.rvAlbumMarketSort.setModels(mViewModel.marketSortData?.albumList)
                        mBind.rvGoodsMarketSort.setModels(null)
                    } else {
                        gone(mBind.llAlbumMarketSort)
                        gone(mBind.llGoodsMarketSort)
                    }
                } else {
                    if (getModel<MarketSortBeanV2.Category>().getAlbumList_2().isNotEmpty()) {
                        visible(mBind.llAlbumMarketSort)
                        gone(mBind.llGoodsMarketSort)
                        mBind.rvAlbumMarketSort.setModels(getModel<MarketSortBeanV2.Category>().getAlbumList_2())
                        mBind.rvGoodsMarketSort.setModels(null)
                    } else {
                        gone(mBind.llAlbumMarketSort)
                        gone(mBind.llGoodsMarketSort)
                    }
                }
            }

            // BRV reports each changed position here. The flag is copied into the model because
            // onBind draws from model.checked, and a full redraw repaints both the old and the new
            // item.
            onChecked { position, checked, _ ->
                val model = getModel<MarketSortBeanV2.Category>(position)
                model.checked = checked
                notifyDataSetChanged()
            }
        }

        // This grid has no singleMode. Its onClick clears every check first, so at most one album
        // is checked after a tap.
        mBind.rvAlbumMarketSort.grid(3).setup {
            addType<MarketSortAlbumBean>(R.layout.item_market_sort)

            onBind {
                val model = getModel<MarketSortAlbumBean>()
                val tvValueItemMarketSort = findView<TextView>(R.id.tv_value_itemMarketSort)
                tvValueItemMarketSort.text = model.name

                if (model.checked) {
                    tvValueItemMarketSort.setTextColor(Color.parseColor("#FFFFFF"))
                    tvValueItemMarketSort.setBackgroundResource(R.drawable.shape_solid_ff5f5f_6)
                } else {
                    tvValueItemMarketSort.setTextColor(Color.parseColor("#000000"))
                    tvValueItemMarketSort.setBackgroundResource(R.drawable.shape_divider_e6_4)
                }
            }

            onClick(R.id.rl_root_itemMarketSort) {
                mBind.rvAlbumMarketSort.bindingAdapter.checkedAll(false)
                mBind.rvGoodsMarketSort.bindingAdapter.checkedAll(false)

                setChecked(modelPosition, !getModel<MarketSortAlbumBean>().checked)

                // "-1" is the id of the "全部" album inserted in onRequestSuccess. Picking it posts
                // "refreshMarket" with empty ids, meaning no album filter, and closes the screen.
                if (getModel<MarketSortAlbumBean>().id == "-1") {
                    EventBus.getDefault().post(EventBusMsgBean("refreshMarket", "", ""))
                    finish()
                } else {
                    // An album with an empty subList hides the product section and clears its
                    // models.
                    if (getModel<MarketSortAlbumBean>().subList.isNotEmpty()) {
                        visible(mBind.llGoodsMarketSort)
                        mBind.rvGoodsMarketSort.setModels(getModel<MarketSortAlbumBean>().subList)
                    } else {
                        gone(mBind.llGoodsMarketSort)
                        mBind.rvGoodsMarketSort.setModels(null)
                    }
                }
            }

            onChecked { position, checked, _ ->
                val model = getModel<MarketSortAlbumBean>(position)
                model.checked = checked
                notifyDataSetChanged()
            }
        }

        mBind.rvGoodsMarketSort.grid(3).setup {
            addType<MarketSortAlbumBean.SubCategory.Product>(R.layout.item_market_sort)

            onBind {
                val model = getModel<MarketSortAlbumBean.SubCategory.Product>()
                findView<TextView>(R.id.tv_value_itemMarketSort).text = model.name

            }

            onClick(R.id.rl_root_itemMarketSort) {
                setChecked(modelPosition, !getModel<MarketSortAlbumBean.SubCategory.Product>().checked)
                // Both ids are read from the checked models of the album and product grids and
                // posted together, so the product's parent album must still be checked at this
                // point.
                val albumId = (mBind.rvAlbumMarketSort.bindingAdapter.checkedModels[0] as MarketSortAlbumBean).id
                val subId = (mBind.rvGoodsMarketSort.bindingAdapter.checkedModels[0] as MarketSortAlbumBean.SubCategory.Product).id
                EventBus.getDefault().post(EventBusMsgBean("refreshMarket", albumId, subId))
                finish()
            }

            onChecked { position, checked, _ ->
                val model = getModel<MarketSortAlbumBean.SubCategory.Product>(position)
                model.checked = checked
                notifyDataSetChanged()
            }
        }

        // Box mode has a single level. One tap posts "refreshMarketBox" with the box id and closes
        // the screen.
        mBind.rvBoxAlbumMarketSort.grid(3).setup {
            addType<MarketSortBoxBeanV2>(R.layout.item_market_sort)

            onBind {
                val model = getModel<MarketSortBoxBeanV2>()
                findView<TextView>(R.id.tv_value_itemMarketSort).text = model.name
            }

            onClick(R.id.rl_root_itemMarketSort) {
                setChecked(modelPosition, !getModel<MarketSortBoxBeanV2>().checked)
                // The "全部" box entry is created with an empty id, so choosing it posts an empty
                // album id.
                val albumId = (mBind.rvBoxAlbumMarketSort.bindingAdapter.checkedModels[0] as MarketSortBoxBeanV2).id
                EventBus.getDefault().post(EventBusMsgBean("refreshMarketBox", albumId, ""))
                finish()
            }

            onChecked { position, checked, _ ->
                val model = getModel<MarketSortBoxBeanV2>(position)
                model.checked = checked
                model.notifyChange()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // Observers are registered in onRequestSuccess. The data is kept in marketSortData so the
        // "全部" category can show the full album list again later.
        mViewModel.getMarketSortData.observe(this) {
            mViewModel.marketSortData = it

            // Checking the name at index 0 stops a second "全部" from being added if the same list
            // object is emitted again. For example, ["A","B"] becomes ["全部","A","B"], and a repeat
            // emission leaves it unchanged. An empty list gets no entry.
            if (it.categoryList.size > 0 && it.categoryList[0].name != "全部") {
                // This synthetic category has an empty album list; its click branch matches on the
                // name "全部" and shows the whole albumList instead.
                it.categoryList.add(0, MarketSortBeanV2.Category(arrayListOf(), "", "", "-1", "全部", "market_category", ""))
            }
            mBind.rvMarketTypeMarketSort.setModels(it.categoryList)

            if (it.albumList.size > 0 && it.albumList[0].name != "全部") {
                it.albumList.add(0, MarketSortAlbumBean("-1", "全部", arrayListOf()))
            }
            mBind.rvAlbumMarketSort.setModels(it.albumList)

            // Checks are cleared after new models are set, so stale checked flags from a previous
            // load are not drawn.
            mBind.rvMarketTypeMarketSort.bindingAdapter.checkedAll(false)
            mBind.rvAlbumMarketSort.bindingAdapter.checkedAll(false)

            // Preselect the first category only on the first load
            if (oneChecked) {
                oneChecked = false
                // Triggers onChecked for index 0, which is the "全部" category whenever the list is
                // non-empty. The block below then shows what a click on "全部" would show.
                mBind.rvMarketTypeMarketSort.bindingAdapter.setChecked(0, true)

                if (mViewModel.marketSortData?.albumList != null) {
                    mBind.llAlbumMarketSort.visibility = View.VISIBLE
                    mBind.llGoodsMarketSort.visibility = View.GONE
                    mBind.rvAlbumMarketSort.setModels(mViewModel.marketSortData?.albumList)
                    mBind.rvGoodsMarketSort.setModels(null)
                } else {
                    mBind.llAlbumMarketSort.visibility = View.GONE
                    mBind.llGoodsMarketSort.visibility = View.GONE
                }
            }
        }

        mViewModel.getMarketBoxSortData.observe(this) {
            // Box mode gets the same guarded "全部" insertion at index 0.
            if (it.size > 0 && it[0].name != "全部") {
                it.add(0, MarketSortBoxBeanV2("", "全部", ""))
            }
            mBind.rvBoxAlbumMarketSort.setModels(it)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)

        // A 401 opens the login screen; the error message is still toasted for every error code.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }

        toast(loadStatus.errorMessage)
    }
}
