package viewer;

import component.Releasable;

/**
 * The app's side of a call, kept in the module registry: who hears the call's lifecycle (the
 * delegate, set by the app) and the reporter of the call's statistics events.
 */
public interface ViewerCallback extends Releasable {

    /** The call's lifecycle, as the app follows it. */
    interface Delegate {
        void onCallStarted();

        void onCallCancelled();

        void onCallFailed(int code);

        void release();
    }

    /** The call's statistics events (signals sent and received, connection, first frame). */
    interface Reporter {
        void reportSent(String action, String message);

        void reportReceived(String action, String message);

        void reportConnected();

        void reportConnectFailed();

        void reportCandidatePair(String localProtocol, String remoteProtocol);

        void reportFrameSize(String size);
    }

    Delegate getDelegate();

    void setDelegate(Delegate delegate);

    Reporter getEventReporter();
}
