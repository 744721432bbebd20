/*
 * Declares an empty view model that adds nothing beyond BaseViewModel.
 */
package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

class WelcomeViewModel :BaseViewModel(){

}
