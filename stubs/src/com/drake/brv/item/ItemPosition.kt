// Stand-in for BRV (com.drake.brv, not served): the members the app calls.
package com.drake.brv.item

/** A model that is told its list position before it is bound. */
interface ItemPosition {
    var itemPosition: Int
}
