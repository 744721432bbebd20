package com.alretro.music.ext

import java.text.SimpleDateFormat
import java.util.Date

// Temporary: the beans need AppCommonExt.kt's Long.toDateStr, and AppCommonExt.kt needs screens.
// Delete this file when AppCommonExt.kt comes into the build (same declaration).
fun Long.toDateStr(pattern: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(pattern).format(Date(this * 1000))
