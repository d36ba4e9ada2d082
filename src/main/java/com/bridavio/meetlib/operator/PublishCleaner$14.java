package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

/**
 * Callback that ignores both outcomes, for calls whose result nobody needs.
 */
final class PublishCleaner$14  implements MeetCallBack {

    final PublishCleaner cleaner;

    PublishCleaner$14(PublishCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailed(int i, String s) {

    }

}
