// Stand-in for hjq ToastUtils (com.hjq:toast, not served): the members the app calls.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows toasts with the application context, from any thread, one at a time. */
object ToastUtils {
    private var application: Application? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var current: Toast? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        // Before init, this stub shows nothing and returns, whereas hjq ToastUtils throws.
        val app = application ?: return
        if (text.isNullOrEmpty()) return
        val action = Runnable {
            // One toast at a time: a new one replaces the one showing instead of queuing behind it.
            current?.cancel()
            current = Toast.makeText(app, text, Toast.LENGTH_SHORT).also { it.show() }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) action.run() else handler.post(action)
    }
}
