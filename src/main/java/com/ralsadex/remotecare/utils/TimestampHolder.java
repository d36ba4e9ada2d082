/*
 * Holds four private long timestamps, all zero at first, with no accessors.
 */
package com.ralsadex.remotecare.utils;

public class TimestampHolder {
    private long firstTimestamp = 0;
    private long secondTimestamp = 0;
    private long thirdTimestamp = 0;
    private long fourthTimestamp = 0;
}
