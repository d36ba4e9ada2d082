/*
 * Describes one medal: its name and copy text, an unlock status and time, a position number, and
 * several picture and page URLs. The class is Parcelable. Its only constructor reads a Parcel, and
 * writeToParcel must emit the twelve fields in the exact order that constructor reads them.
 */
package com.ralsadex.bmcomm.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberMedalBean implements Parcelable {


    /**
     * Fields are read strictly in sequence with no tags, so this list and writeToParcel must stay
     * in lockstep. For example, inserting a string before unlockStatus would make readInt consume
     * string data and shift every later field.
     */
    protected MemberMedalBean(Parcel in) {
        medalCopy = in.readString();
        // unlockStatus and medalPositionSequence are the only ints, second and ninth in the
        // sequence; the other ten fields are strings.
        unlockStatus = in.readInt();
        unlockTime = in.readString();
        medalName = in.readString();
        staticPictureUrl = in.readString();
        pictureUrlDetail = in.readString();
        medalDetailUrl = in.readString();
        backgroundUrl = in.readString();
        medalPositionSequence = in.readInt();
        staticPictureUrlTwo = in.readString();
        gainedPictureUrl = in.readString();
        noGainPictureUrl = in.readString();
    }

    /**
     * Android finds this field by name, and createFromParcel delegates to the protected
     * constructor, which the nested anonymous class can reach.
     */
    public static final Creator<MemberMedalBean> CREATOR = new Creator<MemberMedalBean>() {
        @Override
        public MemberMedalBean createFromParcel(Parcel in) {
            return new MemberMedalBean(in);
        }

        @Override
        public MemberMedalBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new MemberMedalBean[size];
        }
    };

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public String getGainedPictureUrl() {
        return gainedPictureUrl;
    }

    public void setGainedPictureUrl(String gainedPictureUrl) {
        this.gainedPictureUrl = gainedPictureUrl;
    }

    public String getMedalCopy() {
        return medalCopy;
    }

    public void setMedalCopy(String medalCopy) {
        this.medalCopy = medalCopy;
    }

    public String getMedalDetailUrl() {
        return medalDetailUrl;
    }

    public void setMedalDetailUrl(String medalDetailUrl) {
        this.medalDetailUrl = medalDetailUrl;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public int getMedalPositionSequence() {
        return medalPositionSequence;
    }

    public void setMedalPositionSequence(int medalPositionSequence) {
        this.medalPositionSequence = medalPositionSequence;
    }

    public String getNoGainPictureUrl() {
        return noGainPictureUrl;
    }

    public void setNoGainPictureUrl(String noGainPictureUrl) {
        this.noGainPictureUrl = noGainPictureUrl;
    }

    public String getPictureUrlDetail() {
        return pictureUrlDetail;
    }

    public void setPictureUrlDetail(String pictureUrlDetail) {
        this.pictureUrlDetail = pictureUrlDetail;
    }

    public String getStaticPictureUrl() {
        return staticPictureUrl;
    }

    public void setStaticPictureUrl(String staticPictureUrl) {
        this.staticPictureUrl = staticPictureUrl;
    }

    public String getStaticPictureUrlTwo() {
        return staticPictureUrlTwo;
    }

    public void setStaticPictureUrlTwo(String staticPictureUrlTwo) {
        this.staticPictureUrlTwo = staticPictureUrlTwo;
    }

    /**
     * This is an int, so it reads as 0 until a status is set.
     */
    public int getUnlockStatus() {
        return unlockStatus;
    }

    public void setUnlockStatus(int unlockStatus) {
        this.unlockStatus = unlockStatus;
    }

    public String getUnlockTime() {
        return unlockTime;
    }

    public void setUnlockTime(String unlockTime) {
        this.unlockTime = unlockTime;
    }

    /**
     * The fields are declared after the methods. Their declaration order does not matter; only the
     * read and write order does.
     */
    private String medalCopy;

    private int unlockStatus;

    private String unlockTime;

    private String medalName;

    private String staticPictureUrl;

    private String pictureUrlDetail;

    private String medalDetailUrl;

    private String backgroundUrl;

    private int medalPositionSequence;

    private String staticPictureUrlTwo;

    private String gainedPictureUrl;

    private String noGainPictureUrl;

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the same twelve fields in the same order the Parcel constructor reads them.
        parcel.writeString(medalCopy);
        parcel.writeInt(unlockStatus);
        parcel.writeString(unlockTime);
        parcel.writeString(medalName);
        parcel.writeString(staticPictureUrl);
        parcel.writeString(pictureUrlDetail);
        parcel.writeString(medalDetailUrl);
        parcel.writeString(backgroundUrl);
        parcel.writeInt(medalPositionSequence);
        parcel.writeString(staticPictureUrlTwo);
        parcel.writeString(gainedPictureUrl);
        parcel.writeString(noGainPictureUrl);
    }
}
