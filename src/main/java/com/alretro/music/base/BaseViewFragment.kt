/*
 * Fragment base adding nothing to BaseVbFragment beyond fixing its generic bounds.
 */
package com.alretro.music.base

import androidx.viewbinding.ViewBinding

import my.ktx.helper.base.BaseVbFragment
import my.ktx.helper.base.BaseViewModel

abstract class BaseViewFragment<VM : BaseViewModel, DB : ViewBinding> : BaseVbFragment<VM, DB>() {
}
