/*
 * Base for repositories that tie Rx subscriptions to a LifecycleOwner.
 */
package com.ralsadex.bmcomm.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

public abstract class LifecycleRepository implements Repository {

    protected LifecycleOwner mLifecycleOwner;

    public LifecycleRepository(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Use with as(bindLifecycle()); the subscription is disposed when the owner reaches
     * ON_DESTROY.
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(mLifecycleOwner, Lifecycle.Event.ON_DESTROY));
    }
}
