package com.bridavio.meetlib.constans;

/**
 * Why the host changed; value is the word the server sends.
 */
public enum AssignHostType {
    hostPassToParticipant("hostPassToParticipant"),
    hostLeave("hostLeave"),
    getbackHost("getbackHost");

    public final String value;

    AssignHostType(String value) {
        this.value = value;
    }
}
