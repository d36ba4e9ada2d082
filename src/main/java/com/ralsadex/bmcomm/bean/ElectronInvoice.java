/*
 * Carries an electronic invoice's title, code, electron_code and mobile on top of the shared
 * invoice fields. Gson fills it from JSON through the SerializedName keys, and it is also
 * Parcelable. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order: check, uuid, then the four strings.
 */
package com.ralsadex.bmcomm.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ElectronInvoice extends InvoiceBean implements Parcelable {
    @SerializedName("titleContent")
    private String titleContent;
    @SerializedName("code")
    private String code;
    @SerializedName("electron_code")
    private String electron_code;
    @SerializedName("mobile")
    private String mobile;

    public ElectronInvoice() {
    }

    /**
     * Reads back exactly what writeToParcel wrote. Adding, removing or reordering a field on one
     * side and not the other shifts every later value into the wrong field.
     */
    protected ElectronInvoice(Parcel in) {
        // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel writes for
        // check.
        this.check = in.readByte() != 0;
        uuid = in.readString();
        titleContent = in.readString();
        code = in.readString();
        electron_code = in.readString();
        mobile = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel and to
     * allocate typed arrays.
     */
    public static final Creator<ElectronInvoice> CREATOR = new Creator<ElectronInvoice>() {
        @Override
        public ElectronInvoice createFromParcel(Parcel in) {
            return new ElectronInvoice(in);
        }

        @Override
        public ElectronInvoice[] newArray(int size) {
            return new ElectronInvoice[size];
        }
    };

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getElectron_code() {
        return electron_code;
    }

    public void setElectron_code(String electron_code) {
        this.electron_code = electron_code;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.check ? 1 : 0));
        dest.writeString(this.uuid);
        dest.writeString(this.titleContent);
        dest.writeString(this.code);
        dest.writeString(this.electron_code);
        dest.writeString(this.mobile);
    }
}
