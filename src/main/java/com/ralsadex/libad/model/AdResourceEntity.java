/*
 * Describes one ad resource in three forms at once: a Room row in the default-resource table keyed
 * by rId, a Gson target whose server JSON keys differ from the field names, and a Parcelable.
 * Parcelling writes the fields in a fixed sequence in writeToParcel and reads them back in that
 * same sequence in the Parcel constructor, reached through CREATOR. playNum is kept out of the
 * table and out of the parcel, so it lives only in the in-memory object.
 */
package com.ralsadex.libad.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;
import com.ralsadex.libad.utils.AdConst;

/**
 * @ Description: 广告资源 defaultResource resource
 */
@Keep
@Entity(tableName = AdConst.TB_DEFAULT_RESOURCE_NAME)
public class AdResourceEntity extends BaseRoomEntity {
    /**
     * groupId and groupCode carry no SerializedName, so Gson matches them by field name, while
     * their column names come from AdConst.
     */
    @ColumnInfo(name = AdConst.TB_PROPERTY_GROUP_ID)
    private long groupId;
    @ColumnInfo(name = AdConst.TB_PROPERTY_GROUP_CODE)
    private String groupCode;
    /**
     * JSON "locationId" maps to frameId and is stored under the frame id column, so the server's
     * location is the frame here.
     */
    @SerializedName("locationId")
    @ColumnInfo(name = AdConst.TB_PROPERTY_FRAME_ID)
    private long frameId;
    /**
     * Unlike most columns, this column name is a literal rather than an AdConst constant, so
     * renaming it in AdConst has no effect here.
     */
    @SerializedName("locationName")
    @ColumnInfo(name = "frame_name")
    private String frameName;
    /**
     * The server's "locationFrameId" is stored as the frame's index within its group, not as an
     * id.
     */
    @SerializedName("locationFrameId")
    @ColumnInfo(name = AdConst.TB_PROPERTY_FRAME_INDEX)
    private int frameIndex;
    // rId
    @SerializedName("rId")
    @ColumnInfo(name = AdConst.TB_PROPERTY_RESOURCE_ID)
    @PrimaryKey
    @NonNull
    private String rId;
    // 广告标题
    @SerializedName("adTitle")
    @ColumnInfo(name = "resource_title")
    private String title;
    // 图片链接
    @SerializedName("adPicUrl")
    @ColumnInfo(name = AdConst.TB_PROPERTY_IMG_URL)
    private String imgUrl;
    // 本地链接
    @ColumnInfo(name = AdConst.TB_PROPERTY_LOCAL_PATH)
    private String localPath;
    // 广告链接类型
    @SerializedName("adUrlType")
    @ColumnInfo(name = AdConst.TB_PROPERTY_LINK_TYPE)
    private int linkType;
    // 广告链接地址
    @SerializedName("adLinkUrl")
    @ColumnInfo(name = AdConst.TB_PROPERTY_LINK_URL)
    private String linkUrl;
    // 广告关联小程序ID
    @SerializedName("adMiniAppId")
    @ColumnInfo(name = AdConst.TB_PROPERTY_MINI_ID)
    private String miniAppId;
    // 文件MD5
    @SerializedName("adKey")
    @ColumnInfo(name = "file_md5")
    private String fileMd5;
    /**
     * depId and depName map one to one onto JSON keys and literal column names.
     */
    @SerializedName("depId")
    @ColumnInfo(name = "dep_id")
    private long depId;
    @SerializedName("depName")
    @ColumnInfo(name = "dep_name")
    private String depName;
    // 播放次数
    @Ignore
    private int playNum;

    /**
     * Room and Gson use this constructor; rId stays null until set, but it must be non-null before
     * the row is stored because it is the NonNull primary key.
     */
    public AdResourceEntity(){

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (long, String, long, String,
     * int, then rId and the rest); changing either side alone shifts every later value. playNum is
     * not read, so it comes back as 0.
     */
    protected AdResourceEntity(Parcel in) {
        groupId = in.readLong();
        groupCode = in.readString();
        frameId = in.readLong();
        frameName = in.readString();
        frameIndex = in.readInt();
        rId = in.readString();
        title = in.readString();
        imgUrl = in.readString();
        localPath = in.readString();
        linkType = in.readInt();
        linkUrl = in.readString();
        miniAppId = in.readString();
        fileMd5 = in.readString();
        depId = in.readLong();
        depName = in.readString();
    }

    /**
     * The Parcelable contract requires this static CREATOR; it builds instances through the Parcel
     * constructor and sizes arrays for batch unparcelling.
     */
    public static final Creator<AdResourceEntity> CREATOR = new Creator<AdResourceEntity>() {
        @Override
        public AdResourceEntity createFromParcel(Parcel in) {
            return new AdResourceEntity(in);
        }

        @Override
        public AdResourceEntity[] newArray(int size) {
            return new AdResourceEntity[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getDepId() {
        return depId;
    }

    public String getDepName() {
        return depName;
    }

    public String getFileMd5() {
        return fileMd5;
    }

    public long getFrameId() {
        return frameId;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public String getFrameName() {
        return frameName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMiniAppId() {
        return miniAppId;
    }

    public int getPlayNum() {
        return playNum;
    }

    public String getRId() {
        return rId;
    }

    public String getTitle() {
        return title;
    }

    public void setDepId(long depId) {
        this.depId = depId;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public void setFileMd5(String fileMd5) {
        this.fileMd5 = fileMd5;
    }

    public void setFrameId(long frameId) {
        this.frameId = frameId;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public void setFrameName(String frameName) {
        this.frameName = frameName;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMiniAppId(String miniAppId) {
        this.miniAppId = miniAppId;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setRId(String rId) {
        this.rId = rId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Lists every persisted field but omits playNum; the "AdDefaultEntity" label is kept as
     * written.
     */
    @Override
    public String toString() {
        return "AdDefaultEntity{" +
                "groupId=" + groupId +
                ", groupCode='" + groupCode + '\'' +
                ", frameId=" + frameId +
                ", frameName='" + frameName + '\'' +
                ", frameIndex=" + frameIndex +
                ", rId='" + rId + '\'' +
                ", title='" + title + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", localPath='" + localPath + '\'' +
                ", linkType=" + linkType +
                ", linkUrl='" + linkUrl + '\'' +
                ", miniAppId='" + miniAppId + '\'' +
                ", fileMd5='" + fileMd5 + '\'' +
                ", depId=" + depId +
                ", depName='" + depName + '\'' +
                '}';
    }

    /**
     * Must stay in step with the Parcel constructor: the same fields, the same types, the same
     * order. Adding a field means adding it at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupCode);
        dest.writeLong(frameId);
        dest.writeString(frameName);
        dest.writeInt(frameIndex);
        dest.writeString(rId);
        dest.writeString(title);
        dest.writeString(imgUrl);
        dest.writeString(localPath);
        dest.writeInt(linkType);
        dest.writeString(linkUrl);
        dest.writeString(miniAppId);
        dest.writeString(fileMd5);
        dest.writeLong(depId);
        dest.writeString(depName);
    }
}
