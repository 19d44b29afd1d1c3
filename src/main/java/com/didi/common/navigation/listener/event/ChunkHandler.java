/*
 * Handles a byte chunk tagged with a long action and returns a boolean result.
 */
package com.didi.common.navigation.listener.event;

public interface ChunkHandler {
    boolean handleChunk(long action, byte[] data);
}
