/*
 * Holds a status, id and message. The class has no accessors, so Jackson can only fill these
 * private fields through their @JsonProperty annotations.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Outstatus {
    @JsonProperty("Status")
    private int status;

    @JsonProperty("Id")
    private int id;

    @JsonProperty("Message")
    private String message;
}
