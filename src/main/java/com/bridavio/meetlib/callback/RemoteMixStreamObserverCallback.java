/*
 * Mix stream events: updates, end, the layout as an untyped list, and the active audio input as a
 * stream id.
 */
package com.bridavio.meetlib.callback;

import java.util.List;

public interface RemoteMixStreamObserverCallback {
    void onUpdated();
    void onEnded();
    void onLayoutChange(List<Object> layout);

    void onActiveAudioInputChange(String activeAudioInputStreamId);
}
