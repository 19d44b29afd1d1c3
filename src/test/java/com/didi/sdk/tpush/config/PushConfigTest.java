/*
 * Checks that PushConfig.Factory.create returns a new object on each call. Every listed field must
 * start at its expected default. Changing a field on one config must leave another config
 * untouched.
 */
package com.didi.sdk.tpush.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class PushConfigTest {

    @Test
    public void factoryGivesSeparateConfigsWithTheDefaults() {
        PushConfig config = PushConfig.Factory.create();
        PushConfig other = PushConfig.Factory.create();
        assertNotSame(config, other);
        // values and defaults pair by index, so a new field needs an entry at the same position in
        // both arrays. A failure names the index; for example, "field 7" is maxPayloadSize,
        // expected 102400.
        int[] values = {config.readBufferSize, config.writeBufferSize, config.connectTimeout,
                config.readTimeout, config.heartbeatInterval, config.maxRetries, config.retryInterval,
                config.maxPayloadSize, config.pingBufferSize, config.threadCount, config.backoffSeconds,
                config.reconnectDelay, config.keepAlive, config.maxConnections, config.idleTimeout,
                config.pingInterval, config.queueSize, config.logBufferSize};
        int[] defaults = {1024, 1024, 5, 5, 30, 3, 5, 102400, 1024, 1, 5, 5, 15, 16, 120, 30, 16, 128};
        for (int i = 0; i < defaults.length; i++) {
            assertEquals("field " + i, defaults[i], values[i]);
        }
        // The other instance still reads 3 after this write, so maxRetries is held per instance.
        config.maxRetries = 0;
        assertEquals(3, other.maxRetries);
    }
}
