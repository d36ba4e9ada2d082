package com.ralsadex.bmreact.beans;

/**
 * Service entry of the recommend page: icon, name and the URL that a tap opens.
 */
public class ServiceBean {
    private String icon;
    private String name;
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
