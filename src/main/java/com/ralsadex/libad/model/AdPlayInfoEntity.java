/*
 * Room entity for tb_ad_play_info recording one play of a resource: group code, frame id, resource
 * id, play time and account id. The primary key combines resource_id and play_time, so through
 * RoomDao's REPLACE insert a second record for the same resource at the same play time overwrites
 * the first. Different accounts do not separate such records because account_id is not in the key.
 * Parcel read and write follow the same field order.
 */
package com.ralsadex.libad.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Keep
@Entity(tableName = "tb_ad_play_info",
        primaryKeys = {"resource_id", "play_time"})
public class AdPlayInfoEntity extends BaseRoomEntity {

    @ColumnInfo(name = "group_code")
    private String groupCode;

    @ColumnInfo(name = "frame_id")
    private long frameId;

    // Field rId maps to column resource_id, and uid to account_id, so queries must use the column
    // names.
    @NonNull
    @ColumnInfo(name = "resource_id")
    private String rId;

    @NonNull
    @ColumnInfo(name = "play_time")
    private long playTime;

    @ColumnInfo(name = "account_id")
    private String uid;

    public AdPlayInfoEntity(){}

    // Order is groupCode, frameId, rId, playTime, uid, matching writeToParcel.
    protected AdPlayInfoEntity(Parcel in) {
        groupCode = in.readString();
        frameId = in.readLong();
        rId = in.readString();
        playTime = in.readLong();
        uid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupCode);
        dest.writeLong(frameId);
        dest.writeString(rId);
        dest.writeLong(playTime);
        dest.writeString(uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AdPlayInfoEntity> CREATOR = new Parcelable.Creator<AdPlayInfoEntity>() {
        @Override
        public AdPlayInfoEntity createFromParcel(Parcel in) {
            return new AdPlayInfoEntity(in);
        }

        @Override
        public AdPlayInfoEntity[] newArray(int size) {
            return new AdPlayInfoEntity[size];
        }
    };

    public long getFrameId() {
        return frameId;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public long getPlayTime() {
        return playTime;
    }

    public String getRId() {
        return rId;
    }

    public String getUid() {
        return uid;
    }

    public void setFrameId(long frameId) {
        this.frameId = frameId;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setRId(String rId) {
        this.rId = rId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
