/*
 * Listener for audio control on one user, on everyone or on oneself, plus disconnecting a
 * participant's audio.
 */
package com.bridavio.meetlib.callback;

import com.bridavio.meetlib.model.MeetPersonBean;

public interface OnAudioChangeListener {
    void muteOtherAudio(String userId);
    void unmuteOtherAudio(String userId);
    void muteAllAudio();
    void unmuteAllAudio();
    void muteSelfAudio();
    void unmuteSelfAudio();
    void disConnectAudio(MeetPersonBean person);
}
