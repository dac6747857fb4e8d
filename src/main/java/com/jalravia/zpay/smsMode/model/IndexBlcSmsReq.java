package com.jalravia.zpay.smsMode.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Compact form of an smsBlcReq for the SMS text: the body's values by position in the order D,
 * Pin, SId. Serialised as {"PId":"2","Body":[...]}.
 */
public class IndexBlcSmsReq {

    @JsonProperty("PId")
    private String PId;

    @JsonProperty("Body")
    private ArrayList<String> Body = new ArrayList<>();

    public static IndexBlcSmsReq getIndexed(smsBlcReq request) {
        IndexBlcSmsReq indexed = new IndexBlcSmsReq();
        indexed.PId = request.getPId();
        smsBlcReq.Body body = request.getBody();
        indexed.Body.add(body.getD());
        indexed.Body.add(body.getPin());
        indexed.Body.add(body.getSId());
        return indexed;
    }
}
