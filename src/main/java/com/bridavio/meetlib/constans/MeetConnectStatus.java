package com.bridavio.meetlib.constans;

/**
 * The state of the connection to the conference.
 */
public enum MeetConnectStatus {
    Connect, Disconnect, ServerDisconnect, EndOrLeave
}
