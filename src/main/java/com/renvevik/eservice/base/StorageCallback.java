package com.renvevik.eservice.base;

/**
 * Receives the page's badge count and its URL white lists (JSON).
 */
public interface StorageCallback {
    void onStorageSaved(String count);
    void onStorageError(String json);
}
