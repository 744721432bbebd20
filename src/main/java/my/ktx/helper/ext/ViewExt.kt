package my.ktx.helper.ext

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

fun View?.gone() {
    this?.visibility = View.GONE
}

fun View?.inVisible() {
    this?.visibility = View.INVISIBLE
}

fun visible(vararg views: View?) = views.forEach { it.visible() }

fun gone(vararg views: View?) = views.forEach { it.gone() }

private var lastClickTime = 0L

/** A new application starts with no recent click. */
internal fun resetNoRepeat() {
    lastClickTime = 0L
}

/** Runs the action unless another click came less than interval ms before. */
private fun noRepeat(interval: Long, view: View, action: (View) -> Unit) {
    val now = System.currentTimeMillis()
    if (now - lastClickTime < interval) return
    lastClickTime = now
    action(view)
}

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener { noRepeat(interval, it, action) }
}

fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.forEach { it?.clickNoRepeat(interval, onClick) }
}

fun RecyclerView.grid(spanCount: Int): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount)
    return this
}

fun SmartRefreshLayout.refresh(action: () -> Unit = {}): SmartRefreshLayout {
    setOnRefreshListener { action() }
    return this
}

fun SmartRefreshLayout.loadMore(action: () -> Unit = {}): SmartRefreshLayout {
    setOnLoadMoreListener { action() }
    return this
}
