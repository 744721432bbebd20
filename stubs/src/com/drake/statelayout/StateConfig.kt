// Stand-in for StateLayout (com.drake.statelayout, not served): the members the app calls.
package com.drake.statelayout

import android.view.View

/** Global default layouts of the state pages. */
object StateConfig {
    var emptyLayout: Int = View.NO_ID
    var errorLayout: Int = View.NO_ID
    var loadingLayout: Int = View.NO_ID
    internal var onLoading: (View.(tag: Any?) -> Unit)? = null

    fun onLoading(block: View.(tag: Any?) -> Unit) {
        onLoading = block
    }
}
