// Stand-in for BRV (com.drake.brv, not served): the members the app calls.
package com.drake.brv.utils

/** Global settings of the list adapters. */
object BRV {
    /** The data-binding variable id that each list item's model is bound to. */
    var modelId: Int = -1
}
