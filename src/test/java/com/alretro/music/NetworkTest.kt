/*
 * Calls the view models directly, without screens, over real HTTP to a StandInServer started for
 * each test with user storage cleared. One test sends an SMS, logs in with the code the server
 * recorded, saves the user, and then makes an account call that must return that same user. The
 * other test makes the account call with no token and checks the fields reported through
 * requestError.
 */
package com.alretro.music

import com.alretro.music.bean.LoginUserInfoBean
import com.alretro.music.utils.SaveMyUserData
import com.alretro.music.utils.UserDataStore
import com.alretro.music.viewmodel.LoginViewModel
import com.alretro.music.viewmodel.MineViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** View-model requests through signing and real HTTP to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        UserDataStore.clearData()
    }

    @After
    fun tearDown() = stopStandIn(server)

    @Test
    fun smsLoginStoresTheTokenAndTheAccountCallReturnsThatUser() {
        val login = LoginViewModel()
        login.getLoginSms("13800000001", "mobilelogin", "", "")
        // The send must finish before the code is read from the server, or no code would be
        // recorded yet.
        assertNotNull(login.smsData.awaitValue())
        val code = server.lastSmsCode("13800000001", "mobilelogin")

        login.mobileLogin("13800000001", code, "", "cid-1")
        val userData = login.loginData.awaitValue()!!["userData"] as LoginUserInfoBean
        // Saving the user is what puts the token into UserDataStore, and the account call below
        // depends on it; the "Android" default would show if nothing had been stored.
        SaveMyUserData.saveMyData(userData)
        assertEquals(userData.userinfo.token, UserDataStore.getData("token", "Android"))

        val mine = MineViewModel()
        mine.getAccount()
        val user = mine.getAccountData.awaitValue()
        assertEquals("13800000001", user!!.mobile)
        assertEquals("乐迷小王", user.nickname)
    }

    @Test
    fun aProtectedCallWithoutATokenReportsNotLoggedIn() {
        val mine = MineViewModel()
        mine.getAccount()
        // The error carries the request path as requestCode, so a listener can tell which call
        // failed, along with the server's status and message.
        val error = mine.requestError.awaitValue()!!
        assertEquals(401, error.errorCode)
        assertEquals("api/account", error.requestCode)
        assertEquals("请先登录", error.errorMessage)
    }
}
