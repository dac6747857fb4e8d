/*
 * Jackson fills the notice list and the call's status from the "NotificationList" and "OutStatus"
 * keys, and skips any other key.
 */
package com.jalravia.zpay.Notice.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

/**
 * Reply to the notice list call. The list starts empty, so a reply without one shows no notices.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationListResponse {

    /**
     * If the reply sends this key with a null value, Jackson replaces the empty list with null, so
     * the empty default only covers a missing key.
     */
    @JsonProperty("NotificationList")
    private ArrayList<NotificationList> notificationList = new ArrayList<>();

    /**
     * Null when the reply has no "OutStatus" key.
     */
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public ArrayList<NotificationList> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(ArrayList<NotificationList> notificationList) {
        this.notificationList = notificationList;
    }

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }
}
