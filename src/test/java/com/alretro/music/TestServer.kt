package com.alretro.music

import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import com.alretro.music.utils.UserDataStore
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/** Starts the backend stand-in on a free port and points NetUrl's domains at it. */
fun startStandIn(): StandInServer = StandInServer.start(0).also {
    // Port 0 lets the system choose a free port, which baseUrl carries.
    System.setProperty("music.api.base", it.baseUrl())
}

fun stopStandIn(server: StandInServer) {
    server.stop()
    // Cleared so that a later test does not reach a stopped server's address.
    System.clearProperty("music.api.base")
}

/** Runs the main looper (requests answer on a worker thread) until the LiveData has a value, at most ~10 s. */
fun <T> LiveData<T>.awaitValue(): T? {
    val deadline = System.currentTimeMillis() + 10_000
    while (value == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives the worker thread real time to answer; after 10 s of wall clock the
        // result is null.
        if (value == null) Thread.sleep(20)
    }
    return value
}

/** Runs the main looper until the condition holds, at most ~10 s; false if it never did. */
fun idleUntil(condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The condition runs up to twice a round and once more at the end, so it must stand being
        // repeated.
        if (!condition()) Thread.sleep(20)
    }
    return condition()
}

/**
 * A click that the app's no-repeat guard lets through: the guard (my.ktx.helper.ext) drops a click that comes
 * within its interval of the last one by the wall clock, which Robolectric does not fake, so real time passes first.
 */
fun clickPastRepeatGuard(view: View, interval: Long = 510) {
    // Real time on the test thread, since the guard reads the wall clock.
    Thread.sleep(interval)
    view.performClick()
}

/** Stores a seeded user's token (and mobile) as a login would. */
fun loginAs(server: StandInServer, mobile: String = "13800000001") {
    UserDataStore.putData("token", server.loginToken(mobile))
    UserDataStore.putData("mobile", mobile)
}
