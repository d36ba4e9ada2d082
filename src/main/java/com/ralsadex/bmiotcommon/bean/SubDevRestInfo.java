/*
 * A plain data holder of seventeen String and three int values describing a sub-device, which
 * travels between Android components inside a Parcel. Values arrive either through the setters
 * after the no-argument constructor, or through CREATOR, which rebuilds an instance with the
 * Parcel constructor. writeToParcel is the reverse path. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order, because a Parcel stores values by position, not
 * by name.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SubDevRestInfo implements Parcelable {
    private String bgColor;
    private String categoryCode;
    private String categoryName;
    private String childDevIcon;
    private String deviceName;
    /**
     * deviceType, dmcParentid and infraredResetSupported are ints, so an unset value is 0 rather
     * than null, unlike the String fields.
     */
    private int deviceType;
    private int dmcParentid;
    private String explainBtText;
    private String explainIcon;
    private String mallIcon;
    private String resetBtText;
    private String resetContent1;
    private String resetContent2;
    private String resetIcon;
    private String scenarioIcon;
    private String smallDmcCode;
    private String smallDmcName;
    private String successIcon;
    private String typeName;
    /**
     * Declared last and also written and read last, after typeName. The three ints sit at
     * positions 6, 7 and 20 of the parcel sequence.
     */
    private int infraredResetSupported;

    /**
     * Leaves every String null and every int 0 until the setters fill them. writeToParcel still
     * works with those nulls, since Parcel.writeString accepts null and readString gives it back.
     */
    public SubDevRestInfo() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them: five strings, two ints,
     * twelve strings, then one int. Moving a single read shifts every later value. For example,
     * swapping the deviceType and dmcParentid reads would give each field the other's number
     * without any error.
     */
    protected SubDevRestInfo(Parcel in) {
        bgColor = in.readString();
        categoryCode = in.readString();
        categoryName = in.readString();
        childDevIcon = in.readString();
        deviceName = in.readString();
        deviceType = in.readInt();
        dmcParentid = in.readInt();
        explainBtText = in.readString();
        explainIcon = in.readString();
        mallIcon = in.readString();
        resetBtText = in.readString();
        resetContent1 = in.readString();
        resetContent2 = in.readString();
        resetIcon = in.readString();
        scenarioIcon = in.readString();
        smallDmcCode = in.readString();
        smallDmcName = in.readString();
        successIcon = in.readString();
        typeName = in.readString();
        infraredResetSupported = in.readInt();
    }

    /**
     * Android finds this public static final field by the name CREATOR when unmarshalling.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls of the requested size.
     */
    public static final Creator<SubDevRestInfo> CREATOR = new Creator<SubDevRestInfo>() {
        @Override
        public SubDevRestInfo createFromParcel(Parcel in) {
            return new SubDevRestInfo(in);
        }

        @Override
        public SubDevRestInfo[] newArray(int size) {
            return new SubDevRestInfo[size];
        }
    };

    public String getBgColor() {
        return bgColor;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChildDevIcon() {
        return childDevIcon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDmcParentid() {
        return dmcParentid;
    }

    public String getExplainBtText() {
        return explainBtText;
    }

    public String getExplainIcon() {
        return explainIcon;
    }

    public int getInfraredResetSupported() {
        return infraredResetSupported;
    }

    public String getMallIcon() {
        return mallIcon;
    }

    public String getResetBtText() {
        return resetBtText;
    }

    public String getResetContent1() {
        return resetContent1;
    }

    public String getResetContent2() {
        return resetContent2;
    }

    public String getResetIcon() {
        return resetIcon;
    }

    public String getScenarioIcon() {
        return scenarioIcon;
    }

    public String getSmallDmcCode() {
        return smallDmcCode;
    }

    public String getSmallDmcName() {
        return smallDmcName;
    }

    public String getSuccessIcon() {
        return successIcon;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChildDevIcon(String childDevIcon) {
        this.childDevIcon = childDevIcon;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDmcParentid(int dmcParentid) {
        this.dmcParentid = dmcParentid;
    }

    public void setExplainBtText(String explainBtText) {
        this.explainBtText = explainBtText;
    }

    public void setExplainIcon(String explainIcon) {
        this.explainIcon = explainIcon;
    }

    public void setInfraredResetSupported(int infraredResetSupported) {
        this.infraredResetSupported = infraredResetSupported;
    }

    public void setMallIcon(String mallIcon) {
        this.mallIcon = mallIcon;
    }

    public void setResetBtText(String resetBtText) {
        this.resetBtText = resetBtText;
    }

    public void setResetContent1(String resetContent1) {
        this.resetContent1 = resetContent1;
    }

    public void setResetContent2(String resetContent2) {
        this.resetContent2 = resetContent2;
    }

    public void setResetIcon(String resetIcon) {
        this.resetIcon = resetIcon;
    }

    public void setScenarioIcon(String scenarioIcon) {
        this.scenarioIcon = scenarioIcon;
    }

    public void setSmallDmcCode(String smallDmcCode) {
        this.smallDmcCode = smallDmcCode;
    }

    public void setSmallDmcName(String smallDmcName) {
        this.smallDmcName = smallDmcName;
    }

    public void setSuccessIcon(String successIcon) {
        this.successIcon = successIcon;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        // 0 reports that no field holds a file descriptor, which holds here since every field is a
        // String or an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bgColor);
        dest.writeString(categoryCode);
        dest.writeString(categoryName);
        dest.writeString(childDevIcon);
        dest.writeString(deviceName);
        dest.writeInt(deviceType);
        dest.writeInt(dmcParentid);
        dest.writeString(explainBtText);
        dest.writeString(explainIcon);
        dest.writeString(mallIcon);
        dest.writeString(resetBtText);
        dest.writeString(resetContent1);
        dest.writeString(resetContent2);
        dest.writeString(resetIcon);
        dest.writeString(scenarioIcon);
        dest.writeString(smallDmcCode);
        dest.writeString(smallDmcName);
        dest.writeString(successIcon);
        dest.writeString(typeName);
        dest.writeInt(infraredResetSupported);
    }
}
