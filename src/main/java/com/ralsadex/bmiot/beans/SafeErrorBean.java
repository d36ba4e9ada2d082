/*
 * Holds an error count and the time of the last error, both kept as strings, in a plain mutable
 * holder with no parsing or checks.
 */
package com.ralsadex.bmiot.beans;

public class SafeErrorBean {
    private String errorCount;

    public String getErrorCount() {
        return this.errorCount;
    }

    public String getLastErrorTime() {
        return this.lastErrorTime;
    }

    public void setErrorCount(String errorCount) {
        this.errorCount = errorCount;
    }

    public void setLastErrorTime(String lastErrorTime) {
        this.lastErrorTime = lastErrorTime;
    }

    private String lastErrorTime;

}
