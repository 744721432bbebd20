/*
 * Describes a JSON startup payload as Gson model classes: a root object holding an ad slot, an
 * announcement and optional version data, with nested data classes mirroring the JSON nesting.
 * Each @SerializedName fixes the JSON key, so Kotlin property names can be renamed freely but the
 * key strings must match the payload. Gson fills fields reflectively, so a missing key can leave
 * even a non-nullable property null.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * Only versiondata1 is declared nullable here, so callers must null-check it before reading any
 * update fields.
 */
data class CommonInit(

    @SerializedName("ads")
    var ads1: Ads,

    @SerializedName("announcement")
    var announcement1: Announcement,

    @SerializedName("versiondata")
    var versiondata1: Versiondata? // 可能不返回

){

    /**
     * One ad slot whose entries arrive as the "data" array; width and height are parsed as ints.
     */
    data class Ads(

        @SerializedName("data")
        var mdata2: List<Data>,

        @SerializedName("height")
        var height2: Int,

        @SerializedName("id")
        var aid2: String,

        @SerializedName("mark")
        var mark2: String,

        @SerializedName("name")
        var name2: String,

        @SerializedName("type")
        var type2: String,

        @SerializedName("width")
        var width2: Int

    ){
        /**
         * A single ad entry; stype and typeName are nullable, unlike its other fields.
         */
        data class Data(

            @SerializedName("expiretime")
            var expiretime3: Int,

            @SerializedName("id")
            var did3: String,

            @SerializedName("imageurl")
            var imageurl3: String,

            @SerializedName("linkurl")
            var linkurl3: String,

            @SerializedName("target")
            var target3: String,

            @SerializedName("title")
            var title3: String,

            @SerializedName("weigh")
            var weigh3: Int,

            @SerializedName("type")
            var stype: String?,

            @SerializedName("type_name")
            var typeName: String?

        )
    }

    data class Announcement(

        @SerializedName("id")
        var anid4: String,

        @SerializedName("status_text")
        var statusText4: String,

        @SerializedName("subject")
        var subject4: String
    )

    /**
     * Version strings stay as text, so any comparison between them is up to the caller; enforce5,
     * versionType and patchUpdate are raw ints with no meaning assigned in this class.
     */
    data class Versiondata(

        @SerializedName("downloadurl")
        var downloadurl5: String,

        @SerializedName("enforce")
        var enforce5: Int,

        @SerializedName("version_type")
        var versionType: Int,

        @SerializedName("patch_update")
        var patchUpdate: Int,

        @SerializedName("newversion")
        var newversion5: String,

        @SerializedName("oldversion")
        var oldversion: String,

        @SerializedName("packagesize")
        var packagesize5: String,

        @SerializedName("upgradetext")
        var upgradetext5: String,

        @SerializedName("version")
        var version5: String
        
    )

}
