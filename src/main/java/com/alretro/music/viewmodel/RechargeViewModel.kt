/*
 * A view model with no members beyond those of BaseViewModel.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class RechargeViewModel : BaseViewModel() {

}
