/*
 * Copies a user profile into UserDataStore one field at a time, with a fixed string key per field.
 * saveMyData reads a login response through its nested userinfo object, and saveMyUSerData reads a
 * UserInfo directly. Both write the same core keys, so whichever call runs last decides the shared
 * values. Each field that is null is still written, as its fallback value, so a null never leaves
 * the earlier value behind under these calls.
 */
package com.alretro.music.utils

import com.alretro.music.bean.LoginUserInfoBean
import com.alretro.music.bean.UserInfo

/**
 * Stateless holder; all persistence goes through UserDataStore.putData, so the key strings here
 * must match whatever code reads them back.
 */
object SaveMyUserData {

    /**
     * Reads every field through it.userinfo, which is dereferenced without a null check, unlike
     * the nested userGroup and authDetail objects further down.
     */
    fun saveMyData(it: LoginUserInfoBean) {

        UserDataStore.putData("avatar", it.userinfo.avatar ?: "")
        UserDataStore.putData("avatarFrame", it.userinfo.avatarFrame ?: "")
        UserDataStore.putData("bindCardStatus", it.userinfo.bindCardStatus ?: 0)

        // The fallback 0L is a Long literal, unlike the Int 0 used for the count and flag fields.
        UserDataStore.putData("createtime", it.userinfo.createtime ?: 0L)

        UserDataStore.putData("credits", it.userinfo.credits ?: "")

        UserDataStore.putData("expiresIn", it.userinfo.expiresIn ?: 0)

        UserDataStore.putData("expiretime", it.userinfo.expiretime ?: 0L)
        UserDataStore.putData("groupId", it.userinfo.groupId ?: "")
        UserDataStore.putData("id", it.userinfo.id ?: "")
        UserDataStore.putData("inviteCount", it.userinfo.inviteCount ?: 0)
        UserDataStore.putData("collectShow", it.userinfo.collectShow ?: 0)
        UserDataStore.putData("backgroundImg", it.userinfo.backgroundImg ?: "")
        UserDataStore.putData("personal_introduction", it.userinfo.personalIntroduction ?: "")
        UserDataStore.putData("invitedConsumeMoney", it.userinfo.invitedConsumeMoney ?: "")

        UserDataStore.putData("isAuthentication", it.userinfo.isAuthentication ?: 0)

        UserDataStore.putData("isPaypassword", it.userinfo.isPaypassword ?: 0)
        UserDataStore.putData("mobile", it.userinfo.mobile ?: "")
        UserDataStore.putData("money", it.userinfo.money ?: "")
        UserDataStore.putData("nickname", it.userinfo.nickname ?: "")

        UserDataStore.putData("productShow", it.userinfo.productShow ?: 0)

        UserDataStore.putData("is_settlein", it.userinfo.is_settlein ?: 0)


        UserDataStore.putData("score", it.userinfo.score ?: "")
        // The fallbacks are not uniform: deers and deerLock fall back to the string "0" rather
        // than "", recharge to "1", and token to "Android".
        UserDataStore.putData("deers", it.userinfo.deers ?: "0")
        UserDataStore.putData("deerLock", it.userinfo.deerLock ?: "0")
        UserDataStore.putData("recharge", it.userinfo.recharge ?: "1")
        UserDataStore.putData("token", it.userinfo.token ?: "Android")
        // saveMyUSerData makes no putData call for user_sig, so only this method writes this key.
        UserDataStore.putData("user_sig", it.userinfo.user_sig ?: "")
        UserDataStore.putData("userId", it.userinfo.userId ?: "")

        UserDataStore.putData("approveWhite", it.userinfo.approveWhite ?: "")
        UserDataStore.putData("username", it.userinfo.username ?: "")


        // A null userGroup sends every userGroup key to its fallback. For example, a response
        // without a group stores "" for userGroupName and 0 for userGroupCreditslower.
        UserDataStore.putData("userGroupAvatar", it.userinfo.userGroup?.avatar ?: "")
        UserDataStore.putData("userGroupConsumerebate", it.userinfo.userGroup?.consumerebate ?: "")
        UserDataStore.putData("userGroupCreditshigher", it.userinfo.userGroup?.creditshigher ?: "")
        // This is the only group field with a numeric fallback; the other group fields fall back
        // to "".
        UserDataStore.putData("userGroupCreditslower", it.userinfo.userGroup?.creditslower ?: 0)
        UserDataStore.putData("userGroupId", it.userinfo.userGroup?.id ?: "")
        UserDataStore.putData("userGroupName", it.userinfo.userGroup?.name ?: "")
        UserDataStore.putData("userGroupProductIds", it.userinfo.userGroup?.productIds ?: "")
        UserDataStore.putData("userGroupServicefeerebate", it.userinfo.userGroup?.servicefeerebate ?: "")
        UserDataStore.putData("userGroupSigninrebate", it.userinfo.userGroup?.signinrebate ?: "")
        UserDataStore.putData("userGroupType", it.userinfo.userGroup?.type ?: "")


        // realname comes from the nested authDetail.name, so a null authDetail stores "".
        UserDataStore.putData("realname", it.userinfo.authDetail?.name ?: "")

    }


    /**
     * Takes the profile object itself, so fields are read as it.x rather than it.userinfo.x.
     * Beyond the keys it shares with saveMyData, it also writes unOpenBox, faceVerifyCount,
     * blockAccount, uniqueid and inviteCode.
     */
    fun saveMyUSerData(it: UserInfo) {
        UserDataStore.putData("avatar", it.avatar ?: "")
        UserDataStore.putData("avatarFrame", it.avatarFrame ?: "")
        UserDataStore.putData("bindCardStatus", it.bindCardStatus ?: 0)

        UserDataStore.putData("createtime", it.createtime ?: 0L)

        UserDataStore.putData("credits", it.credits ?: "")

        UserDataStore.putData("expiresIn", it.expiresIn ?: 0)
        // is_settlein and recharge appear earlier in this method's order than in saveMyData; the
        // key written is the same either way.
        UserDataStore.putData("is_settlein", it.is_settlein ?: 0)

        UserDataStore.putData("expiretime", it.expiretime ?: 0L)
        UserDataStore.putData("recharge", it.recharge ?: "1")
        UserDataStore.putData("groupId", it.groupId ?: "")
        UserDataStore.putData("id", it.id ?: "")
        UserDataStore.putData("inviteCount", it.inviteCount ?: 0)
        // Only this method writes unOpenBox.
        UserDataStore.putData("unOpenBox", it.unOpenBox ?: 0)
        // Here the collectShow fallback is 0, the same as saveMyData uses for this key.
        UserDataStore.putData("collectShow", it.collectShow ?: 0)
        UserDataStore.putData("backgroundImg", it.backgroundImg ?: "")
        UserDataStore.putData("personal_introduction", it.personalIntroduction ?: "")
        UserDataStore.putData("invitedConsumeMoney", it.invitedConsumeMoney ?: "")

        UserDataStore.putData("isAuthentication", it.isAuthentication ?: 0)

        UserDataStore.putData("isPaypassword", it.isPaypassword ?: 0)
        UserDataStore.putData("mobile", it.mobile ?: "")
        UserDataStore.putData("money", it.money ?: "")
        UserDataStore.putData("nickname", it.nickname ?: "")
        UserDataStore.putData("productShow", it.productShow ?: 0)
        UserDataStore.putData("approveWhite", it.approveWhite ?: "")
        UserDataStore.putData("score", it.score ?: "")
        UserDataStore.putData("deers", it.deers ?: "0")
        UserDataStore.putData("deerLock", it.deerLock ?: "0")
        UserDataStore.putData("token", it.token ?: "Android")
        UserDataStore.putData("userId", it.userId ?: "")


        UserDataStore.putData("username", it.username ?: "")


        UserDataStore.putData("userGroupAvatar", it.userGroup?.avatar ?: "")
        UserDataStore.putData("userGroupConsumerebate", it.userGroup?.consumerebate ?: "")
        UserDataStore.putData("userGroupCreditshigher", it.userGroup?.creditshigher ?: "")
        UserDataStore.putData("userGroupCreditslower", it.userGroup?.creditslower ?: 0)
        UserDataStore.putData("userGroupId", it.userGroup?.id ?: "")
        UserDataStore.putData("userGroupName", it.userGroup?.name ?: "")
        UserDataStore.putData("userGroupProductIds", it.userGroup?.productIds ?: "")
        UserDataStore.putData("userGroupServicefeerebate", it.userGroup?.servicefeerebate ?: "")
        UserDataStore.putData("userGroupSigninrebate", it.userGroup?.signinrebate ?: "")
        UserDataStore.putData("userGroupType", it.userGroup?.type ?: "")


        // faceVerifyCount, blockAccount, uniqueid and inviteCode are written only here, so after a
        // saveMyData call alone these keys keep whatever this method last stored.
        UserDataStore.putData("realname", it.authDetail?.name ?: "")
        UserDataStore.putData("faceVerifyCount", it.faceVerifyCount ?: 0)
        UserDataStore.putData("blockAccount", it.blockAccount ?: "")
        UserDataStore.putData("uniqueid", it.uniqueid ?: "")
        UserDataStore.putData("inviteCode", it.inviteCode ?: "")


    }

}
