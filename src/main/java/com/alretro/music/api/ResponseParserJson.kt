/*
 * Parses an OkHttp response into T by converting it to the parser's first stored type.
 */
package com.alretro.music.api

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convert

open class ResponseParserJson<T> : TypeParser<T> {
    protected constructor()
    constructor(type: Type) : super(type)
    @Throws(IOException::class)
    override fun onParse(response: okhttp3.Response): T {
        // With the Type constructor, this is the type that was passed in.
        val type = types[0]
        return response.convert(type)
    }
}
