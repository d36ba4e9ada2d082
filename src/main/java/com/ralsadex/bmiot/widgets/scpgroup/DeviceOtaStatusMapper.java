/*
 * Collapses a device's multi-OTA info into one integer state code through a single static method.
 * The INSTANCE singleton and the private constructor carry no state, so calls need no setup and
 * can come in any order.
 */
package com.ralsadex.bmiot.widgets.scpgroup;

import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.Status;

import kotlin.NoWhenBranchMatchedException;

public final class DeviceOtaStatusMapper {
    public final static DeviceOtaStatusMapper INSTANCE = new DeviceOtaStatusMapper();

    private DeviceOtaStatusMapper() {
    }

    /**
     * Maps the OTA information of a device to a state code:
     * 4 while an upgrade is running, 3 when an upgrade failed or a new version is available, 6 otherwise.
     */
    public static int mapOtaStatus(DeviceMultiOtaInfo deviceMultiOtaInfo) {
        int result = 6;
        // Missing info is handled the same as having nothing to report.
        if (deviceMultiOtaInfo == null) {
            return 6;
        }
        DeviceMultiOtaInfo.UpgradingInfo upgradingInfo = deviceMultiOtaInfo.getUpgrading();
        // An upgrade record decides the result on its own, so a pending new version is ignored:
        // SUCCEEDED with a new version still gives 6.
        if (upgradingInfo != null) {
            Status status = upgradingInfo.getOtaStatus();
            // A record without a status counts as still running.
            if (status == null) {
                return 4;
            }
            switch (status) {
                case IN_PROGRESS:
                case STARTED:
                case CONFIRMED:
                    result = 4;
                    break;
                case FAILED:
                case CANCELED:
                case REJECTED:
                case TIMED_OUT:
                    result = 3;
                    break;
                case SUCCEEDED:
                    break;
                // Any Status constant not listed above throws NoWhenBranchMatchedException instead
                // of returning a code.
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return result;
        }
        return deviceMultiOtaInfo.getNewVersion() != null ? 3 : result;
    }
}
