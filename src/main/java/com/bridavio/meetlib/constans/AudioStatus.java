package com.bridavio.meetlib.constans;

/**
 * A participant's audio state; value is the word the server uses.
 */
public enum AudioStatus {
    active("active"),
    inactive("inactive"),
    notConnect("notConnect");

    public final String value;

    AudioStatus(String value) {
        this.value = value;
    }
}
