/*
 * Holds a main version string and a list of per-partition name/version pairs. The constructor
 * fills both, and setters can replace them later. toString nests each Partition's own toString
 * through the list's toString.
 */
package com.ralsadex.bmreact.beans;

import java.util.List;

public class FirmwareVersion {
    //主版本信息 其他分区版本信息
    String main;
    /**
     * Stored exactly as passed in, not copied, and may be null.
     */
    List<Partition> partitions;

    public FirmwareVersion(String main, List<Partition> partitions) {
        this.main = main;
        this.partitions = partitions;
    }

    public String getMain() {
        return main;
    }

    public List<Partition> getPartitions() {
        return partitions;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setPartitions(List<Partition> partitions) {
        this.partitions = partitions;
    }

    @Override
    public String toString() {
        // The list prints through List.toString, for example: FirmwareVersion{main='1.0',
        // partitions=[Partition{partitionName='a', partitionVersion='2'}]}.
        return "FirmwareVersion{" +
                "main='" + main + '\'' +
                ", partitions=" + partitions +
                '}';
    }


    /**
     * A static nested class, so a Partition can be created without any FirmwareVersion instance.
     */
    public static class Partition{
        String partitionName;
        String partitionVersion;

        public Partition(String partitionName, String partitionVersion) {
            this.partitionName = partitionName;
            this.partitionVersion = partitionVersion;
        }

        public String getPartitionName() {
            return partitionName;
        }

        public String getPartitionVersion() {
            return partitionVersion;
        }

        public void setPartitionName(String partitionName) {
            this.partitionName = partitionName;
        }

        public void setPartitionVersion(String partitionVersion) {
            this.partitionVersion = partitionVersion;
        }

        @Override
        public String toString() {
            return "Partition{" +
                    "partitionName='" + partitionName + '\'' +
                    ", partitionVersion='" + partitionVersion + '\'' +
                    '}';
        }
    }

}
