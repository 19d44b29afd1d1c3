/*
 * Implements the storage service by passing every call to StorageCore. The backend is set and read
 * through StorageCore's static methods, while each open or create call builds a fresh StorageCore
 * and opens the named store on it, with or without Gson.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.StorageBackend;
import com.didi.sdk.business.api.StorageService;
import com.didi.sdk.foundation.storage.core.impl.StorageCore;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

/**
 * Registered as the provider of StorageService for service lookup.
 */
@ServiceProvider(value = StorageService.class)
public class StorageServiceImpl implements StorageService {

    @Override
    public void setStorage(final StorageBackend storage) {
        StorageCore.setStorage(storage);
    }

    @Override
    public StorageBackend getStorage() {
        return StorageCore.getStorage();
    }

    /**
     * Returns the same editable store that createStore gives, typed as a plain Store.
     */
    @Override
    public StorageService.Store openStore(final String name) {
        return createStore(name);
    }

    @Override
    public StorageService.Store openStore(String name, boolean useGson) {
        return createStore(name, useGson);
    }

    @Override
    public StorageService.EditableStore createStore(final String name) {
        return new StorageCore().open(name);
    }

    @Override
    public StorageService.EditableStore createStore(String name, boolean useGson) {
        return new StorageCore().open(name, useGson);
    }
}
