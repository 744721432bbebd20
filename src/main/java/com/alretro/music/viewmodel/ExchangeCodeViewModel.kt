/*
 * Declares no state or requests; only inherited base view model behaviour applies.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class ExchangeCodeViewModel : BaseViewModel() {
}
