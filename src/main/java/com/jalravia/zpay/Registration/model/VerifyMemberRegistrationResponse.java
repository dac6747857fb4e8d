package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Reply of the registration mobile check; the app reads nothing from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyMemberRegistrationResponse {
}
