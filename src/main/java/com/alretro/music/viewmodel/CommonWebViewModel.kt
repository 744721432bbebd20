/*
 * Adds no state or requests of its own beyond BaseViewModel.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class CommonWebViewModel : BaseViewModel()
