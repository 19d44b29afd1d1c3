/*
 * Tests that allowTrack follows its toggle's allow flag, read from a JSON file named by a system
 * property, and is false when that toggle is missing.
 */
package com.didi.sdk.business.core.broadorder.view.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didichuxing.apollo.sdk.Apollo;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class BroadOrderResultApolloTest {
    private File file;

    @After
    public void tearDown() {
        // Clearing the property keeps later tests from reading this test's toggle file.
        System.clearProperty(Apollo.FILE_PROPERTY);
        if (file != null) {
            file.delete();
        }
    }

    private void toggles(String json) throws Exception {
        // One temp file per test is reused; each call rewrites it.
        if (file == null) {
            file = File.createTempFile("apollo", ".json");
        }
        Files.writeString(file.toPath(), json);
        System.setProperty(Apollo.FILE_PROPERTY, file.getPath());
    }

    @Test
    public void allowTrackFollowsTheToggle() throws Exception {
        toggles("{\"hhdriver_broadorder_result_notify_perf_track\": {\"allow\": true}}");
        assertTrue(BroadOrderResultApollo.allowTrack());
        toggles("{\"hhdriver_broadorder_result_notify_perf_track\": {\"allow\": false}}");
        // This read sees the rewritten file, so the first result is not kept.
        assertFalse(BroadOrderResultApollo.allowTrack());
    }

    @Test
    public void allowTrackIsOffWhenTheToggleIsAbsent() throws Exception {
        toggles("{\"other_toggle\": {\"allow\": true}}");
        assertFalse(BroadOrderResultApollo.allowTrack());
    }
}
