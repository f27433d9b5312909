/*
 * Checks under Robolectric that MainActivity starts and stays shown, and that Encryption.decrypt
 * recovers the same known plaintext from both fixtures: one ciphertext carries its IV in front,
 * and the other takes the IV as a third argument.
 */
package com.fenmedex.littlegreenbutton

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// Fixtures: openssl enc -aes-128-cbc with KEY and IV "fedcba9876543210"; FRONT has the IV in front
@RunWith(RobolectricTestRunner::class)
class AppTest {
    val KEY = "0123456789abcdef"
    val FRONT = "ZmVkY2JhOTg3NjU0MzIxMEmhHDmdk6zuvNwT9uuWYZc="

    @Test fun starts() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.window.decorView.isShown && !activity.isFinishing)
    }

    @Test fun decryptsWithIvInFront() = assertEquals("attack at dawn", Encryption.decrypt(FRONT, KEY))

    @Test fun decryptsWithIvGiven() = assertEquals("attack at dawn", Encryption.decrypt("SaEcOZ2TrO683BP265Zhlw==", KEY, "fedcba9876543210"))

    @Test fun errors() {
        assertEquals("", Encryption.decrypt(FRONT, "short"))
        // Failures differ: a short key yields an empty string, but this input escapes as an
        // exception.
        assertThrows(IndexOutOfBoundsException::class.java) { Encryption.decrypt("AAAA", KEY) }
    }
}
