/*
 * Mutable bag of push-connection tuning values. Each public field starts from a private default
 * constant, and callers may overwrite any of them after creation. The fields may refer to
 * constants declared further down because static constants are set before any instance field
 * initializer runs. Units are not stated here except where a name says so.
 */
package com.didi.sdk.tpush.config;

public class PushConfig {
    public int readBufferSize = DEFAULT_READ_BUFFER_SIZE;
    public int writeBufferSize = DEFAULT_WRITE_BUFFER_SIZE;
    public int connectTimeout = DEFAULT_CONNECT_TIMEOUT;
    public int readTimeout = DEFAULT_READ_TIMEOUT;
    public int heartbeatInterval = DEFAULT_HEARTBEAT_INTERVAL;
    public int maxRetries = DEFAULT_MAX_RETRIES;
    public int retryInterval = DEFAULT_RETRY_INTERVAL;
    public int maxPayloadSize = DEFAULT_MAX_PAYLOAD_SIZE;
    public int pingBufferSize = DEFAULT_PING_BUFFER_SIZE;
    public int threadCount = DEFAULT_THREAD_COUNT;
    public int backoffSeconds = DEFAULT_BACKOFF_SECONDS;
    /**
     * Starts from the same default as retryInterval, so both begin at 5.
     */
    public int reconnectDelay = DEFAULT_RETRY_INTERVAL;
    public int keepAlive = DEFAULT_KEEP_ALIVE;
    public int maxConnections = DEFAULT_MAX_CONNECTIONS;
    public int idleTimeout = DEFAULT_IDLE_TIMEOUT;
    public int pingInterval = DEFAULT_PING_INTERVAL;
    public int queueSize = DEFAULT_QUEUE_SIZE;
    public int logBufferSize = DEFAULT_LOG_BUFFER_SIZE;

    private static final int DEFAULT_MAX_CONNECTIONS = 16;
    private static final int DEFAULT_KEEP_ALIVE = 15;
    private static final int DEFAULT_CONNECT_TIMEOUT = 5;
    private static final int DEFAULT_IDLE_TIMEOUT = 120;

    private static final int DEFAULT_READ_TIMEOUT = 5;
    private static final int DEFAULT_PING_INTERVAL = 30;
    private static final int DEFAULT_WRITE_TIMEOUT = 5;
    private static final int DEFAULT_WRITE_BUFFER_SIZE = 1024;

    private static final int DEFAULT_READ_BUFFER_SIZE = 1024;
    private static final int DEFAULT_MAX_RETRIES = 3;
    private static final int DEFAULT_RETRY_INTERVAL = 5;
    /**
     * 100 * 1024 = 102400.
     */
    private static final int DEFAULT_MAX_PAYLOAD_SIZE = 100 * 1024;
    private static final int DEFAULT_PING_BUFFER_SIZE = 1024;

    private static final int DEFAULT_THREAD_COUNT = 1;
    private static final int DEFAULT_BACKOFF_SECONDS = 5;
    private static final int DEFAULT_HEARTBEAT_INTERVAL = 30;
    private static final int DEFAULT_LOG_BUFFER_SIZE = 128;
    private static final int DEFAULT_QUEUE_SIZE = 16;

    public static class Factory {
        /**
         * Each call returns a new instance, so changing one config never affects another.
         */
        public static PushConfig create() {
            return new PushConfig();
        }
    }
}
