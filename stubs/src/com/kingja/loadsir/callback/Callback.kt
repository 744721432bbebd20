// Stand-in for LoadSir (com.kingja.loadsir, not served): the members the app and its base library call.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** A state page: the layout it shows, and whether it takes the retry click itself. */
abstract class Callback {
    protected abstract fun onCreateView(): Int

    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    /** Inflates the page; a click on it reloads unless the page consumes the click. */
    open fun getRootView(context: Context, onReload: (() -> Unit)?): View {
        val view = LayoutInflater.from(context).inflate(onCreateView(), null)
        view.setOnClickListener { if (!onReloadEvent(context, it)) onReload?.invoke() }
        return view
    }
}

/** The content itself: no page of its own. */
class SuccessCallback : Callback() {
    override fun onCreateView(): Int = 0
}
