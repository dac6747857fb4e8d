package com.jalravia.zpay.api;

import android.content.Context;

/**
 * Builds a Retrofit client for ApiService like API, but against the bank service base
 * ApiConstants.BASE_URL_BANK instead of the cooperative IP.
 */
public class APIBANK {

    /**
     * Every call builds a new client.
     */
    public static ApiService getService(Context context) {
        return API.build(context, ApiConstants.BASE_URL_BANK).create(ApiService.class);
    }
}
