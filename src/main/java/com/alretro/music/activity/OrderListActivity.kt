/*
 * Shows the user's payment orders as a paged list filtered by a four-tab status bar. Tab clicks,
 * pull-to-refresh, load-more, screen resume and order cancellation all go through
 * mViewModel.getPayOrder with the current orderType. A true flag asks for a fresh first page and
 * false asks for the next page. Results come back through getPayOrderData, which either replaces
 * or appends rows. mTabIndex and orderType are the shared state: the tab adapter writes them, and
 * every later request reads orderType.
 */
package com.alretro.music.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.PayOrderListBean
import com.alretro.music.databinding.ActivityOrderListBinding
import com.alretro.music.viewmodel.OrderListViewModel
import my.ktx.helper.ext.gone
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.ext.toast
import my.ktx.helper.ext.visible
import my.ktx.helper.net.LoadStatusEntity

/**
 * 我的订单
 */
class OrderListActivity : BaseViewActivity<OrderListViewModel, ActivityOrderListBinding>() {

    /**
     * Position of the selected tab. The tab onBind compares it with each modelPosition to decide
     * which tab gets the highlighted background.
     */
    var mTabIndex = 0
    /**
     * Status filter sent with every order request. It keeps its value across refresh, load-more
     * and resume, so paging stays within the chosen tab.
     */
    var orderType = "all"
    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivBackOrderList.setOnClickListener { finish() }
        //初始化订单TAB
        initTab()
        //初始化订单列表
        initData()
    }

    /**
     * 初始化订单TAB
     */
    private fun initTab() {
        mBind.rvTabOrderList.grid(4).setup {
            //TAB
            addType<String> { R.layout.item_tab_order }
            //绑定
            onBind {
                val mdItem = getModel<String>()
                findView<TextView>(R.id.tv_name_itemTabOrder).apply {
                    text = mdItem
                    if (mTabIndex == modelPosition) {
                        this.setBackgroundResource(R.drawable.shape_solid_ff5f5f_20)
                        this.setTextColor(this@OrderListActivity.resources.getColor(R.color.white))
                    } else {
                        this.setBackgroundResource(R.drawable.shape_divider_e6_38)
                        this.setTextColor(this@OrderListActivity.resources.getColor(R.color.grey_cd))
                    }
                }
            }
            // Tapping a tab stores its position, maps it to a filter and reloads from the first
            // page.
            onClick(R.id.tv_name_itemTabOrder) {
                val tabIndex = modelPosition
                mTabIndex = tabIndex
                when (mTabIndex) {
                    0 -> {
                        orderType = "all"
                    }
                    1 -> {
                        orderType = "created"
                    }
                    2 -> {
                        orderType = "paid"
                    }
                    3 -> {
                        orderType = "expired"
                    }
                }
                // Rebinds every tab so the highlight moves from the old position to the new one.
                notifyDataSetChanged()
                mViewModel.getPayOrder(orderType, true)
            }
        }
        mBind.rvTabOrderList.models = arrayListOf("全部", "进行中", "已完成", "已取消")
    }

    /**
     * 初始化订单列表
     */
    private fun initData() {
        mBind.rvOrderList.linear().setup {
            addType<PayOrderListBean> { R.layout.item_order_list }
            // Opens the detail screen, passing the tapped order's id under the key "order_id".
            onClick(R.id.ll_root_itemOrder) {
                val key = Bundle().apply {
                    putString("order_id", getModel<PayOrderListBean>().id)
                }
                toStartActivity(OrderDetailActivity::class.java, key)
            }
            onBind {
                val model = getModel<PayOrderListBean>()
                val tvStatus = findView<TextView>(R.id.tv_status_itemOrder)
                findView<RelativeLayout>(R.id.rl_pay_itemOrderList).let {
                    // Unpaid ("created") orders hide the status text and show the pay row. All
                    // other statuses show the status text instead.
                    if (model.status == "created") {
                        val tvLefTtime = findView<TextView>(R.id.tv_leftTime_itemOrder)
                        tvStatus.visibility = View.GONE
                        it.visibility = View.VISIBLE
                    } else {
                        tvStatus.visibility = View.VISIBLE
                        it.visibility = View.GONE
                    }
                }
                // The status text takes one color for paid orders and another for all other
                // statuses.
                if (model.status == "paid") {
                    tvStatus.setTextColor(Color.parseColor("#1BC07C"))
                } else {
                    tvStatus.setTextColor(Color.parseColor("#D2D2D2"))
                }
            }
            onClick(R.id.tv_cancel_itemOrder) {
                val model = getModel<PayOrderListBean>()
                // A successful close is observed in onRequestSuccess, which then refreshes the
                // list.
                mViewModel.payOrderClose(model.id)
            }
        }
        //刷新
        mBind.srlOrderList.refresh { mViewModel.getPayOrder(orderType, true) }
        mBind.srlOrderList.setEnableLoadMore(true)
        //加载
        mBind.srlOrderList.loadMore { mViewModel.getPayOrder(orderType, false) }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        //获取订单列表
        mViewModel.getPayOrderData.observe(this@OrderListActivity) {
            // A refresh replaces the whole list and switches to the empty view when no rows come
            // back. A load-more appends rows and leaves the empty view alone.
            if (it.isRefresh) {
                if (it.data.isEmpty()) {
                    mBind.rvOrderList.gone()
                    mBind.rlEmptyOrderList.visible()
                } else {
                    mBind.rvOrderList.visible()
                    mBind.rlEmptyOrderList.gone()
                }
                mBind.rvOrderList.models = it.data
                mBind.srlOrderList.finishRefresh()
            } else {
                mBind.rvOrderList.addModels(it.data)
                mBind.srlOrderList.finishLoadMore()
            }
            //没有更多数据了
            mBind.srlOrderList.setNoMoreData(!it.hasMore())
        }
        //取消订单后刷新列表
        mViewModel.payOrderCloseData.observe(this@OrderListActivity) {
            // autoRefresh fires the refresh listener, which requests the first page again for the
            // current orderType.
            mBind.srlOrderList.autoRefresh()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // An error code of 401 opens the login screen. The error message is still shown as a toast
        // afterwards.
        if (loadStatus.errorCode == 401) {
            toStartActivity(LoginActivity::class.java)
        }
        toast(loadStatus.errorMessage)
        // Ends the refresh and load-more spinners on error.
        mBind.srlOrderList.finishRefresh()
        mBind.srlOrderList.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        //获取订单列表
        mViewModel.getPayOrder(orderType, true)
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .titleBar(mBind.rlTitleOrderList)
            .init()
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
