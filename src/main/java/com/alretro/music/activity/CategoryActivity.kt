/*
 * Shows a horizontal row of category tabs above a three-column grid of albums, and opens the song
 * list screen for a chosen album. A pull-to-refresh layout drives both lists: refreshing asks the
 * view model for the categories, the category observer puts an all-categories tab with an empty id
 * first and requests its first album page, and load-more appends further pages for the current id.
 * The mutable chosen id is shared by the tab binder, the tab click handler and the album observer,
 * which reads it to decide whether a result fills the grid or opens a detail screen.
 */
package com.alretro.music.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.CategoryAlbumBean
import com.alretro.music.bean.CategoryTabBean
import com.alretro.music.databinding.ActivityCategoryBinding
import com.alretro.music.ext.initBack
import com.alretro.music.viewmodel.CategoryViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible

/**
 * 歌单分类活动
 */
class CategoryActivity: BaseViewActivity<CategoryViewModel, ActivityCategoryBinding>() {

    //选中分类的id
    private var mChosenCategoryId: String = ""

    /**
     * The toolbar's back action closes the activity; initTab also wires the refresh and load-more
     * listeners that feed the grid set up by initList.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化toolbar
        mToolbar.initBack("分类歌单"){finish()}
        //初始化分类标签
        initTab()
        //初始化列表
        initList()
    }

    /**
     * 初始化分类标签
     */
    private fun initTab() {
        //水平滑动列表
        mBind.rvTabCategory.linear(RecyclerView.HORIZONTAL).setup {
            //绑定标签item
            addType<CategoryTabBean>(R.layout.item_category_tab)
            onBind {
                val data = getModel<CategoryTabBean>()
                val tvName = findView<TextView>(R.id.tv_name_itemCategoryTab)
                // Each tab's id is compared with the chosen id, so once the id is reset to empty
                // only the all-categories tab is drawn as selected.
                if (mChosenCategoryId == data.id){
                    //选中字体改为粗体
                    tvName.setTextColor(resources.getColor(R.color.black))
                    tvName.textSize = 16f
                    tvName.typeface = Typeface.DEFAULT_BOLD
                } else {
                    //未选中改为普通字体
                    tvName.setTextColor(resources.getColor(R.color.grey_999))
                    tvName.textSize = 14f
                    tvName.typeface = Typeface.DEFAULT
                }
            }
            //选中某个标签后
            R.id.tv_name_itemCategoryTab.onClick {
                val tabData = getModel<CategoryTabBean>()
                mChosenCategoryId = tabData.id
                // Passing true asks for a fresh first page of this category; the album observer
                // then sees a non-empty chosen id and opens the first returned album instead of
                // filling the grid.
                mViewModel.getCategoryAlbumList(mChosenCategoryId, true)
                //刷新设置选中的样式
                notifyDataSetChanged()
            }
        }
        //设置分类列表的刷新监听
        mBind.prlCategory.onRefresh {
            // Refresh reloads only the tab list; the album grid is reloaded afterwards from the
            // category observer.
            mViewModel.getCategoryList_2()
        }
        //自动触发刷新获取数据
        mBind.prlCategory.autoRefresh()
        //支持自动加载更多
        mBind.prlCategory.setEnableAutoLoadMore(true)
        //加载更多监听
        mBind.prlCategory.onLoadMore {
            // Passing false asks for the next page of the chosen id; after a tab result the
            // observer has already reset the id to empty, so this pages through the all-categories
            // list.
            mViewModel.getCategoryAlbumList(mChosenCategoryId, false)
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        //3列表格,刷新和加载更多已在上面设置
        mBind.rvCategory.grid(3).setup {
            //绑定分类歌单item
            addType<CategoryAlbumBean>(R.layout.item_category_album)
            R.id.ll_root_itemCategoryAlbum.onClick {
                val data = getModel<CategoryAlbumBean>()
                // A Bundle of extras, not an Intent, is handed to toStartActivity to carry the
                // album id.
                val intent = Bundle()
                //传入歌单ID
                intent.putString("projectId", data.id)
                toStartActivity(SongsListActivity::class.java, intent)
            }
        }
    }

    /**
     * 观察者监听
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //观察分类的列表数据发生改变 刷新tab
        mViewModel.categoryList.observe(this) {
            //先添加一个总分类
            val tabData = arrayListOf(CategoryTabBean("", "全部","",""))
            // With an empty category list only the all-categories tab is shown and no album
            // request is made here.
            if (it.isNotEmpty()) {
                //添加接口返回的分类
                tabData.addAll(it)
                //默认选中第一个,加载第一个分类的歌单
                mChosenCategoryId = tabData[0].id
                mViewModel.getCategoryAlbumList(mChosenCategoryId, true)
            }
            //加载分类导航列表
            mBind.rvTabCategory.setModels(tabData)
        }

        //观察分类歌单列表
        mViewModel.categoryAlbumList.observe(this) {
            //是总分类返回的结果
            if (TextUtils.isEmpty(mChosenCategoryId)) {
                //加载第一页需要判断列表是否为空 来设置主列表/空布局 的展示；加载更多不需要
                if (it.current == 1) {
                    //判断列表是否为空
                    if (it.records.isEmpty()){
                        // An empty first page swaps the grid for the empty-state view; a later
                        // non-empty first page swaps them back.
                        mBind.rvCategory.gone()
                        mBind.rlEmptyCategory.visible()
                    } else {
                        mBind.rvCategory.visible()
                        mBind.rlEmptyCategory.gone()
                    }
                    //第一页/刷新,设置数据
                    mBind.rvCategory.setModels(it.records)
                    mBind.prlCategory.showContent()
                } else {
                    //加载更多直接添加数据
                    mBind.rvCategory.addModels(it.records)
                }
            } else {
                //非总分类返回的结果,说明是导航item跳转过来的,直接跳转歌单详情页
                if (it.records.isNotEmpty()){
                    // Example: if a tab's first page returns albums A and B, A's song list opens
                    // and B is not shown.
                    val intent = Bundle()
                    intent.putString("projectId", it.records[0].id)
                    toStartActivity(SongsListActivity::class.java, intent)
                } else {
                    // The chosen id is still reset below, so the tabs fall back to the
                    // all-categories highlight.
                    toast("当前分类暂无歌单")
                }
                //重置选中分类
                mChosenCategoryId = ""
                //更新导航列表选中
                mBind.rvTabCategory.adapter?.notifyDataSetChanged()
            }
            //结束刷新
            mBind.prlCategory.finish()
        }
    }


}
