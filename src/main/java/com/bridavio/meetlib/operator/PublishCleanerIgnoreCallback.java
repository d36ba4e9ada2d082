/*
 * A MeetCallBack that discards both success and failure results; the PublishCleaner it receives is
 * stored but neither method reads it.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class PublishCleanerIgnoreCallback implements MeetCallBack {

    final PublishCleaner cleaner;

    public PublishCleanerIgnoreCallback(PublishCleaner cleaner) {
        this.cleaner = cleaner;
    }

    public void onSuccess(Object o) {

    }

    @Override
    public void onFailed(int i, String s) {

    }
}
