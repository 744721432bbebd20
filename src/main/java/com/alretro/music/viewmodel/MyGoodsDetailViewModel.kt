/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class MyGoodsDetailViewModel : BaseViewModel()
