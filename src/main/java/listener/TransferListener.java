package listener;

import playback.PlaybackListener;

/**
 * A playback listener that also follows the transfer of a recording from the device.
 */
public interface TransferListener extends PlaybackListener {

    enum TransferStatus {
        START, PROGRESS, COMPLETED, CANCELLED, ERROR_FILE_NOT_FOUND, ERROR_P2P_NOT_READY,
        ERROR_P2P_DISCONNECT, ERROR_DEVICE_EXCEPTION
    }

    /**
     * @param percent the part received so far, 0 to 1
     */
    void onTransferStatus(String jobId, TransferStatus status, float percent);
}
