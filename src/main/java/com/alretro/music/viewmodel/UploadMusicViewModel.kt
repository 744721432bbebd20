/*
 * Declares an empty subclass of BaseViewModel with no state or requests of its own.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class UploadMusicViewModel : BaseViewModel()
