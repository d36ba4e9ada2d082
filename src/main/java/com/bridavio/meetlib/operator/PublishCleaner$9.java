package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

/**
 * Callback that ignores both outcomes, for calls whose result nobody needs.
 */
public final class PublishCleaner$9 implements MeetCallBack {

    final PublishCleaner cleaner;

    public PublishCleaner$9(PublishCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailed(int i, String s) {

    }
}
