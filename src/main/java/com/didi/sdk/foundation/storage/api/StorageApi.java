/*
 * Holds no members; its private constructor stops any instance being made.
 */
package com.didi.sdk.foundation.storage.api;

public final class StorageApi {
    private StorageApi() {
    }
}
