/*
 * Parcelable pair of a network SSID and BSSID. Only these two strings are parcelled, SSID first,
 * and getBSSID may shorten the BSSID it returns.
 */
package com.ralsadex.libsoftap.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class SSIDBean implements Parcelable {
    private String SSID;
    private String BSSID;
    /**
     * Used as the split regex in getBSSID; it is not parcelled, so each instance starts with ":".
     */
    private String SPLIT = ":";

    public SSIDBean() {
    }

    private SSIDBean(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<SSIDBean> CREATOR = new Creator<SSIDBean>() {
        @Override
        public SSIDBean createFromParcel(Parcel in) {
            return new SSIDBean(in);
        }

        @Override
        public SSIDBean[] newArray(int size) {
            return new SSIDBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For a six-part colon-separated BSSID, returns the last three parts uppercased and joined;
     * for example "aa:bb:cc:dd:ee:ff" gives "DDEEFF". Any other non-empty value comes back
     * unchanged and not uppercased, and null or empty gives "".
     */
    public String getBSSID() {
        if (!TextUtils.isEmpty(BSSID)) {
            if (BSSID.contains(SPLIT)) {
                String arr[] = BSSID.toUpperCase().split(SPLIT);
                if (arr.length == 6) {
                    return arr[3] + arr[4] + arr[5];
                }
            }
            return BSSID;
        }
        return "";
    }

    public String getSSID() {
        return SSID;
    }

    public void readFromParcel(Parcel in) {
        SSID = in.readString();
        BSSID = in.readString();
    }

    public void setBSSID(String BSSID) {
        this.BSSID = BSSID;
    }

    public void setSSID(String SSID) {
        this.SSID = SSID;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SSID);
        dest.writeString(BSSID);
    }
}
