package com.bridavio.meetlib.model;

/**
 * One stream of the conference, as GetStreamsCallback and GetStreamByIdCallback hand it on.
 */
public class StreamBean {
}
