package com.telritra.pronounce

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [check] holds (work on other threads posts back to it); fails after 30 s. */
fun waitFor(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!check()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
