/*
 * Main-thread listener that receives either a load failure or the loaded value.
 */
package com.ralsadex.bmbase.frame;

import androidx.annotation.MainThread;

public interface LoadCallback<T> {
    @MainThread
    void onLoadFailed(Throwable error);

    @MainThread
    void onLoadSuccess(T t);
}
