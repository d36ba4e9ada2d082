package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

/**
 * Callback that ignores both outcomes, for calls whose result nobody needs.
 */
public final class PublishCleaner$10 implements MeetCallBack {

    final PublishCleaner cleaner;

    public PublishCleaner$10(PublishCleaner cleaner) {
        this.cleaner = cleaner;
    }

    public void onSuccess(Object o) {

    }

    @Override
    public void onFailed(int i, String s) {

    }
}
