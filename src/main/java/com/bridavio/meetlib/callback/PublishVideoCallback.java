/*
 * Success gives the publication plus flags for custom video and audio sources; failure gives
 * isPublish and a reason.
 */
package com.bridavio.meetlib.callback;

import app.conference.Publication2;

public interface PublishVideoCallback {

    void onSuccess(Publication2 publication, boolean useCustomVideoSourece, boolean useCustomAudioSource);

    void onFailure(boolean isPublish, String reason);
}
