/*
 * Models one device's multi-partition firmware upgrade state: the offered new version, an upgrade
 * in progress, the latest version and the installed firmware, each held in a nested type that
 * mostly reuses lists of Partition. NewVersionInfo also carries OtaUpgradeInfo pages, from which
 * isContinueUpgrade reads a per-page flag. Partition takes either of two naming schemes,
 * name/version or partitionName/partitionVersion, and its getters fall back across them so callers
 * get a value whichever pair was filled. The toString methods nest, so printing the outer object
 * prints every inner one that is set.
 */
package com.ralsadex.bmiot.beans;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.liblog.TLog;

import java.util.List;

public class DeviceMultiOtaInfo {

    private String deviceId;
    /**
     * Each section starts null and stays null unless set; toString prints null for any section
     * that is absent.
     */
    private NewVersionInfo newVersion;
    private UpgradingInfo upgrading;
    /**
     * Typed as LastedInfo, the same type UpgradingInfo uses for the version being installed.
     */
    private LastedInfo latestVersion;
    private FirmwareVersionInfo firmwareVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public FirmwareVersionInfo getFirmwareVersion() {
        return firmwareVersion;
    }

    public LastedInfo getLatestVersion() {
        return latestVersion;
    }

    public NewVersionInfo getNewVersion() {
        return newVersion;
    }

    public UpgradingInfo getUpgrading() {
        return upgrading;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirmwareVersion(FirmwareVersionInfo firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setLatestVersion(LastedInfo latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setNewVersion(NewVersionInfo newVersion) {
        this.newVersion = newVersion;
    }

    public void setUpgrading(UpgradingInfo upgrading) {
        this.upgrading = upgrading;
    }

    @NonNull
    @Override
    public String toString() {
        return "DeviceMultiOtaInfo{" +
                "deviceId='" + deviceId + '\'' +
                ", newVersion=" + newVersion +
                ", upgrading=" + upgrading +
                ", latestVersion=" + latestVersion +
                ", firmwareVersion=" + firmwareVersion +
                '}';
    }

    /**
     * Describes an offered upgrade: size, type, mode, time and release note as strings, the
     * partitions it covers, and pages whose maps carry per-page options.
     */
    public static class NewVersionInfo {
        private String packageSize;
        /**
         * Must be non-null before isContinueUpgrade is called, since that method loops over it
         * directly.
         */
        private List<OtaUpgradeInfo.Page> pages;
        private List<DeviceMultiOtaInfo.Partition> partitions;
        private String releaseNote;
        private String upgradeMode;
        private String upgradeType;
        private String versionTime;

        public String getPackageSize() {
            return packageSize;
        }

        public List<OtaUpgradeInfo.Page> getPages() {
            return pages;
        }

        public List<DeviceMultiOtaInfo.Partition> getPartitions() {
            return partitions;
        }

        public String getReleaseNote() {
            return releaseNote;
        }

        public String getUpgradeMode() {
            return upgradeMode;
        }

        public String getUpgradeType() {
            return upgradeType;
        }

        public String getVersionTime() {
            return versionTime;
        }

        /**
         * Returns true when some page's map holds an appOnceClickOtaEnable value that parses to 1,
         * but returns false as soon as a page with a null map is reached, even if an earlier page
         * already set the flag. Example: maps {"1"} then null give false; {"0"} then {"1"} give
         * true; {"abc"} then {"1"} log the parse error and still give true; an empty list gives
         * false.
         */
        public boolean isContinueUpgrade() {
            boolean once = false;
            for (OtaUpgradeInfo.Page page : pages) {
                if (page.getMap() != null) {
                    String appClickOtaEnable = page.getMap().get("appOnceClickOtaEnable");
                    if (!TextUtils.isEmpty(appClickOtaEnable)) {
                        // Once a page has produced 1 the later values are not parsed, but the loop
                        // keeps going, so a later null map can still turn the result to false.
                        if (!once) {
                            try {
                                // Only the integer 1 counts; values such as 2 or -1 parse but
                                // leave the flag false.
                                once = Integer.parseInt(appClickOtaEnable) == 1;
                            } catch (NumberFormatException e) {
                                // A non-numeric value is logged and skipped instead of ending the
                                // check.
                                TLog.e("DeviceMultiOtaInfo", "isContinueUpgrade: " + e.getMessage());
                            }
                        }
                    }
                } else {
                    return false;
                }
            }
            return once;
        }

        public void setPackageSize(String packageSize) {
            this.packageSize = packageSize;
        }

        public void setPages(List<OtaUpgradeInfo.Page> pages) {
            this.pages = pages;
        }

        public void setPartitions(List<DeviceMultiOtaInfo.Partition> partitions) {
            this.partitions = partitions;
        }

        public void setReleaseNote(String releaseNote) {
            this.releaseNote = releaseNote;
        }

        public void setUpgradeMode(String upgradeMode) {
            this.upgradeMode = upgradeMode;
        }

        public void setUpgradeType(String upgradeType) {
            this.upgradeType = upgradeType;
        }

        public void setVersionTime(String versionTime) {
            this.versionTime = versionTime;
        }

        @NonNull
        @Override
        public String toString() {
            return "NewVersionInfo{" +
                    "partitions=" + partitions +
                    ", packageSize='" + packageSize + '\'' +
                    ", releaseNote='" + releaseNote + '\'' +
                    ", upgradeType='" + upgradeType + '\'' +
                    ", upgradeMode='" + upgradeMode + '\'' +
                    ", versionTime='" + versionTime + '\'' +
                    ", pages=" + pages +
                    '}';
        }
    }

    /**
     * Describes an upgrade already under way: job id, product key, progress percentage, version
     * time, the job's Status and the version being installed.
     */
    public static class UpgradingInfo {

        private String jobId;
        private Status otaStatus;
        /**
         * Held as a string, so callers must parse it before using it as a number.
         */
        private String percentage;
        private String productKey;
        private LastedInfo upgradingVersion;
        private String versionTime;

        public String getJobId() {
            return jobId;
        }

        public Status getOtaStatus() {
            return otaStatus;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getProductKey() {
            return productKey;
        }

        public LastedInfo getUpgradingVersion() {
            return upgradingVersion;
        }

        public String getVersionTime() {
            return versionTime;
        }

        public void setJobId(String jobId) {
            this.jobId = jobId;
        }

        public void setOtaStatus(Status otaStatus) {
            this.otaStatus = otaStatus;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public void setUpgradingVersion(LastedInfo upgradingVersion) {
            this.upgradingVersion = upgradingVersion;
        }

        public void setVersionTime(String versionTime) {
            this.versionTime = versionTime;
        }

        @NonNull
        @Override
        public String toString() {
            return "UpgradingInfo{" +
                    "productKey='" + productKey + '\'' +
                    ", jobId='" + jobId + '\'' +
                    ", percentage='" + percentage + '\'' +
                    ", versionTime='" + versionTime + '\'' +
                    ", upgradingVersion=" + upgradingVersion +
                    ", otaStatus=" + otaStatus +
                    '}';
        }
    }


    /**
     * Version summary made of partitions, release note and version time; used both for the latest
     * version and for the version an upgrade is installing.
     */
    public static class LastedInfo {
        private List<Partition> partitions;
        private String releaseNote;
        private String versionTime;

        public List<Partition> getPartitions() {
            return partitions;
        }

        public String getReleaseNote() {
            return releaseNote;
        }

        public String getVersionTime() {
            return versionTime;
        }

        public void setPartitions(List<Partition> partitions) {
            this.partitions = partitions;
        }

        public void setReleaseNote(String releaseNote) {
            this.releaseNote = releaseNote;
        }

        public void setVersionTime(String versionTime) {
            this.versionTime = versionTime;
        }

        @NonNull
        @Override
        public String toString() {
            return "LastedInfo{" +
                    "partitions=" + partitions +
                    ", releaseNote='" + releaseNote + '\'' +
                    ", versionTime='" + versionTime + '\'' +
                    '}';
        }
    }


    /**
     * Has getters but no setters, so main and partitions stay null unless they are written
     * reflectively.
     */
    public static class FirmwareVersionInfo {
        private String main;
        private List<DeviceMultiOtaInfo.Partition> partitions;

        public String getMain() {
            return main;
        }

        public List<DeviceMultiOtaInfo.Partition> getPartitions() {
            return partitions;
        }
    }

    /**
     * One partition's name and version, stored under two alternative field pairs; each getter
     * prefers its own field and falls back to its partner when its own is null or empty.
     */
    public static class Partition {
        private String name;
        private String version;
        private String partitionVersion;
        private String partitionName;

        public String getName() {
            // Example: name "" and partitionName "wifi" return "wifi"; when both are empty the
            // partner's value comes back, which may be null.
            return TextUtils.isEmpty(name) ? partitionName : name;
        }

        public String getPartitionName() {
            // Mirrors getName, so the two name getters agree whenever exactly one of the pair is
            // non-empty and differ only when both are set.
            return TextUtils.isEmpty(partitionName) ? name : partitionName;
        }

        public String getPartitionVersion() {
            // Same fallback for versions: with version "1.2" and partitionVersion null, both
            // version getters return "1.2".
            return TextUtils.isEmpty(partitionVersion) ? version : partitionVersion;
        }

        public String getVersion() {
            return TextUtils.isEmpty(version) ? partitionVersion : version;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPartitionName(String partitionName) {
            this.partitionName = partitionName;
        }

        public void setPartitionVersion(String partitionVersion) {
            this.partitionVersion = partitionVersion;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints the raw fields rather than the fallback values, so a field shows as null here
            // even when its getter returns the partner.
            return "Partition{" +
                    "name='" + name + '\'' +
                    ", version='" + version + '\'' +
                    ", partitionVersion='" + partitionVersion + '\'' +
                    ", partitionName='" + partitionName + '\'' +
                    '}';
        }
    }
}
