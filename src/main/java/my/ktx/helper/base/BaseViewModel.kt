package my.ktx.helper.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import my.ktx.helper.net.LoadStatusEntity

/**
 * The view model of every screen. rxHttpRequest reports through it; the base activity and
 * fragment observe it.
 */
open class BaseViewModel : ViewModel() {
    /** true while a request with loadingType 1 runs (the loading dialog), false when it ends. */
    val loadingChange = MutableLiveData<Boolean>()

    /** A failed request, handed to the screen's onRequestError. */
    val requestError = MutableLiveData<LoadStatusEntity>()
}
