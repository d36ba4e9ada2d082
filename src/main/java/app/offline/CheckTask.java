/*
 * Runnable that logs a fresh sequence number and asks the given OfflineManager to check whether
 * the account went offline.
 */
package app.offline;

import com.ralsadex.liblog.TLog;

class CheckTask implements Runnable {
    final OfflineManager offlineManager;

    CheckTask(OfflineManager offlineManager) {
        this.offlineManager = offlineManager;
    }

    @Override
    public void run() {
        long seq = TLog.genSeq();
        TLog.d("OfflineManager", "seq[" + seq + "], mNetworkStateCallback.onObserve");
        offlineManager.requestCheckOffline(seq);
    }
}
