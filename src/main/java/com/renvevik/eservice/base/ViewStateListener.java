/*
 * Receives a progress value and reports whether its view is ready.
 */
package com.renvevik.eservice.base;

public interface ViewStateListener {
    void setProgress(int progress);
    boolean isReady();
}
