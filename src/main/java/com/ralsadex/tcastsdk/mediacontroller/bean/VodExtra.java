/*
 * Plain triple of key, value and type strings. The no-argument constructor leaves all three null
 * until the setters fill them.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class VodExtra {
    private String key;
    private String value;
    private String type;

    public VodExtra() {}

    public VodExtra(String key, String value, String type){
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
