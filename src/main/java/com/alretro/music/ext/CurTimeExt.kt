package com.alretro.music.ext

import java.util.Calendar

/** The current time in milliseconds. */
val curTime: Long
    get() = System.currentTimeMillis()

/** The current month, 1-12. */
val curMonth: Int
    get() = Calendar.getInstance().get(Calendar.MONTH) + 1

/** The current day of the month. */
val curDay: Int
    get() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
