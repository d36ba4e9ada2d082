/*
 * Holds stop and delete flags that the download loop in DownloadApi polls, and forwards
 * notifyStart and notifyStop to a package-private listener. Both notify calls do nothing until a
 * listener is set.
 */
package com.ralsadex.networkapi.download;

public class DownloadController {
    private boolean stopRequested;
    private boolean deleteRequested;

    private DownloadController.DownloadControlListener listener;

    boolean isDeleteRequested() {
        return deleteRequested;
    }

    boolean isStopRequested() {
        return stopRequested;
    }

    void setListener(DownloadController.DownloadControlListener listener) {
        this.listener = listener;
    }

    void reset() {
        this.stopRequested = false;
        this.deleteRequested = false;
    }

    /**
     * The running save picks this up at its next controller check and ends as STOP_FILE.
     */
    void requestStop() {
        this.stopRequested = true;
    }

    public void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void notifyStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    interface DownloadControlListener {
        void onStart();

        void onStop();
    }
}
