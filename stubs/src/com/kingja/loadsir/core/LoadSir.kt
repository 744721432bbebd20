// Stand-in for LoadSir (com.kingja.loadsir, not served): the members the app and its base library call.
package com.kingja.loadsir.core

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/** The global set of state pages and the default one. */
class LoadSir private constructor(val callbacks: List<Callback>, val defaultCallback: Class<out Callback>?) {

    /** Wraps the content in a frame that shows either the content or one state page over it. */
    fun register(content: View, onReload: (() -> Unit)? = null): LoadService {
        val frame = FrameLayout(content.context)
        (content.parent as? ViewGroup)?.removeView(content)
        frame.addView(content, ViewGroup.LayoutParams(-1, -1))
        return LoadService(frame, content, callbacks, onReload).also { service ->
            defaultCallback?.let { service.showCallback(it) }
        }
    }

    class Builder {
        private val callbacks = ArrayList<Callback>()
        private var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback): Builder {
            callbacks.add(callback)
            return this
        }

        fun setDefaultCallback(callback: Class<out Callback>): Builder {
            defaultCallback = callback
            return this
        }

        fun commit() {
            default = LoadSir(callbacks.toList(), defaultCallback)
        }
    }

    companion object {
        private var default = LoadSir(emptyList(), null)

        @JvmStatic
        fun beginBuilder(): Builder = Builder()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}

class LoadService(
    val loadLayout: FrameLayout,
    private val content: View,
    private val callbacks: List<Callback>,
    private val onReload: (() -> Unit)?,
) {
    var currentCallback: Class<out Callback> = SuccessCallback::class.java
        private set
    private var page: View? = null

    fun showCallback(callback: Class<out Callback>) {
        page?.let { loadLayout.removeView(it) }
        page = null
        currentCallback = callback
        if (callback == SuccessCallback::class.java) {
            content.visibility = View.VISIBLE
            return
        }
        // A class that was never added returns here quietly: the old page is gone, the content's
        // visibility is left as it was, and currentCallback still names the missing class. LoadSir
        // itself throws an IllegalArgumentException for a callback that does not exist.
        val found = callbacks.firstOrNull { it.javaClass == callback } ?: return
        content.visibility = View.INVISIBLE
        page = found.getRootView(loadLayout.context, onReload).also {
            loadLayout.addView(it, ViewGroup.LayoutParams(-1, -1))
        }
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)
}
