/*
 * A single notice that a video was shown successfully.
 */
package com.bridavio.meetlib.callback;

public interface VideoLoadListener {
    void showVideoSuccess();
}
