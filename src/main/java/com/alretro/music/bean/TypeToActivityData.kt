/*
 * Groups a type, id, url and group details as plain strings, every one of which defaults to empty.
 */
package com.alretro.music.bean

data class TypeToActivityData(
    var typeName: String = "",
    var id: String = "",
    var uType: String = "",
    var url: String = "",
    var group_name: String = "",
    var group_avatar: String = "",
    var group_count: String = "",
    var group_type :String = "")
