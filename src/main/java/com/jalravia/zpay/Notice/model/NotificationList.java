/*
 * Jackson reads one notice's three text values from the "Notification", "Message" and "Date" keys,
 * and skips any other key in the entry.
 */
package com.jalravia.zpay.Notice.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One notice: its title, message and date (yyyy-MM-dd'T'HH:mm:ss).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationList {

    @JsonProperty("Notification")
    private String Notification;

    @JsonProperty("Message")
    private String Message;

    /**
     * Kept as the raw string the server sent. Nothing here parses it, so a reader that needs a
     * date must parse the stated pattern itself.
     */
    @JsonProperty("Date")
    private String Date;

    public String getNotification() {
        return Notification;
    }

    public void setNotification(String notification) {
        Notification = notification;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }
}
