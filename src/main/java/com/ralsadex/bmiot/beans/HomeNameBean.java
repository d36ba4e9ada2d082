/*
 * Holds a single home name string with a plain getter and setter.
 */
package com.ralsadex.bmiot.beans;

public class HomeNameBean {
    private String homeName;
    public String getHomeName() {
        return homeName;
    }
    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }
}
