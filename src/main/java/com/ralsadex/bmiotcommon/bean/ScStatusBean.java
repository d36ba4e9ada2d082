/*
 * Holds a status code and a locked time as Strings, readable both through the public fields and
 * through the accessors.
 */
package com.ralsadex.bmiotcommon.bean;

public class ScStatusBean {

    private static final String LOCKED = "1";
    private static final String UN_LOCKED = "0";

    public String status;
    public String lockedTime;

    public String getLockedTime() {
        return lockedTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * True only for status "1"; null, "0" or anything else reads as not locked.
     */
    public boolean isLocked() {
        return LOCKED.equals(status);
    }

    public void setLockedTime(String lockedTime) {
        this.lockedTime = lockedTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
