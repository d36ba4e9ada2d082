/*
 * Read-only view of a push message, every field returned as a String, that implementers must also
 * make Parcelable.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcelable;

public interface IPushInfo extends Parcelable {

    String getBundlePath();
    String getModuleName();
    String getDeviceId();
    String getRequirementCode();
    String getExpire();
    String getMergeTimes();
    String getPriority();
    String getTopic();
    String getData();
    String getMsgTime();
}
