/*
 * Declares MetaViewModel, a BaseViewModel subclass adding no members.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class MetaViewModel : BaseViewModel()
