package listener;

import com.obratix.repository.bean.NewVersion;

/**
 * What the soundbar's BLE firmware upgrade (IotBleOtaWrapper, through IotBleOtaRepository) tells
 * the upgrade page: progress in percent, the versions the device reports, the link's state, and
 * the end of the upgrade (valid, or an error).
 */
public interface OtaBleCallback {
    void onProgress(float progress);

    /** The version the device reports. */
    void onVersion(String version);

    /** The new firmware the device announces, or null when there is none. */
    void onLatestVersion(NewVersion version);

    /** True once the device is connected in the mode the upgrade runs in. */
    void onModeChange(boolean isModeChange);

    /** The version the device reports when the upgrade starts by itself. */
    void onCurrentVersion(String version);

    /** The new firmware is installed: its version is to be saved. */
    void sendVersion();

    /** The upgrade ended well. */
    void isValid();

    void onError();
}
