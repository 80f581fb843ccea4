/*
 * Checks that EncryptionUtil.encrypt returns something other than the string error, that
 * decrypting with the same key gives the input back, and that a key differing in one digit does
 * not.
 */
package com.lorrovia.riderapp.utility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptionUtilTest {

    @Test
    fun decryptReturnsWhatEncryptWasGivenOnlyWithTheSameKey() {
        val secret = EncryptionUtil.encrypt("a1b2c3501234567", "4567")
        assertNotEquals("error", secret)
        assertEquals("a1b2c3501234567", EncryptionUtil.decrypt(secret, "4567"))
        assertNotEquals("a1b2c3501234567", EncryptionUtil.decrypt(secret, "4568"))
    }
}
