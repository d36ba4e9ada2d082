/*
 * Package-private MeetCallBack whose success and failure handlers are empty, so results are
 * dropped; its PublishCleaner field is only assigned.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

final class PublishCleanerSilentCallback  implements MeetCallBack {

    final PublishCleaner cleaner;

    PublishCleanerSilentCallback(PublishCleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailed(int i, String s) {

    }

}
