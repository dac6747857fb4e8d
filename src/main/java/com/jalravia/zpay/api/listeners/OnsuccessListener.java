package com.jalravia.zpay.api.listeners;

/**
 * Called by the services with the parsed body of a successful reply.
 */
public interface OnsuccessListener {
    void onSuccess(Object object);
}
