/*
 * Holds the profile values Jackson reads from the member's details, one field per JSON key, and
 * skips unknown keys. Every value except Gender is a string exactly as sent, so dates, the photo
 * value and the number are not parsed or checked here.
 */
package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The member's details ("memberDetails") in a profile reply. Gender is 1 male, 2 female, 3 other.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profile {

    @JsonProperty("Name")
    private String Name;

    @JsonProperty("Photo")
    private String Photo;

    /**
     * Kept as a string, so any leading zeros or plus sign in the number come through as sent.
     */
    @JsonProperty("Mobile_number")
    private String Mobile_number;

    @JsonProperty("Email")
    private String Email;

    /**
     * This is a primitive int, so a missing or null "Gender" reads as 0, which is none of the
     * three codes listed above.
     */
    @JsonProperty("Gender")
    private int Gender;

    /**
     * Date of birth and join date are plain strings; no date format is enforced here.
     */
    @JsonProperty("Dateofbirth")
    private String Dateofbirth;

    @JsonProperty("Nationality")
    private String Nationality;

    @JsonProperty("Joindate")
    private String Joindate;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getMobile_number() {
        return Mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        Mobile_number = mobile_number;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getDateofbirth() {
        return Dateofbirth;
    }

    public void setDateofbirth(String dateofbirth) {
        Dateofbirth = dateofbirth;
    }

    public String getNationality() {
        return Nationality;
    }

    public void setNationality(String nationality) {
        Nationality = nationality;
    }

    public String getJoindate() {
        return Joindate;
    }

    public void setJoindate(String joindate) {
        Joindate = joindate;
    }
}
