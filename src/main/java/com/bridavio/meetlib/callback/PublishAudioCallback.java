/*
 * Audio publish result: the Publication2 on success, or a reason on failure.
 */
package com.bridavio.meetlib.callback;

import app.conference.Publication2;

public interface PublishAudioCallback {

    void onSuccess(Publication2 publication);

    void onFailed(String reason);
    
}
