/*
 * Holds a user's userId, phone, headUrl, nickName, an AddressBean and a string flag, and carries
 * them through a Parcel. The flag stays as text, and hasSc turns it into a boolean by comparing it
 * with HAS_SC. Parcel reading and writing follow one fixed order, which differs from the field
 * declaration order.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBean implements Parcelable {
    public static final String HAS_SC = "1";
    private static final String NO_SC = "0";
    private AddressBean address;
    private String haveSC;
    private String headUrl;
    private String nickName;
    private String phone;
    private String userId;

    public UserInfoBean() {
    }

    /**
     * Reads userId, phone, headUrl, nickName, haveSC and then address, the same sequence
     * writeToParcel uses. readParcelable is given AddressBean's class loader so the nested object
     * can be rebuilt, and it yields null when null was written.
     */
    protected UserInfoBean(Parcel in) {
        userId = in.readString();
        phone = in.readString();
        headUrl = in.readString();
        nickName = in.readString();
        haveSC = in.readString();
        address = in.readParcelable(AddressBean.class.getClassLoader());
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    public AddressBean getAddress() {
        return address;
    }

    public String getHaveSC() {
        return haveSC;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserId() {
        return userId;
    }

    public boolean hasSc() {
        // Calling equals on the constant makes a null haveSC give false instead of throwing. "1"
        // gives true, while "0" or any other text gives false.
        return HAS_SC.equals(this.haveSC);
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setHaveSC(String haveSC) {
        this.haveSC = haveSC;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    @Override
    public String toString() {
        return "UserInfoBean{" +
                "userId='" + userId + '\'' +
                ", phone='" + phone + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", haveSC='" + haveSC + '\'' +
                ", address=" + address +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(phone);
        dest.writeString(headUrl);
        dest.writeString(nickName);
        dest.writeString(haveSC);
        // writeParcelable passes flags on to the nested AddressBean and writes a null marker when
        // address is null, which the Parcel constructor reads back as null.
        dest.writeParcelable(address, flags);
    }
}
