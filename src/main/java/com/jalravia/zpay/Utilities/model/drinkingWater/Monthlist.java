package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An entry of the office list's "MonthList"; the app reads none of its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Monthlist {
}
