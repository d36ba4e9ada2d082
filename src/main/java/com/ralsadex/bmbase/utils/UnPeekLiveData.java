package com.ralsadex.bmbase.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A MutableLiveData that does not replay: an observer receives only the values set after it
 * started observing, so an event is not delivered again when a page re-subscribes.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {
    private static final int START_VERSION = -1;
    private final AtomicInteger mCurrentVersion = new AtomicInteger(START_VERSION);

    public UnPeekLiveData() {
    }

    /**
     * Starts with this value; like any value set before an observer came, it is not delivered to
     * observers, only read with getValue.
     */
    public UnPeekLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper(observer, mCurrentVersion.get()));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new ObserverWrapper(observer, mCurrentVersion.get()));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Wrappers are equal to the observer they wrap, so a new wrapper finds the registered one.
        if (observer instanceof UnPeekLiveData.ObserverWrapper) {
            super.removeObserver(observer);
        } else {
            super.removeObserver(new ObserverWrapper(observer, START_VERSION));
        }
    }

    @Override
    public void setValue(T value) {
        mCurrentVersion.getAndIncrement();
        super.setValue(value);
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
