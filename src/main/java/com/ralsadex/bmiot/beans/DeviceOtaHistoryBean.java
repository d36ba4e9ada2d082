/*
 * Holds a device id and its list of past upgrades; each UpgradeHistory entry records the
 * partitions involved, the release note, what triggered it, when it ran and its upgrade type, all
 * as strings apart from the partitions.
 */
package com.ralsadex.bmiot.beans;

import java.util.List;

public class DeviceOtaHistoryBean {

    private String deviceId;
    /**
     * Null until setUpgradeRecordList is called; the getter returns the stored list itself, so
     * changes made through it are seen by this bean.
     */
    private List<UpgradeHistory> upgradeRecordList;

    public String getDeviceId() {
        return deviceId;
    }

    public List<UpgradeHistory> getUpgradeRecordList() {
        return upgradeRecordList;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUpgradeRecordList(List<UpgradeHistory> upgradeRecordList) {
        this.upgradeRecordList = upgradeRecordList;
    }

    public static class UpgradeHistory {
        /**
         * Reuses DeviceMultiOtaInfo.Partition, so that type's name and version fallbacks apply to
         * history entries too.
         */
        private List<DeviceMultiOtaInfo.Partition> partitions;
        private String releaseNote;
        private String triggerSource;
        /**
         * Kept as a string; nothing here parses it or orders records by it.
         */
        private String upgradeTime;
        private String upgradeType;

        public List<DeviceMultiOtaInfo.Partition> getPartitions() {
            return partitions;
        }

        public String getReleaseNote() {
            return releaseNote;
        }

        public String getTriggerSource() {
            return triggerSource;
        }

        public String getUpgradeTime() {
            return upgradeTime;
        }

        public String getUpgradeType() {
            return upgradeType;
        }

        public void setPartitions(List<DeviceMultiOtaInfo.Partition> partitions) {
            this.partitions = partitions;
        }

        public void setReleaseNote(String releaseNote) {
            this.releaseNote = releaseNote;
        }

        public void setTriggerSource(String triggerSource) {
            this.triggerSource = triggerSource;
        }

        public void setUpgradeTime(String upgradeTime) {
            this.upgradeTime = upgradeTime;
        }

        public void setUpgradeType(String upgradeType) {
            this.upgradeType = upgradeType;
        }
    }
}
