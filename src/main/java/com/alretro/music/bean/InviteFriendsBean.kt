/*
 * Maps a Gson-parsed invite-friends response into nested data classes: a config block of settings
 * and a paged list of invite records, each embedding the invited user's profile. Two getters on
 * each record derive display values from the stored fields.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName
import com.alretro.music.ext.toDateStr

/**
 * Both properties are non-null Kotlin types, but Gson fills them by reflection and does not
 * enforce that.
 */
data class InviteFriendsBean(
    @SerializedName("config")
    var config: Config,
    @SerializedName("list")
    var list: MList
) {
    /**
     * All four settings are held as String, so any numeric use needs parsing by the caller.
     */
    data class Config(
        @SerializedName("dailymaxinvite")
        var dailymaxinvite: String,
        @SerializedName("filtermode")
        var filtermode: String,
        @SerializedName("invitedscore")
        var invitedscore: String,
        @SerializedName("rewardscore")
        var rewardscore: String,
        @SerializedName("rewrite")
        var rewrite: Rewrite
    ) {
        /**
         * The JSON key contains a slash, so it is mapped explicitly to this property name.
         */
        data class Rewrite(
            @SerializedName("index/index")
            var indexindex: String
        )
    }

    /**
     * Paging fields sit beside the current page's records in mdata.
     */
    data class MList(//代表邀请用户
        @SerializedName("current_page")
        var currentPage: Int,
        @SerializedName("data")
        var mdata: List<MData>,
        @SerializedName("last_page")
        var lastPage: Int,
        @SerializedName("per_page")
        var perPage: Int,
        @SerializedName("total")
        var total: Int
    ) {
        data class MData(
            @SerializedName("createtime")
            var createtime: Long,
            @SerializedName("id")
            var id: String,
            @SerializedName("invited")
            var invited: Invited,
            @SerializedName("invited_user_id")
            var invitedUserId: Int,
            @SerializedName("ip")
            var ip: String,
            @SerializedName("user_id")
            var userId: String
        ) {
            /**
             * The JvmName gives Java callers the getter getIsAuthenticationGone; any nonzero flag,
             * such as 1, yields true, and only 0 yields false.
             */
            @get:JvmName("getIsAuthenticationGone")
            val isAuthenticationGone: Boolean get() = invited.isAuthentication != 0
            /**
             * Recomputed from createtime via toDateStr on every access; nothing is cached.
             */
            val createtimeToStr: String get() = createtime.toDateStr()
            data class Invited(//代表用户信息
                @SerializedName("avatar")
                var avatar: String,
                @SerializedName("bind_card_status")
                var bindCardStatus: Int,
                @SerializedName("createtime")
                var createtime: Long,
                @SerializedName("id")
                var id: String,
                @SerializedName("is_authentication")
                var isAuthentication: Int,
                @SerializedName("nickname")
                var nickname: String
            )
        }
    }
}
