/*
 * Maps a login response into Kotlin objects with Gson: the top-level "userinfo" object becomes
 * Userinfo, whose "authDetail" and "user_group" objects become AuthDetail and UserGroup. Each
 * @SerializedName string fixes the JSON key, so renaming a property is harmless but editing an
 * annotation changes what is read. Gson fills fields by reflection, so even non-null types such as
 * userinfo can end up null when the key is absent.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * 登录用户信息BEAN
 */
data class LoginUserInfoBean(
    @SerializedName("userinfo")
    var userinfo: Userinfo
) {
    /**
     * Holds the account's profile, balances and session values. Most properties are nullable, so a
     * missing key or JSON null gives null rather than an error. wallet is typed Any, so Gson picks
     * the runtime type from the JSON shape: an object becomes a map, an array becomes a list and a
     * number becomes a Double. Money-like values such as money, credits and recharge are kept as
     * strings, so callers parse them themselves.
     */
    data class Userinfo(
        @SerializedName("authDetail")
        var authDetail: AuthDetail?,
        @SerializedName("avatar")
        var avatar: String?,
        @SerializedName("avatar_frame")
        var avatarFrame: String?,
        @SerializedName("bind_card_status")
        var bindCardStatus: Int?,
        @SerializedName("createtime")
        var createtime: Long?,
        @SerializedName("credits")
        var credits: String?,
        @SerializedName("expires_in")
        var expiresIn: Int?,
        @SerializedName("expiretime")
        var expiretime: Long?,
        @SerializedName("group_id")
        var groupId: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("invite_count")
        var inviteCount: Int?,

        @SerializedName("collect_show")
        var collectShow: Int?,
        @SerializedName("background_img")
        var backgroundImg: String?,
        @SerializedName("personal_introduction")
        var personalIntroduction: String?,

        @SerializedName("invited_consume_money")
        var invitedConsumeMoney: String?,
        @SerializedName("is_authentication")
        var isAuthentication: Int?,
        @SerializedName("is_paypassword")
        var isPaypassword: Int?,
        @SerializedName("mobile")
        var mobile: String?,
        @SerializedName("money")
        var money: String?,
        @SerializedName("nickname")
        var nickname: String?,
        @SerializedName("product_show")
        var productShow: Int?,
        @SerializedName("is_settlein")
        var is_settlein: Int?,
        @SerializedName("deers")
        var deers: String?,
        @SerializedName("deer_lock")
        var deerLock: String?,
        @SerializedName("recharge")
        var recharge: String?,
        @SerializedName("score")
        var score: String?,
        @SerializedName("token")
        var token: String?,

        @SerializedName("user_sig")
        var user_sig: String?,

        @SerializedName("user_group")
        var userGroup: UserGroup?,
        @SerializedName("user_id")
        var userId: String?,

        @SerializedName("approve_white")
        var approveWhite: String?,

        @SerializedName("username")
        var username: String?,
        @SerializedName("wallet")
        var wallet: Any
    ) {
        // Only the "name" key of the authDetail object is read; any other keys in it are ignored.
        data class AuthDetail(
            @SerializedName("name")
            var name: String?
        )

        // Describes the group the user belongs to. creditshigher and creditslower are read as Int,
        // so a JSON value with a fraction or beyond Int range makes parsing fail. The rebate
        // fields and productIds stay as raw strings.
        data class UserGroup(
            @SerializedName("avatar")
            var avatar: String?,
            @SerializedName("consumerebate")
            var consumerebate: String?,
            @SerializedName("creditshigher")
            var creditshigher: Int?,
            @SerializedName("creditslower")
            var creditslower: Int?,
            @SerializedName("id")
            var id: String?,
            @SerializedName("image")
            var image: String?,
            @SerializedName("name")
            var name: String?,
            @SerializedName("product_ids")
            var productIds: String?,
            @SerializedName("servicefeerebate")
            var servicefeerebate: String?,
            @SerializedName("signinrebate")
            var signinrebate: String?,
            @SerializedName("type")
            var type: String?
        )
    }
}
