/*
 * Maps one news list entry from JSON through Gson and adds two read-only properties computed on
 * each access: a formatted creation time and one display category picked from the category names.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName
import com.alretro.music.ext.toDateStr

data class NewsList(
    @SerializedName("category_ids")
    var categoryIds: String,
    @SerializedName("createtime")
    var createtime: Long,
    @SerializedName("id")
    var id: String,
    @SerializedName("image")
    var image: String,
    @SerializedName("status_text")
    var statusText: String,
    @SerializedName("category_names")
    var categoryNames: ArrayList<String>,
    @SerializedName("subject")
    var subject: String
){

    /**
     * The raw createtime number is passed to toDateStr with a fixed pattern on every read, and the
     * result is never stored.
     */
    val timeStr: String get() = createtime.toDateStr("yyyy-MM-dd HH:mm:ss")

    // First name that is not "全部"; if every name contains it, the last one is returned
    val categoryName: String
        get() {
            if (categoryNames.isEmpty()) return "全部"
            var name = ""
            for (data in categoryNames) {
                name = data
                // The check is a substring test, not equality, so ["全部", "摇滚"] yields "摇滚", while
                // ["全部"] yields "全部" from the last loop pass.
                if (!data.contains("全部")) {
                    break
                }
            }
            return name
        }
}
