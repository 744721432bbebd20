package com.alretro.music.viewmodel

import my.ktx.helper.base.BaseViewModel

//热门榜单
class HotRankViewModel : BaseViewModel() {
}
