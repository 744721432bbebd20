// Stand-in for XPopup (com.lxj.xpopup, not served): the members the app calls.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A popup: a full-size view laid over the activity's window. The first show inflates
 * getImplLayoutId() into [popupImplView] and calls onCreate(); dismiss() takes it off again.
 * Show and dismiss happen at once (no animation), so the popup is on screen right after show().
 */
abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    internal var popupInfo = PopupInfo()
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    lateinit var popupImplView: View
        internal set

    /** True while the popup is on screen. */
    var isShow = false
        private set

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (popupInfo.dismissOnBackPressed) dismiss()
        }
    }

    private val activityObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss()
            destroy()
        }
    }

    init {
        // A tap on the frame outside the content.
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
        // Above the activity's own views whatever their elevation, without casting a shadow.
        translationZ = 1000f
        outlineProvider = null
    }

    protected open fun getImplLayoutId(): Int = 0

    /** Inflates the content layout, or null when there is none. */
    internal open fun createImplView(parent: ViewGroup): View? =
        if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), parent, false) else null

    /** Builds the content, places it in this frame and sets [popupImplView]. */
    internal abstract fun initPopupContent()

    /** Called once, on the first show, after the content is inflated. */
    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /** Called when the popup is destroyed (dismissed with isDestroyOnDismiss, or its activity ends). */
    protected open fun onDestroy() {}

    /** Shows the content at once; the show-animation end hook runs right away. */
    open fun doShowAnimation() {
        onAnimationEnd()
    }

    open fun show(): BasePopupView {
        if (isShow || lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) return this
        val activity = findActivity(context) ?: error("弹窗需要Activity的Context")
        if (activity.isFinishing || activity.isDestroyed) return this
        val decor = activity.window.decorView as ViewGroup
        (parent as? ViewGroup)?.removeView(this)
        decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) {
            initPopupContent()
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(this, backCallback)
            (activity as? LifecycleOwner)?.lifecycle?.addObserver(activityObserver)
            onCreate()
        }
        isShow = true
        beforeShow()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        doShowAnimation()
        onShow()
        return this
    }

    /** Runs on every show before the content appears (placement that depends on other views). */
    internal open fun beforeShow() {}

    open fun dismiss() {
        if (!isShow) return
        isShow = false
        context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
        (parent as? ViewGroup)?.removeView(this)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        onDismiss()
        if (popupInfo.isDestroyOnDismiss) destroy()
    }

    private fun destroy() {
        if (!lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) return
        findActivity(context)?.let { (it as? LifecycleOwner)?.lifecycle?.removeObserver(activityObserver) }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        onDestroy()
    }

    private fun findActivity(context: Context): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    internal companion object {
        /** The dim behind Center, Bottom and Attach popups. */
        const val SHADOW_COLOR = 0x7F000000
    }
}
