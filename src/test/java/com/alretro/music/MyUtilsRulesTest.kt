/*
 * Pins down fixed rules in MyUtils with known inputs: the request signature, version comparison,
 * count formatting and phone number checks. The signature test builds the expected MD5 itself, so
 * it fixes the exact string that is hashed, including key order, lower-casing and the timestamp.
 */
package com.alretro.music

import com.alretro.music.utils.MyUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class MyUtilsRulesTest {

    /**
     * Lower-case hex MD5 of the string's UTF-8 bytes, two digits per byte, which is the format
     * xTOKEN is compared in.
     */
    private fun md5(s: String) =
        MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun xTokenSignsTheSortedLowerCasedParamsWithATimestampInSeconds() {
        val params = MyUtils.httpParam(hashMapOf("mobile" to "13800000000", "event" to "MobileLogin", "ticket" to ""))
        val ts = params["timestamp"] as Long
        // httpParam adds the timestamp in seconds as a Long; the two-second tolerance covers the
        // clock moving during the call.
        assertEquals((System.currentTimeMillis() / 1000).toDouble(), ts.toDouble(), 2.0)
        // The hashed string is the path, then '?', then the parameters sorted by key as key=value
        // joined by '&', with values lower-cased, and the key appended last. For example,
        // MobileLogin becomes mobilelogin, the empty ticket stays "ticket=", and timestamp sorts
        // after ticket.
        val expected = md5("api/sms/send?event=mobilelogin&mobile=13800000000&ticket=&timestamp=$ts&key=alretro-music-sign-2024")
        assertEquals(expected, MyUtils.xTOKEN("api/sms/send", params))
        assertEquals(md5("api/account?timestamp=$ts&key=alretro-music-sign-2024"),
            MyUtils.xTOKEN("api/account", hashMapOf("timestamp" to ts)))
    }

    @Test
    fun compareVersionComparesSegmentsAsNumbers() {
        // Segments compare as numbers, so 10 beats 9, and missing segments count as zero: 1.2
        // against 1.2.1 gives -1, but 1.2 against 1.2.0 gives 0.
        assertEquals(1, MyUtils.compareVersion("1.10", "1.9"))
        assertEquals(-1, MyUtils.compareVersion("1.2", "1.2.1"))
        assertEquals(0, MyUtils.compareVersion("1.2", "1.2.0"))
    }

    @Test
    fun numFormatShowsTenThousandsAsWanTruncated() {
        // 10000 itself stays plain, while 12999 gives 1.2w, not 1.3w.
        assertEquals("10000", MyUtils.numFormat(10000))
        assertEquals("1.2w", MyUtils.numFormat(12999))
        assertEquals("0", MyUtils.numFormat(0))
    }

    @Test
    fun isPhoneNumWantsElevenDigitsStartingWith13To19() {
        assertTrue(MyUtils.isPhoneNum("13800000001"))
        assertFalse(MyUtils.isPhoneNum("12800000001"))
        assertFalse(MyUtils.isPhoneNum("1380000000"))
    }
}
