/*
 * One page of records plus paging counters that default to zero.
 */
package com.alretro.music.data.response

import java.util.ArrayList

class ApiListResponse<T>(
    var records : ArrayList<T>,
    var current : Int = 0,
    var pages : Int = 0,
    var size : Int = 0,
    var total : Int = 0,
)
