package com.ralsadex.bmcomm.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.android.lifecycle.b_2;
import com.uber.autodispose.c;
import com.uber.autodispose.e_2;

/**
 * Keeps the lifecycle owner given at construction for subclasses to bind their work to.
 */
public abstract class LifecycleRepository implements Repository {

    protected LifecycleOwner mLifecycleOwner;

    public LifecycleRepository(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /**
     * Uses the stored owner together with Lifecycle.Event.ON_DESTROY.
     */
    protected <T> e_2<T> bindLifecycle() {
        return c.a(b_2.j(mLifecycleOwner, Lifecycle.Event.ON_DESTROY));
    }
}
