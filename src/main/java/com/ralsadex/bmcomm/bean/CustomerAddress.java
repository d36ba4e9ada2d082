/*
 * A delivery address record that moves between screens as a Parcelable and is also listed inside
 * DeliveryAddress. Its tag is stored in one of two forms chosen by dataFromType. For
 * TYPE_DATA_USER it is the display text itself; otherwise it is a code "1", "2" or "3", which
 * setTag maps from a label and getTagText maps back. Both methods read dataFromType at call time,
 * so setDataFromType should come before setTag, and changing it later changes how the stored tag
 * is read. The parcel layout is twenty-four strings followed by one int.
 */
package com.ralsadex.bmcomm.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class CustomerAddress implements Parcelable {

    //数据来源
    public static final int TYPE_DATA_IOT = 0;
    /**
     * dataFromType starts at 0, the IOT value, so a new instance converts between codes and labels
     * until this value is set.
     */
    public static final int TYPE_DATA_USER = 1;

    //标签值 tag
    public static final String TAG_FAMILY = "1";
    public static final String TAG_COMPANY = "2";
    public static final String TAG_SCHOOL = "3";
    /**
     * Codes and labels pair by position: "1" with 家, "2" with 公司 and "3" with 学校. setTag and
     * getTagText rely on these pairs matching in both directions.
     */
    public static final String TAG_FAMILY_TEXT = "家";
    public static final String TAG_COMPANY_TEXT = "公司";
    public static final String TAG_SCHOOL_TEXT = "学校";
    private String uuid;
    private String delFlag;
    private String opeTime;
    private String oper;
    private String address;
    private String alias;
    private String city;
    private String consignee;
    private String customerUuid;
    /**
     * Kept as a string; isDefault() treats only exactly "1" as true.
     */
    private String isDefault;
    private String mobile;
    private String province;
    private String region;
    private String telephone;
    private String zipcode;
    private String community;
    private String email;
    private String area;
    private String street;
    private String tag;
    private String provinceName;
    private String cityName;
    private String regionName;
    private String streetName;
    /**
     * Decides which form tag is stored in; it is also the last value in the parcel layout.
     */
    private int dataFromType;

    /**
     * Leaves every string null and dataFromType at 0, so tags are converted. It must be declared
     * explicitly because the Parcel constructor removes the implicit one.
     */
    public CustomerAddress() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. tag is assigned directly rather
     * than through setTag, so it crosses the parcel unchanged even though dataFromType is read
     * only afterwards.
     */
    protected CustomerAddress(Parcel in) {
        uuid = in.readString();
        delFlag = in.readString();
        opeTime = in.readString();
        oper = in.readString();
        address = in.readString();
        alias = in.readString();
        city = in.readString();
        consignee = in.readString();
        customerUuid = in.readString();
        isDefault = in.readString();
        mobile = in.readString();
        province = in.readString();
        region = in.readString();
        telephone = in.readString();
        zipcode = in.readString();
        community = in.readString();
        email = in.readString();
        area = in.readString();
        street = in.readString();
        tag = in.readString();
        provinceName = in.readString();
        cityName = in.readString();
        regionName = in.readString();
        streetName = in.readString();
        dataFromType = in.readInt();
    }

    public static final Creator<CustomerAddress> CREATOR = new Creator<CustomerAddress>() {
        @Override
        public CustomerAddress createFromParcel(Parcel in) {
            return new CustomerAddress(in);
        }

        @Override
        public CustomerAddress[] newArray(int size) {
            return new CustomerAddress[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public String getAlias() {
        return alias;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCommunity() {
        return community;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public int getDataFromType() {
        return dataFromType;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getEmail() {
        return email;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public String getOper() {
        return oper;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getTag() {
        return tag;
    }

    /**
     * For user addresses the stored tag is already the label and is returned as is. Otherwise a
     * code becomes its label, so "2" gives "公司". Any other value, including null or free text,
     * passes through unchanged.
     */
    public String getTagText() {
        String tagText = tag;

        // This check must come first; without it, a user label that happens to be "1" would be
        // shown as "家".
        if (dataFromType == TYPE_DATA_USER) {
            return tagText;
        }

        if (TextUtils.equals(tagText, TAG_FAMILY)) {
            tagText = CustomerAddress.TAG_FAMILY_TEXT;
        } else if (TextUtils.equals(tagText, TAG_COMPANY)) {
            tagText = CustomerAddress.TAG_COMPANY_TEXT;
        } else if (TextUtils.equals(tagText, TAG_SCHOOL)) {
             tagText = CustomerAddress.TAG_SCHOOL_TEXT;
        }
        return tagText;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Uses TextUtils.equals, so null or any text other than exactly "1", such as "true" or " 1",
     * gives false.
     */
    public boolean isDefault() {
        return TextUtils.equals(isDefault, "1");
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCustomerUuid(String consumerUuid) {
        this.customerUuid = consumerUuid;
    }

    /**
     * setTag reads this value when it runs, so set it first. Changing it later does not convert a
     * tag that is already stored; it only changes how getTagText reads that tag.
     */
    public void setDataFromType(int dataFromType) {
        this.dataFromType = dataFromType;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * 数据来自用户 tag 就是显示的文字，iot是值
     */
    public void setTag(String tag) {
        // With dataFromType 0, setTag("学校") stores "3", while setTag("Office") is stored
        // unchanged. With TYPE_DATA_USER, setTag("学校") stores "学校" as given.
        if (dataFromType == TYPE_DATA_USER) {
            this.tag = tag;
            return;
        }
        // The literals "1", "2" and "3" here repeat TAG_FAMILY, TAG_COMPANY and TAG_SCHOOL.
        // Changing a code means changing both places, or getTagText will stop mapping it back.
        if (TextUtils.equals(TAG_FAMILY_TEXT, tag)) {
            this.tag = "1";
        } else if (TextUtils.equals(TAG_COMPANY_TEXT, tag)) {
            this.tag = "2";
        }else if (TextUtils.equals(TAG_SCHOOL_TEXT, tag)) {
            this.tag = "3";
        } else {
            this.tag = tag;
        }
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    /**
     * Lists each string field but not dataFromType, so two records that differ only in their
     * source print the same.
     */
    @Override
    public String toString() {
        return "CustomerAddress{" +
                ", uuid='" + uuid + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", opeTime='" + opeTime + '\'' +
                ", oper='" + oper + '\'' +
                ", address='" + address + '\'' +
                ", alias='" + alias + '\'' +
                ", city='" + city + '\'' +
                ", consignee='" + consignee + '\'' +
                ", customerUuid='" + customerUuid + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", mobile='" + mobile + '\'' +
                ", province='" + province + '\'' +
                ", region='" + region + '\'' +
                ", telephone='" + telephone + '\'' +
                ", zipcode='" + zipcode + '\'' +
                ", community='" + community + '\'' +
                ", email='" + email + '\'' +
                ", area='" + area + '\'' +
                ", street='" + street + '\'' +
                ", tag='" + tag + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityName='" + cityName + '\'' +
                ", regionName='" + regionName + '\'' +
                ", streetName='" + streetName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel contract: the Parcel constructor must read the same twenty-four
        // strings and then the int at the same positions, or every later value shifts.
        parcel.writeString(uuid);
        parcel.writeString(delFlag);
        parcel.writeString(opeTime);
        parcel.writeString(oper);
        parcel.writeString(address);
        parcel.writeString(alias);
        parcel.writeString(city);
        parcel.writeString(consignee);
        parcel.writeString(customerUuid);
        parcel.writeString(isDefault);
        parcel.writeString(mobile);
        parcel.writeString(province);
        parcel.writeString(region);
        parcel.writeString(telephone);
        parcel.writeString(zipcode);
        parcel.writeString(community);
        parcel.writeString(email);
        parcel.writeString(area);
        parcel.writeString(street);
        parcel.writeString(tag);
        parcel.writeString(provinceName);
        parcel.writeString(cityName);
        parcel.writeString(regionName);
        parcel.writeString(streetName);
        parcel.writeInt(dataFromType);
    }
}
