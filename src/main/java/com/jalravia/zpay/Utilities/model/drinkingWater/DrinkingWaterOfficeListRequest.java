/*
 * Request body for the drinking-water office list. It carries only rtoken, preset from
 * EncryptionDecrption.md5 of a fixed string, and vtoken, preset to "Android"; either can be
 * replaced through its setter.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.jalravia.zpay.Utils.EncryptionDecrption;

public class DrinkingWaterOfficeListRequest {
    private String rtoken = EncryptionDecrption.md5("RTOKEN_PLACEHOLDER");
    private String vtoken = "Android";

    public String getRtoken() {
        return rtoken;
    }

    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }
}
