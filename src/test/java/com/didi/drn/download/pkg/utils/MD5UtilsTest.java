/*
 * Tests that calculateMD5 returns the lowercase hex MD5 of a file's whole contents, read in
 * several passes when needed, and null when the path cannot be read as a file.
 */
package com.didi.drn.download.pkg.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MD5UtilsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void calculateMD5GivesTheLowercaseHexDigestOfTheWholeFile() throws Exception {
        File small = dir.newFile("abc");
        Files.write(small.toPath(), "abc".getBytes("UTF-8"));
        // The well-known MD5 of the three bytes of abc.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.Companion.calculateMD5(small));
        // Longer than the 1024-byte read buffer, so the digest spans several reads.
        File big = dir.newFile("big");
        // 3000 zero bytes take three reads: 1024, 1024 and 952.
        Files.write(big.toPath(), new byte[3000]);
        assertEquals("0efa007088f326bbc072c34315f3edb8", MD5Utils.Companion.calculateMD5(big));
    }

    @Test
    public void calculateMD5GivesNullForAFileItCannotRead() {
        assertNull(MD5Utils.Companion.calculateMD5(new File(dir.getRoot(), "missing")));
        // A directory exists but cannot be read as a file, so it also gives null.
        assertNull(MD5Utils.Companion.calculateMD5(dir.getRoot()));
    }
}
