/*
 * Builds an ILoading bound to the given Activity.
 */
package com.ralsadex.libaccount.config;

import android.app.Activity;

/**
 * desc   :网络等待
 */
public interface LoadingFactory {

    ILoading createLoading(Activity activity);
}
