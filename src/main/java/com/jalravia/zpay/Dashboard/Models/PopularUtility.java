/*
 * Plain data holder pairing an image string with a Name string, both public fields also reachable
 * through getters and setters.
 */
package com.jalravia.zpay.Dashboard.Models;

public class PopularUtility {
    public String image;
    public String Name;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
