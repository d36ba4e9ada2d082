package com.ralsadex.bmcomm.bean;

/**
 * One key/value row of a notice whose content is a JSON object.
 */
public class MessageNoticeBean {

    private String key;
    private String value;

    public MessageNoticeBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
