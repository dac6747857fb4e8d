/*
 * Describes one cooperative as returned inside LoginResponse: its name, IP, keyword, address,
 * installation user, logo, banner, numeric ID and offline-activation flag. Jackson fills the
 * fields from the upper-case or PascalCase keys in the annotations and ignores any other keys in
 * the payload.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CopDetail  {
    @JsonProperty("NAME")
    private String name;

    @JsonProperty("IP")
    private String iP;

    /**
     * Primitive field, so a response without IsOfflineActivated leaves it false rather than null.
     */
    @JsonProperty("IsOfflineActivated")
    private boolean isOfflineActivated;

    @JsonProperty("KeyWord")
    private String keyWord;

    @JsonProperty("Address")
    private String address;

    @JsonProperty("InstallationUser")
    private String installationuser;

    @JsonProperty("Logo")
    private String logo;

    @JsonProperty("Banner")
    private String banner;

    /**
     * Primitive int, so a missing COP_ID reads as 0 and cannot be told apart from a real 0.
     */
    @JsonProperty("COP_ID")
    private int copid;

   public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Named without the get prefix, the bean form for a primitive boolean property.
     */
    public boolean isOfflineActivated() {
        return isOfflineActivated;
    }

    public void setOfflineActivated(boolean offlineActivated) {
        isOfflineActivated = offlineActivated;
    }


    public String getiP() {
        return iP;
    }

    public void setiP(String iP) {
        this.iP = iP;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getCopid() {
        return copid;
    }

    public void setCopid(int copid) {
        this.copid = copid;
    }

    public String getInstallationuser() {
        return installationuser;
    }

    public void setInstallationuser(String installationuser) {
        this.installationuser = installationuser;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

}
