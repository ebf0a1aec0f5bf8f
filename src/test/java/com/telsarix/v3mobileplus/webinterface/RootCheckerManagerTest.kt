package com.telsarix.v3mobileplus.webinterface

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The value cipher of the vaccine's result channel: encrypted "value;stamp" strings and their error codes. */
@RunWith(RobolectricTestRunner::class)
class RootCheckerManagerTest {
    /**
     * A shared instance, the same one in both tests.
     */
    private val manager = RootCheckerManager.getInstance()

    @Test
    fun encryptedValueDecryptsBackToItsFirstField() {
        // The manager's current version is used for both directions, so encrypt and decrypt use
        // the same key.
        val version = manager.getCryptoKeyVersion()
        val encrypted = manager.getEncString("0;202612131700", version)
        assertNotEquals("0;202612131700", encrypted)
        // Only the field before ";" comes back.
        assertEquals("0", manager.decryptValue(encrypted, version))
    }

    @Test
    fun wrongFormatAndUnknownKeyVersionGiveErrorCodes() {
        val version = manager.getCryptoKeyVersion()
        // No ";" separator: decrypts, but is not "value;stamp".
        assertEquals("-7", manager.decryptValue(manager.getEncString("0", version), version))
        // No key for the version: nothing is decrypted.
        assertEquals("-5", manager.decryptValue(manager.getEncString("0;1", version), 99))
        // Encrypting with an unknown version gives the error code instead of ciphertext.
        assertEquals("-1", manager.getEncString("0;1", 99))
    }
}
