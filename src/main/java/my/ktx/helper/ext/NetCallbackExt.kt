package my.ktx.helper.ext

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import my.ktx.helper.base.BaseViewModel
import my.ktx.helper.net.HttpRequestDsl
import my.ktx.helper.net.LoadStatusEntity
import rxhttp.wrapper.exception.HttpStatusCodeException

/**
 * Runs the request block in the view model's scope. loadingType 1 switches loadingChange on and
 * off around it; a failure goes to requestError with the HTTP status (401 = not logged in) or -1.
 */
fun BaseViewModel.rxHttpRequest(requestDsl: HttpRequestDsl.() -> Unit): Job {
    val dsl = HttpRequestDsl().apply(requestDsl)
    return viewModelScope.launch {
        if (dsl.loadingType == 1) loadingChange.value = true
        try {
            dsl.onRequest(this)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.message?.let { logE(it) }
            val code = (e as? HttpStatusCodeException)?.statusCode ?: -1
            requestError.value = LoadStatusEntity(dsl.requestCode, e, code, e.getMsg(), dsl.isRefreshRequest, dsl.loadingType)
        } finally {
            if (dsl.loadingType == 1) loadingChange.value = false
        }
    }
}

/** The form that names the view model: the request runs in [viewModel]'s scope. */
fun BaseViewModel.rxHttpRequest(viewModel: BaseViewModel, requestDsl: HttpRequestDsl.() -> Unit): Job =
    viewModel.rxHttpRequest(requestDsl)
