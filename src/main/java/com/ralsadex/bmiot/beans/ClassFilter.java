package com.ralsadex.bmiot.beans;

/**
 * A device class to filter the device list by: its name, and the device category it stands for.
 */
public class ClassFilter {
    private String className;
    private String category;

    public String getClassName() {
        return className;
    }

    public String getCategory() {
        return category;
    }
}
