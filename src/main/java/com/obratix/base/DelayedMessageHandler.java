/*
 * Subclasses receive delayed messages on the main thread through handleMessage, while the inner
 * Handler holds them only through a weak reference. The public methods pass send, post and remove
 * calls straight to that one Handler instance.
 */
package com.obratix.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class DelayedMessageHandler {

    private final WeakHandler handler = new WeakHandler(this);

    public boolean hasMessage(int what) {
        return handler.hasMessages(what);
    }

    public void removeMessages(int what) {
        handler.removeMessages(what);
    }

    /**
     * Posted runnables are held strongly by the queue until they run or are removed; only
     * handleMessage goes through the weak reference.
     */
    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public final void removeCallbacks(Object token) {
        // A null token makes the Handler remove every pending callback and message it holds.
        handler.removeCallbacksAndMessages(token);
    }

    public void sendEmptyMessage(int what, long delayMillis) {
        // The message arrives in handleMessage on the main thread once delayMillis has passed; a
        // delay of 0 delivers it on a later loop turn.
        handler.sendEmptyMessageDelayed(what, delayMillis);
    }


    public abstract void handleMessage(Message msg);

    /**
     * 主线程 Handler，仅弱引用外部对象，避免泄漏
     */
    private static final class WeakHandler extends Handler {

        private WeakReference<DelayedMessageHandler> targetRef;

        private WeakHandler(DelayedMessageHandler target) {
            super(Looper.getMainLooper());
            this.targetRef = new WeakReference<>(target);
        }

        @Override
        public final void handleMessage(Message msg) {
            DelayedMessageHandler target = targetRef.get();
            if (target != null) {
                target.handleMessage(msg);
                // This line runs only while the target is still reachable; a message whose target
                // has been collected is dropped silently.
                super.handleMessage(msg);
            }
        }

    }
}
