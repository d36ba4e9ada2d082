package com.ralsadex.bmbase.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A LiveData that does not replay: an observer receives only the values set after it started
 * observing. Values can be set only by subclasses; see {@link BetterUnPeekLiveData}.
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {
    private static final int START_VERSION = -1;
    private final AtomicInteger mCurrentVersion = new AtomicInteger(START_VERSION);
    /**
     * A null value is dropped by setValue and postValue unless this is true.
     */
    protected boolean isAllowNullValue;

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper(observer, mCurrentVersion.get()));
    }

    /**
     * Like observe, but the observer also receives the value set before it registered.
     */
    public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper(observer, START_VERSION));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new ObserverWrapper(observer, mCurrentVersion.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Wrappers are equal to the observer they wrap, so a new wrapper finds the registered one.
        if (observer instanceof ProtectedUnPeekLiveData.ObserverWrapper) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(new ObserverWrapper(observer, START_VERSION));
        }
    }

    @Override
    protected void setValue(T value) {
        if (value == null && !isAllowNullValue) {
            return;
        }
        mCurrentVersion.getAndIncrement();
        super.setValue(value);
    }

    @Override
    protected void postValue(T value) {
        if (value == null && !isAllowNullValue) {
            return;
        }
        super.postValue(value);
    }

    /**
     * 清空数据. Null is not counted as a new value: only observers registered before the last
     * value receive it.
     */
    public void clear() {
        super.setValue(null);
    }

    private class ObserverWrapper implements Observer<T> {
        private final Observer<? super T> mObserver;
        private final int mVersion;

        ObserverWrapper(@NonNull Observer<? super T> observer, int version) {
            mObserver = observer;
            mVersion = version;
        }

        @Override
        public void onChanged(T t) {
            if (mCurrentVersion.get() > mVersion) {
                mObserver.onChanged(t);
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            return mObserver.equals(((ObserverWrapper) o).mObserver);
        }

        @Override
        public int hashCode() {
            return mObserver.hashCode();
        }
    }
}
