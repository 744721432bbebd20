package my.ktx.helper.net

/**
 * A failed request: the request code it was made with, the HTTP status or server code
 * (401 = not logged in) and the message to show.
 */
data class LoadStatusEntity(
    val requestCode: String,
    val throwable: Throwable?,
    val errorCode: Int,
    val errorMessage: String,
    val isRefresh: Boolean,
    val loadingType: Int,
)
