/*
 * Callback that receives the Intent an activity gets in its onNewIntent.
 */
package com.ralsadex.bmcomm.base.callback;

import android.content.Intent;

/**
 * activity的newIntent方法回调
 */
public interface INewIntent {
    void onActivityNewIntent(Intent intent);
}
