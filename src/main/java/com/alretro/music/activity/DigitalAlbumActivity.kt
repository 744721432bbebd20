/*
 * Shows a paged list of calendar items, runs a per-row countdown for items whose product still has
 * time left, and opens a box or goods detail page when a row is tapped. Pull-to-refresh and
 * load-more both call the view model's getCalendarList. Results come back through the calendarList
 * observer, which replaces the list on a refresh and appends on a later page. Countdown timers are
 * kept by item id in mTimeMap and on each status TextView's tag, so a rebind can cancel the old
 * timer. onDestroy cancels every timer still in the map.
 */
package com.alretro.music.activity

import android.os.Bundle
import android.os.SystemClock
import android.widget.TextView
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.alretro.music.R
import com.alretro.music.base.BaseViewActivity
import com.alretro.music.bean.CalendarListBean
import com.alretro.music.databinding.ActivityDigitalAlbumBinding
import com.alretro.music.viewmodel.DigitalAlbumViewModel
import com.alretro.music.widgets.CalendarCountDownTimerUtils
import my.ktx.helper.ext.loadMore
import my.ktx.helper.ext.refresh
import my.ktx.helper.ext.toStartActivity
import my.ktx.helper.net.LoadStatusEntity

class DigitalAlbumActivity : BaseViewActivity<DigitalAlbumViewModel, ActivityDigitalAlbumBinding>() {

    override fun showToolBar(): Boolean = false

    /**
     * Holds the latest timer started for each item id, so the next bind of that id can cancel it.
     */
    var mTimeMap: HashMap<String, CalendarCountDownTimerUtils?> = java.util.HashMap()
    // Each item's sale start on the elapsed-time clock, fixed at its first bind.
    var mEndMap: HashMap<String, Long> = java.util.HashMap()

    override fun initView(savedInstanceState: Bundle?) {
        initList()
        mBind.ivBackDigitalAlbum.setOnClickListener {
            finish()
        }
    }

    private fun initList() {
        mBind.rvCalDigitalAlbum.linear().setup {
            addType<CalendarListBean>(R.layout.item_cal_digital_album)
            onBind {
                var item = getModel<CalendarListBean>()
                var tvStatus = findView<TextView>(R.id.tv_status_itemCalAlbum)
                // Items whose remain is zero or less get no timer. A null product throws here
                // because of the non-null assertion.
                if (item.product!!.remain > 0) {//正在倒计时
                    // Seconds to milliseconds: a remain of 90 gives 90000 ms, ticking every 1000
                    // ms. A row bound again counts on from the end fixed at its first bind.
                    val millisInFuture = mEndMap.getOrPut(item.id!!) {
                        // elapsedRealtime is not changed by wall-clock adjustments, so a stored
                        // end stays valid if the user changes the device time.
                        SystemClock.elapsedRealtime() + item.product!!.remain * 1000
                    } - SystemClock.elapsedRealtime()
                    // A recycled row is bound again on scroll, so any earlier timer for this item
                    // id, or still ticking into this row's TextView, is cancelled first; otherwise
                    // two timers would tick into the same TextView.
                    var mCountDownTimer = mTimeMap.get(item.id)//取得 相对于的cell的 Timer
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel()
                    }
                    (tvStatus.tag as? CalendarCountDownTimerUtils)?.cancel()
                    mCountDownTimer = CalendarCountDownTimerUtils(tvStatus, millisInFuture, 1000)
                    mCountDownTimer.start()
                    // The tag lets a later bind of this recycled view find and cancel this timer,
                    // even when the view then shows a different item id.
                    tvStatus.tag = mCountDownTimer
                    mTimeMap.put(item.id!!, mCountDownTimer)
                }
            }
            // A box item opens BoxDelActivity and a product item opens GoodsDetailActivity, both
            // with its productId. Any other type does nothing.
            onClick(R.id.ll_root_itemCalendar) {
                var item = getModel<CalendarListBean>()
                if (item.type == "box") {
                    var bundle = Bundle()
                    bundle.putString("productId", item.productId)
                    bundle.putString("type", "首发")
                    toStartActivity(BoxDelActivity::class.java, bundle)
                } else if (item.type == "product") {
                    var bundle = Bundle()
                    bundle.putString("productId", item.productId)
                    bundle.putString("type", "首发")
                    toStartActivity(GoodsDetailActivity::class.java, bundle)
                }
            }
        }
        mBind.srlDigitalAlbum.refresh {
            // Refresh and load-more send the same request and differ only in the boolean flag. The
            // observer tells the two results apart with isRefresh.
            mViewModel.getCalendarList(10, true)
        }
        mBind.srlDigitalAlbum.setEnableLoadMore(true)
        mBind.srlDigitalAlbum.loadMore {
            mViewModel.getCalendarList(10, false)
        }
        // autoRefresh fires the refresh listener set above, so it must run after that listener is
        // registered.
        mBind.srlDigitalAlbum.autoRefresh()
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.calendarList.observe(this) {
            // A refresh result replaces all models and stops both indicators. A later page is
            // appended. In both branches a null data list throws.
            if (it.isRefresh()) {
                mBind.srlDigitalAlbum.finishRefresh()
                mBind.srlDigitalAlbum.finishLoadMore()
                mBind.rvCalDigitalAlbum.setModels(it.data!!)
            } else {
                mBind.rvCalDigitalAlbum.addModels(it.data!!)
                mBind.srlDigitalAlbum.finishLoadMore()
            }
            //设置是否有下一页
            mBind.srlDigitalAlbum.setNoMoreData(!it.hasMore())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Both indicators are stopped on error, because the failed request may have been either a
        // refresh or a load-more.
        mBind.srlDigitalAlbum.finishRefresh()
        mBind.srlDigitalAlbum.finishLoadMore()
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume, so the bar styling is applied again each time the activity comes
        // back to the front.
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .titleBar(mBind.ivBackDigitalAlbum)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    override fun onDestroy() {
        // Only timers recorded in mTimeMap are cancelled. This happens before super.onDestroy.
        mTimeMap.values.forEach { it?.cancel() }
        mTimeMap.clear()
        super.onDestroy()
    }
}
