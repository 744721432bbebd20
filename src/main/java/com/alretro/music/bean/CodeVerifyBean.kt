/*
 * Holds the ticket, random string, return code and app id of a verification result.
 */
package com.alretro.music.bean

data class CodeVerifyBean(
    var ticket:String = "",
    var randstr:String = "",
    var ret:Int = 0,
    var appid:String = ""
)
