/*
 * Carries one flag for automatic upgrade, which defaults to false.
 */
package com.ralsadex.bmiot.beans;

public class DeviceAutoOtaInfo {

    private boolean autoUpgrade;

    public boolean isAutoUpgrade() {
        return autoUpgrade;
    }

    public void setAutoUpgrade(boolean autoUpgrade) {
        this.autoUpgrade = autoUpgrade;
    }
}
