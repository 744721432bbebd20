/*
 * Declares a ViewModel that adds nothing to BaseViewModel: no state and no requests.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class SettingsViewModel : BaseViewModel()
