package com.jalravia.zpay.Utilities.model;

/**
 * A utility company's service, as the landline screen declares it; no screen reads it.
 */
public class CompanyService {
}
