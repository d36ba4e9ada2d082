/*
 * Lifecycle observer contract: androidx Lifecycle calls onResume on the ON_RESUME event and
 * onDestroy on the ON_DESTROY event.
 */
package com.ralsadex.bmiot.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface IotFragmentLifecycle extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
