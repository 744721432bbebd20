/*
 * Adds no members and only inherits the behaviour of BaseViewModel.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class TitleViewModel : BaseViewModel()
