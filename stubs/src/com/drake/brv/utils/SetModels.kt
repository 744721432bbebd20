// Stand-in for BRV (com.drake.brv, not served): the members the app calls.
@file:JvmName("SetModelsKt")
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView

/** Replaces the list; the app calls the `models` setter in this function form. */
fun RecyclerView.setModels(models: List<Any?>?) {
    this.models = models
}
