/*
 * Shows the user's holdings as a two-column grid, with music collectibles grouped by album on one
 * tab and blind boxes grouped by series on the other, each filtered by status (own, sale, sold)
 * and optionally by a subject passed in the extras. The tab index and the status live in two
 * fields. Every tab or status click restyles the header and reloads through switchTab, which calls
 * loadData. Results arrive through the view-model observers registered in onRequestSuccess. An
 * EventBus message also reloads the list, so registering in initView and unregistering in
 * onDestroy must stay paired.
 */
package com.alretro.music.activity

import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.AlbumList
import com.alretro.music.bean.EventBusMsgBean
import com.alretro.music.bean.UserBoxAlbumListBean
import com.alretro.music.databinding.ActivityMyGoodsBinding
import com.alretro.music.viewmodel.MyGoodsViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.inVisible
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
 * 我的藏品：音乐藏品按专辑、盲盒按系列，分已收藏 / 寄售中 / 已售出
 */
class MyGoodsActivity : BaseViewActivity<MyGoodsViewModel, ActivityMyGoodsBinding>() {

    // 0 音乐藏品 1 盲盒
    private var mTabIndex = 0

    // 列表状态：own 已收藏，sale 寄售中，sold 已售出
    private var mType = "own"

    // 按名称筛选（从商品页进入时带入）
    private var mSubject = ""

    override fun showToolBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered before any request starts, so a refresh message posted while this screen is
        // open is never missed.
        EventBus.getDefault().register(this)
        mBind.ivBackMyGoods.setOnClickListener { finish() }
        // With no extras the subject stays empty, and both list requests are sent with an empty
        // subject.
        mSubject = intent.extras?.getString("subject", "") ?: ""
        initList()
        // Pull-to-refresh reloads whichever tab and status are current when it fires.
        mBind.srlMyGoods.refresh { loadData() }
        // Both lists arrive whole in one response, so load-more stays off.
        mBind.srlMyGoods.setEnableLoadMore(false)
        // Applies the initial styles and sends the first request; without it the screen would stay
        // empty until a click.
        switchTab()
    }

    private fun initList() {
        // Each tab has its own RecyclerView, so switching tabs only swaps visibility and never
        // rebinds the other list's models.
        mBind.rvMyGoods.grid(2).setup {
            addType<AlbumList>(R.layout.item_my_goods)
            R.id.cv_root_itemMyGoods.onClick {
                val model = getModel<AlbumList>()
                val bundle = Bundle().apply {
                    putString("productId", model.id)
                    putString("subject", model.subject)
                    // mType is read when the row is tapped, so the inner screen opens with the
                    // status that is selected at that moment.
                    putString("type", mType)
                }
                toStartActivity(MyGoodsInnerActivity::class.java, bundle)
            }
        }
        mBind.rvBoxMyGoods.grid(2).setup {
            addType<UserBoxAlbumListBean>(R.layout.item_my_box)
            R.id.cv_root_itemMyBox.onClick {
                val model = getModel<UserBoxAlbumListBean>()
                val bundle = Bundle().apply {
                    putString("boxId", model.id)
                    putString("subject", model.subject)
                    putString("type", mType)
                }
                toStartActivity(MyBoxInnerActivity::class.java, bundle)
            }
        }
    }

    /**
     * Picks the request from the tab: tab 0 asks for albums with an empty second argument, and any
     * other index asks for box series. Both pass the same subject and status.
     */
    private fun loadData() {
        if (mTabIndex == 0) {
            mViewModel.getMyAlbumList(mSubject, "", mType)
        } else {
            mViewModel.getUserBoxGetalbumlist(mSubject, mType)
        }
    }

    // 切换TAB或状态后刷新样式并重新加载
    private fun switchTab() {
        val isMusic = mTabIndex == 0
        setTabStyle(mBind.tvTitleMusicMyGoods, isMusic)
        setTabStyle(mBind.tvTitleBlindMyGoods, !isMusic)
        if (isMusic) {
            mBind.dotMusicMyGoods.visible()
            // inVisible rather than gone keeps the dot's space, so the tab labels do not shift
            // when the selection moves.
            mBind.dotBlindMyGoods.inVisible()
            mBind.rvMyGoods.visible()
            // The unselected list is gone, so only one grid takes space at a time.
            mBind.rvBoxMyGoods.gone()
        } else {
            mBind.dotBlindMyGoods.visible()
            mBind.dotMusicMyGoods.inVisible()
            mBind.rvBoxMyGoods.visible()
            mBind.rvMyGoods.gone()
        }
        // Exactly one status chip is highlighted, because mType only ever holds one of the three
        // values.
        setTypeStyle(mBind.tvCollectedMyGoods, mType == "own")
        setTypeStyle(mBind.tvForSaleMyGoods, mType == "sale")
        setTypeStyle(mBind.tvSoldMyGoods, mType == "sold")
        loadData()
    }

    private fun setTabStyle(tv: TextView, selected: Boolean) {
        // A selected tab is 17sp and bold, an unselected one 15sp and regular.
        tv.textSize = if (selected) 17f else 15f
        tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tv.setTextColor(resources.getColor(if (selected) R.color.black_333 else R.color.grey_999))
    }

    private fun setTypeStyle(tv: TextView, selected: Boolean) {
        if (selected) {
            tv.setBackgroundResource(R.drawable.shape_solid_ff5f5f_20)
            tv.setTextColor(resources.getColor(R.color.white))
        } else {
            tv.setBackgroundResource(R.drawable.shape_divider_e6_38)
            tv.setTextColor(resources.getColor(R.color.grey_cd))
        }
    }

    private fun showEmpty(isEmpty: Boolean) {
        if (isEmpty) mBind.rlEmptyMyGoods.visible() else mBind.rlEmptyMyGoods.gone()
    }

    override fun onBindViewClick() {
        // Clicks are taken through setOnclickNoRepeat, and a tab click and a status click are
        // handled by the same block.
        setOnclickNoRepeat(
            mBind.rlTabMusicMyGoods,
            mBind.rlTabBlindMyGoods,
            mBind.tvCollectedMyGoods,
            mBind.tvForSaleMyGoods,
            mBind.tvSoldMyGoods
        ) {
            // A tab click changes only the tab and a status click only the status. For example,
            // tapping the for-sale chip on the box tab sets mType to "sale", keeps mTabIndex at 1
            // and loads box series with "sale". Tapping the item that is already selected still
            // reloads.
            when (it.id) {
                R.id.rl_tabMusic_myGoods -> mTabIndex = 0
                R.id.rl_tabBlind_myGoods -> mTabIndex = 1
                R.id.tv_collected_myGoods -> mType = "own"
                R.id.tv_forSale_myGoods -> mType = "sale"
                R.id.tv_sold_myGoods -> mType = "sold"
            }
            switchTab()
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Both observers always update their own grid, but only the active tab's result decides
        // the empty view, so a late answer for the hidden tab cannot show or hide it wrongly.
        mViewModel.getAlbumListData.observe(this) {
            mBind.rvMyGoods.models = it
            if (mTabIndex == 0) showEmpty(it.isEmpty())
            // Ends the refresh spinner whichever list answered.
            mBind.srlMyGoods.finishRefresh()
        }
        mViewModel.getUserBoxGetalbumlistData.observe(this) {
            mBind.rvBoxMyGoods.models = it
            if (mTabIndex == 1) showEmpty(it.isEmpty())
            mBind.srlMyGoods.finishRefresh()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // A 401 opens the login screen but still toasts and still ends the refresh below.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
        mBind.srlMyGoods.finishRefresh()
    }

    // 取消挂售等操作后刷新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusMessage(msgBean: EventBusMsgBean) {
        // Only the "refreshMyGoods" message reloads, and it uses the current tab and status.
        // Messages of any other type are ignored.
        if (msgBean.msgType == "refreshMyGoods") {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume so the status bar styling holds after returning from another
        // screen. The title bar is padded below the status bar.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleMyGoods)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
