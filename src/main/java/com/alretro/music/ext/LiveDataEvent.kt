package com.alretro.music.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** App-wide events between screens. */
object LiveDataEvent {
    /** true after login, false after logout; new observers get the last value. */
    val loginEvent = StickyLiveData<Boolean>()

    /** true closes the open web page. */
    val closeWebView = MutableLiveData<Boolean>()

    /** The home tab index a web page asked for. */
    val shouyeIsClick = MutableLiveData<String>()

    /** true after the real-name verification succeeded. */
    val authEvent = MutableLiveData<Boolean>()
}

/** A LiveData whose observeSticky also delivers the value set before observing. */
class StickyLiveData<T> : MutableLiveData<T>() {
    /**
     * LiveData's plain observe already hands a new active observer the latest value, so this
     * behaves exactly like observe.
     */
    fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
