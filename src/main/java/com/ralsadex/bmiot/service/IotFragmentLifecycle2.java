/*
 * Abstract observer that adds an onPause callback, bound to ON_PAUSE, to the resume and destroy
 * contract.
 */
package com.ralsadex.bmiot.service;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

public abstract class IotFragmentLifecycle2 implements IotFragmentLifecycle{
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public abstract void onPause();
}
