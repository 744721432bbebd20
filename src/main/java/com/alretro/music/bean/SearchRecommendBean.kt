/*
 * Maps the hot and recommended search keyword JSON arrays into two Kotlin string lists through
 * Gson.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

data class SearchRecommendBean(
    @SerializedName("hot_search_keyword") var hotSearchKeyword : List<String>,
    @SerializedName("recommend_search_keyword") var recommendSearchKeyword : List<String>
)
