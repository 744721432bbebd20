// Stand-in for BRV (com.drake.brv, not served): the members the app calls.
package com.drake.brv.item

/** A model that knows its position in the list; the adapter sets it before binding. */
interface ItemPosition {
    var itemPosition: Int
}
