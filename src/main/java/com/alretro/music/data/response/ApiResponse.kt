/*
 * Generic response envelope around data; code and test default to -1.
 */
package com.alretro.music.data.response

class ApiResponse<T>(
    var data: T,
    var code : Int = -1,
    var msg : String = "",
    var message : String = "",
    var time : Long = 0,
    var test : Int = -1
)
