/*
 * Reports whether a server is available and which MediaServerBase.Item2 it currently holds.
 */
package com.ralsadex.tcastsdk.mediaserver;

public interface ServerStatusProvider {
    boolean isAvailable();
    MediaServerBase.Item2 getCurrentItem();
}
