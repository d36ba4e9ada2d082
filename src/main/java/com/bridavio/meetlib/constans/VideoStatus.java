package com.bridavio.meetlib.constans;

/**
 * A participant's video state; value is the word the server uses.
 */
public enum VideoStatus {
    active("active"),
    inactive("inactive");

    public final String value;

    VideoStatus(String value) {
        this.value = value;
    }
}
