/*
 * Describes the user record that Gson builds from JSON: each property is filled from the key named
 * in its @SerializedName, and the nested authDetail and user_group objects are decoded into the
 * two inner classes. Every property is nullable, so a key missing from the JSON leaves that
 * property null instead of failing, and readers must check for null before use.
 */
package com.alretro.music.bean

import com.google.gson.annotations.SerializedName

/**
 * Amounts such as money, credits, score and diamond are kept as strings as the JSON gives them,
 * while flags and counts are Int and createtime and expiretime are Long. If a property's type
 * changes, the incoming JSON value must still parse into it or Gson throws while decoding. As a
 * data class, equals and copy cover all of these properties.
 */
data class UserInfo(
    @SerializedName("authDetail") var authDetail: AuthDetail?,
    @SerializedName("avatar") var avatar: String?,
    @SerializedName("avatar_frame") var avatarFrame: String?,
    @SerializedName("bind_card_status") var bindCardStatus: Int?,
    @SerializedName("createtime") var createtime: Long?,
    @SerializedName("credits") var credits: String?,
    @SerializedName("expires_in") var expiresIn: Int?,
    @SerializedName("is_settlein") var is_settlein: Int?,
    @SerializedName("expiretime") var expiretime: Long?,
    @SerializedName("group_id") var groupId: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("invite_count") var inviteCount: Int?,
    @SerializedName("faceverify_count") var faceVerifyCount: Int?,
    @SerializedName("unopen_box") var unOpenBox: Int?,
    @SerializedName("collect_show") var collectShow: Int?,
    @SerializedName("background_img") var backgroundImg: String?,
    @SerializedName("personal_introduction") var personalIntroduction: String?,
    @SerializedName("invited_consume_money") var invitedConsumeMoney: String?,
    @SerializedName("is_authentication") var isAuthentication: Int?,
    @SerializedName("is_paypassword") var isPaypassword: Int?,
    @SerializedName("mobile") var mobile: String?,
    @SerializedName("money") var money: String?,
    @SerializedName("nickname") var nickname: String?,
    @SerializedName("product_show") var productShow: Int?,
    @SerializedName("recharge") var recharge: String?,
    @SerializedName("score") var score: String?,
    @SerializedName("deers") var deers: String?,
    @SerializedName("deer_lock") var deerLock: String?,
    @SerializedName("approve_white") var approveWhite: String?,
    @SerializedName("token") var token: String?,
    @SerializedName("user_group") var userGroup: UserGroup?,
    @SerializedName("user_id") var userId: String?,
    @SerializedName("username") var username: String?,
    @SerializedName("diamond") var diamond: String?,
    @SerializedName("diamond_lock") var diamondLock: String?,
    @SerializedName("mecha_score") var mechaScore: String?,
    @SerializedName("block_account") var blockAccount: String?,
    @SerializedName("uniqueid") var uniqueid: String?,
    @SerializedName("invite_code") var inviteCode:String?,
) {
    // Keeps only the name key of the authDetail object; Gson skips any other keys inside it.
    data class AuthDetail(
        @SerializedName("name") var name: String?
    )

    // Decoded from the user_group object; product_ids is held as one string, not a list, and
    // creditshigher and creditslower are read as whole numbers.
    data class UserGroup(
        @SerializedName("avatar") var avatar: String?,
        @SerializedName("consumerebate") var consumerebate: String?,
        @SerializedName("creditshigher") var creditshigher: Int?,
        @SerializedName("creditslower") var creditslower: Int?,
        @SerializedName("id") var id: String?,
        @SerializedName("image") var image: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("product_ids") var productIds: String?,
        @SerializedName("servicefeerebate") var servicefeerebate: String?,
        @SerializedName("signinrebate") var signinrebate: String?,
        @SerializedName("type") var type: String?
    )
}
