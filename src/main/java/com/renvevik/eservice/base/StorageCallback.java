package com.renvevik.eservice.base;

/**
 * Receives the saved file's URL on success, or an error text on failure.
 */
public interface StorageCallback {
    void onStorageSaved(String fileUrl);
    void onStorageError(String error);
}
