/*
 * Pairs an image URL with a selection flag that starts unchecked.
 */
package com.alretro.music.bean

import androidx.databinding.BaseObservable

data class HeadFrameSelectBean(
    var imgUrl: String,
    //选中
    var checked: Boolean = false
) : BaseObservable()
