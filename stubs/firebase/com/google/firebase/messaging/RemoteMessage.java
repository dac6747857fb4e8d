/*
 * Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging); the push
 * service is a server that can't be had here. Built with its public constructors and handed to
 * FirebaseMessagingService.onMessageReceived.
 */
package com.google.firebase.messaging;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public class RemoteMessage {

    private final ArrayMap<String, String> data = new ArrayMap<>();
    private final Notification notification;

    /**
     * @param data         the data payload (copied)
     * @param notification the notification part, or null for a data-only message
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        if (data != null) {
            this.data.putAll(data);
        }
        this.notification = notification;
    }

    /** The data payload; like the library's, the map is a support ArrayMap. */
    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part of a message; the app only hands it on. */
    public static class Notification {
    }
}
