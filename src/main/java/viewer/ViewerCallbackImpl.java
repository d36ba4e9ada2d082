/*
 * Holds the app's call delegate and a single reporter that turns each statistics event into one
 * info line under the ViewerCallback tag, with nothing sent anywhere else. The delegate is set and
 * read through the interface. Release clears it, so getDelegate returns null after release until a
 * new delegate is set.
 */
package viewer;

import android.content.Context;

import component.ComponentHost;
import component.ComponentRegistry;
import logging.Logger;

/**
 * The registry's ViewerCallback: keeps the app's delegate, and reports the call's statistics
 * events to the RTC log (no analytics SDK is wired to the call module here).
 */
public class ViewerCallbackImpl extends ComponentHost implements ViewerCallback {
    private static final String TAG = "ViewerCallback";
    private final Context context;
    private final boolean useTencent;
    /**
     * Volatile so a delegate set on one thread is seen by another thread that reads it; it is null
     * until setDelegate is called.
     */
    private volatile Delegate delegate;

    /**
     * One reporter per instance, so getEventReporter returns the same object on every call.
     */
    private final Reporter reporter = new Reporter() {
        @Override
        public void reportSent(String action, String message) {
            Logger.info(TAG, "send " + action + ": " + message);
        }

        @Override
        public void reportReceived(String action, String message) {
            Logger.info(TAG, "receive " + action + ": " + message);
        }

        @Override
        public void reportConnected() {
            Logger.info(TAG, "connected");
        }

        @Override
        public void reportConnectFailed() {
            Logger.info(TAG, "connect failed");
        }

        @Override
        public void reportCandidatePair(String localProtocol, String remoteProtocol) {
            Logger.info(TAG, "candidate pair " + localProtocol + "/" + remoteProtocol);
        }

        @Override
        public void reportFrameSize(String size) {
            Logger.info(TAG, "first frame " + size);
        }
    };

    public ViewerCallbackImpl(ComponentRegistry registry, Context context, boolean useTencent) {
        super(registry);
        this.context = context;
        this.useTencent = useTencent;
    }

    @Override
    public Delegate getDelegate() {
        return delegate;
    }

    @Override
    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Reporter getEventReporter() {
        return reporter;
    }

    @Override
    public void release() {
        // Only the delegate is dropped; the reporter stays usable after release.
        delegate = null;
    }
}
