/*
 * Mute, unmute and end notices for another user's audio, each with a user id and a source.
 */
package com.bridavio.meetlib.callback;

import kty.base.PersonRegistry;

public interface OtherAudioMuteCallback {
    void onMute(PersonRegistry  p, String userId, String from);
    void onUnmute(PersonRegistry  p, String userId, String from);
    void onEnded(String userId, String from);
}
