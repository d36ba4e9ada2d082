package com.bridavio.meetlib.constans;

/**
 * The kind of meeting to create; value is the number the server takes as meetingType.
 */
public enum MeetType {
    ;

    public final int value;

    MeetType(int value) {
        this.value = value;
    }
}
