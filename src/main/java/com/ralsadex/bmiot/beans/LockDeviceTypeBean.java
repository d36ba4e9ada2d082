/*
 * Pairs a lock type number with a pk string in a plain mutable holder. lockType defaults to 0 and
 * pk to null until set.
 */
package com.ralsadex.bmiot.beans;

public class LockDeviceTypeBean {

    private int lockType;
    private String pk;

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public String getPk() {
        return pk;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }
}
