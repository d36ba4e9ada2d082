/*
 * Enumerates eight named job states, from STARTED to REJECTED, with no fields or behaviour.
 */
package com.ralsadex.bmiot.beans;

public enum Status {
    STARTED, CONFIRMED, IN_PROGRESS, FAILED, SUCCEEDED, CANCELED, TIMED_OUT, REJECTED
}
