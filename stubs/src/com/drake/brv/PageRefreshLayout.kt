// Stand-in for BRV (com.drake.brv, not served): the members the app calls.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/** SmartRefreshLayout whose refresh and load-more handlers are set as blocks. */
open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                setNoMoreData(false)
                onRefresh?.invoke(this@PageRefreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                onLoadMore?.invoke(this@PageRefreshLayout)
            }
        })
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Sets the load-more handler and turns pull-up loading on. */
    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        setEnableLoadMore(true)
        return this
    }

    /** Ends the running refresh or load-more; [hasMore] false shows that no more pages follow. */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        if (state.isFooter) finishLoadMore(0, success, !hasMore) else finishRefresh(0, success, !hasMore)
    }

    /** Ends the running refresh or load-more after the data has been shown. */
    fun showContent(hasMore: Boolean = true) {
        finish(true, hasMore)
    }
}
