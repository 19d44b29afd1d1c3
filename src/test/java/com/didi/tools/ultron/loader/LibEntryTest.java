/*
 * Checks the helpers that choose native libraries from APK zip entries. AbiMatcher returns the ABI
 * folder of a .so entry only when that ABI is in its list. LibEntryFilter accepts only entries
 * under the top-level lib folder. EntryNameMapper gives back the entry's full name unchanged.
 */
package com.didi.tools.ultron.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.zip.ZipEntry;

import org.junit.Test;

/** AbiMatcher, EntryNameMapper and LibEntryFilter, which pick native libraries out of an APK. */
public class LibEntryTest {

    @Test
    public void matchAbiPrefersTheEarliestSupportedAbiWithASoEntry() {
        AbiMatcher matcher = new AbiMatcher(new String[] {"arm64-v8a", "armeabi-v7a", "x86"});
        assertEquals("arm64-v8a", matcher.matchAbi("lib/arm64-v8a/libcore.so"));
        assertEquals("armeabi-v7a", matcher.matchAbi("lib/armeabi-v7a/libcore.so"));
        // x86_64 is not listed, and the match does not fall back to the listed "x86" even though
        // the names share a prefix.
        assertNull(matcher.matchAbi("lib/x86_64/libcore.so"));
        // A listed ABI folder is still refused when the entry does not end in .so.
        assertNull(matcher.matchAbi("lib/x86/readme.txt"));
        // With an empty ABI list no entry can match, so the result is null.
        assertNull(new AbiMatcher(new String[0]).matchAbi("lib/x86/libcore.so"));
    }

    @Test
    public void libEntriesAreTheOnesUnderLibAndKeepTheirFullName() {
        ZipEntry lib = new ZipEntry("lib/x86/libcore.so");
        assertTrue(LibEntryFilter.isLibEntry(lib));
        // The lib folder must sit at the root. A lib folder nested under assets is refused, and so
        // is a root file whose name merely starts with "lib".
        assertFalse(LibEntryFilter.isLibEntry(new ZipEntry("assets/lib/libcore.so")));
        assertFalse(LibEntryFilter.isLibEntry(new ZipEntry("library.so")));
        assertEquals("lib/x86/libcore.so", EntryNameMapper.getEntryName(lib));
    }
}
