/*
 * Tests that encrypt and decrypt round-trip text with a password, non-ASCII and empty text
 * included, that each encryption differs, and that decrypt returns an empty string rather than
 * throwing on input it cannot open.
 */
package com.didi.drn.download.pkg.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Base64;

import org.junit.Test;

public class AESUtilTest {
    private static final AESUtil.Companion AES = AESUtil.Companion;

    @Test
    public void decryptReturnsWhatEncryptWrapped() {
        String sealed = AES.encrypt("bundle-key 密钥", "pw");
        assertEquals("bundle-key 密钥", AES.decrypt(sealed, "pw"));
        // A fresh IV leads every result, so the same text seals differently each time.
        String again = AES.encrypt("bundle-key 密钥", "pw");
        assertNotEquals(sealed, again);
        // The text is 17 bytes in UTF-8 and fills two 16-byte blocks, so with the 16-byte IV the
        // decoded result is 48 bytes.
        assertEquals(16 + 32, Base64.getDecoder().decode(again).length);
        assertEquals("", AES.decrypt(AES.encrypt("", "pw"), "pw"));
    }

    @Test
    public void decryptGivesEmptyTextForInputItCannotOpen() {
        assertEquals("", AES.decrypt("not base64!", "pw"));
        // Eight bytes are too short to hold even the IV.
        assertEquals("", AES.decrypt(Base64.getEncoder().encodeToString(new byte[8]), "pw"));
        byte[] tampered = Base64.getDecoder().decode(AES.encrypt("x", "pw"));
        tampered[tampered.length - 1] ^= 1;
        assertEquals("", AES.decrypt(Base64.getEncoder().encodeToString(tampered), "pw"));
    }
}
