package com.jalravia.zpay.smsMode.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Compact form of an smsRequest for the SMS text: the body's values by position instead of by
 * name, in the order Amount, CompanyCode, ServiceCode, No, Pin, Date and, only when set, N2.
 * Serialised as {"PId":1,"Body":[...]}.
 */
public class IndexedSmsRequest {

    @JsonProperty("PId")
    private int PId;

    @JsonProperty("Body")
    private ArrayList<String> Body = new ArrayList<>();

    public static IndexedSmsRequest getIndexed(smsRequest request) {
        IndexedSmsRequest indexed = new IndexedSmsRequest();
        indexed.PId = request.getPId();
        smsRequest.Body body = request.getBody();
        indexed.Body.add(body.getAmount());
        indexed.Body.add(body.getCompanyCode());
        indexed.Body.add(body.getServiceCode());
        indexed.Body.add(body.getNo());
        indexed.Body.add(body.getPin());
        indexed.Body.add(body.getDate());
        if (body.getN2() != null)
            indexed.Body.add(body.getN2());
        return indexed;
    }
}
