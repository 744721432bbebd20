package my.ktx.helper.ext

import android.view.View

/** The receiver form of setOnclickNoRepeat. */
fun Array<out View>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    forEach { it.clickNoRepeat(interval, onClick) }
}
