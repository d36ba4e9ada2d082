/*
 * Mute and unmute notices carry the person's registry entry; onEnded carries nothing.
 */
package com.bridavio.meetlib.callback;

import kty.base.PersonRegistry;

public interface PublicationObserverCallback {

    void onMute(PersonRegistry personInfo);

    void onUnmute(PersonRegistry personInfo);
    void onEnded();
}
