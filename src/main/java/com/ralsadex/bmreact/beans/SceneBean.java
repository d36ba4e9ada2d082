/*
 * A Parcelable scene record made of seven strings, an execution status int, two boolean flags and
 * a string isShow. writeToParcel and the protected Parcel constructor move these eleven values in
 * one fixed order, and CREATOR lets Android rebuild instances through that constructor. toString
 * leaves out imageUrlRN3 and isShow.
 */
package com.ralsadex.bmreact.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class SceneBean implements Parcelable {

    private String   id;
    private String   weSceneId;
    private String   name;
    private String   content;
    private String   imageUrl;
    private String imageUrlRN3;
    private String   type;
    public static final String RECOMMEND = "recommend";
    public static final String CUSTOMER = "customer";
    /**
     * Starts at 0, but the Parcel constructor overwrites it with the parceled value.
     */
    private int    curExecuteStatus = 0;
    private boolean isEdit;
    private boolean isCheck;
    /**
     * Kept as a String rather than a boolean, and it is parceled with writeString/readString.
     */
    private String isShow;

    /**
     * A Parcel holds no field names, so reads must follow writeToParcel's order exactly. Swapping
     * two readString calls would quietly swap those two fields.
     */
    protected SceneBean(Parcel in) {
        id = in.readString();
        weSceneId = in.readString();
        name = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        imageUrlRN3 = in.readString();
        type = in.readString();
        curExecuteStatus = in.readInt();
        // Each boolean arrives as one byte, and any nonzero byte counts as true.
        isEdit = in.readByte() != 0;
        isCheck = in.readByte() != 0;
        isShow = in.readString();
    }

    /**
     * Android looks up this public static field named CREATOR to recreate SceneBean objects from a
     * Parcel.
     */
    public static final Creator<SceneBean> CREATOR = new Creator<SceneBean>() {
        @Override
        public SceneBean createFromParcel(Parcel in) {
            return new SceneBean(in);
        }

        @Override
        public SceneBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new SceneBean[size];
        }
    };

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public String getContent() {
        return content;
    }

    public int getCurExecuteStatus() {
        return curExecuteStatus;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageUrlRN3() {
        return imageUrlRN3;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getWeSceneId() {
        return weSceneId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurExecuteStatus(int curExecuteStatus) {
        this.curExecuteStatus = curExecuteStatus;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageUrlRN3(String imageUrlRN3) {
        this.imageUrlRN3 = imageUrlRN3;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeSceneId(String weSceneId) {
        this.weSceneId = weSceneId;
    }



    @NonNull
    @Override
    public String toString() {
        // imageUrlRN3 and isShow are not printed.
        return "SceneBean{" +
                "id='" + id + '\'' +
                ", weSceneId='" + weSceneId + '\'' +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", type='" + type + '\'' +
                ", curExecuteStatus=" + curExecuteStatus +
                ", isEdit=" + isEdit +
                ", isCheck=" + isCheck +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(weSceneId);
        parcel.writeString(name);
        parcel.writeString(content);
        parcel.writeString(imageUrl);
        parcel.writeString(imageUrlRN3);
        parcel.writeString(type);
        parcel.writeInt(curExecuteStatus);
        // Each boolean is written as byte 1 or 0, which the constructor reads back with != 0.
        parcel.writeByte((byte) (isEdit ? 1 : 0));
        parcel.writeByte((byte) (isCheck ? 1 : 0));
        // Written last, matching the last read in the Parcel constructor.
        parcel.writeString(isShow);
    }
    
}
