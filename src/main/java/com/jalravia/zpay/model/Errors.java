/*
 * Holds one nullable Boolean flag, read and written through getRefresh and setRefresh.
 */
package com.jalravia.zpay.model;

public class Errors {
    private Boolean isRefresh;

    public Boolean getRefresh() {
        return isRefresh;
    }

    public void setRefresh(Boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
