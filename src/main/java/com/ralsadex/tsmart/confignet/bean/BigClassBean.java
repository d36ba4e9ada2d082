/*
 * Parcelable category holding a display name, an id, a list of SmallClassBean and a selected flag.
 * writeToParcel and the Parcel constructor read and write by position (name, id, list, selected
 * byte), so the two must change together.
 */
package com.ralsadex.tsmart.confignet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class BigClassBean implements Parcelable {

    /**
     * 展示用的大类名称
     */
    private String bigClassName;
    private String bigClassId;

    private List<SmallClassBean> smallClassInfos;
    private boolean select;

    public BigClassBean() {
    }

    /**
     * The list is created fresh before readList fills it, so an unparcelled bean never has a null
     * smallClassInfos. SmallClassBean's class loader lets readList rebuild the elements.
     */
    protected BigClassBean(Parcel in) {
        bigClassName = in.readString();
        bigClassId = in.readString();
        smallClassInfos = new ArrayList<>();
        in.readList(smallClassInfos, SmallClassBean.class.getClassLoader());
        select = in.readByte() != 0;
    }

    public static final Creator<BigClassBean> CREATOR = new Creator<BigClassBean>() {
        @Override
        public BigClassBean createFromParcel(Parcel in) {
            return new BigClassBean(in);
        }

        @Override
        public BigClassBean[] newArray(int size) {
            return new BigClassBean[size];
        }
    };

    public String getBigClassName() {
        return bigClassName;
    }

    public List<SmallClassBean> getSmallClassInfos() {
        return smallClassInfos;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBigClassName(String bigClassName) {
        this.bigClassName = bigClassName;
    }

    public String getBigClassId() {
        return bigClassId;
    }

    public void setBigClassId(String bigClassId) {
        this.bigClassId = bigClassId;
    }

    public void setSmallClassInfos(List<SmallClassBean> smallClassInfos) {
        this.smallClassInfos = smallClassInfos;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bigClassName);
        dest.writeString(bigClassId);
        dest.writeList(smallClassInfos);
        // select travels as a single byte, 1 for true and 0 for false. When read back, any
        // non-zero byte counts as true.
        dest.writeByte(select ? (byte) 1 : (byte) 0);
    }
}
