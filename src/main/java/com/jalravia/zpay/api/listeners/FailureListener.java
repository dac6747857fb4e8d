package com.jalravia.zpay.api.listeners;

/**
 * Called by the services when a request fails; the argument is usually null.
 */
public interface FailureListener {
    void onErrorListener(Object object);
}
