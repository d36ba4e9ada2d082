/*
 * Room entity for table tb_ad_config_resource that adds start_time and end_time columns to the
 * fields inherited from AdResourceEntity, and extends its Parcelable form with the two times. The
 * parcel layout is the superclass data first, then startTime, then endTime, and the Parcel
 * constructor and writeToParcel must keep that order in step. AdFrameBean rebuilds lists of these
 * through CREATOR.
 */
package com.ralsadex.libad.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Keep
@Entity(tableName = "tb_ad_config_resource")
public class AdConfigEntity extends AdResourceEntity {

    @ColumnInfo(name = "start_time")
    private long startTime;

    @ColumnInfo(name = "end_time")
    private long endTime;

    public AdConfigEntity() {
    }

    /**
     * Lets the superclass consume its own fields first so the read position lands on startTime.
     */
    protected AdConfigEntity(Parcel in) {
        super(in);
        startTime = in.readLong();
        endTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
    }

    /**
     * Used by AdFrameBean's createTypedArrayList, which rebuilds each list element as this class.
     */
    public static final Parcelable.Creator<AdConfigEntity> CREATOR = new Parcelable.Creator<AdConfigEntity>() {
        @Override
        public AdConfigEntity createFromParcel(Parcel in) {
            return new AdConfigEntity(in);
        }

        @Override
        public AdConfigEntity[] newArray(int size) {
            return new AdConfigEntity[size];
        }
    };

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Reads the shared fields through inherited getters because they live in AdResourceEntity,
        // not in this class.
        return "AdDefaultEntity{" +
                "groupId=" + getGroupId() +
                ", groupCode='" + getGroupCode() + '\'' +
                ", frameId=" + getFrameId() +
                ", frameName='" + getFrameName() + '\'' +
                ", frameIndex=" + getFrameIndex() +
                ", rId='" + getRId() + '\'' +
                ", title='" + getTitle() + '\'' +
                ", imgUrl='" + getImgUrl() + '\'' +
                ", localPath='" + getLocalPath() + '\'' +
                ", linkType=" + getLinkType() +
                ", linkUrl='" + getLinkUrl() + '\'' +
                ", miniAppId='" + getMiniAppId() + '\'' +
                ", fileMd5='" + getFileMd5() + '\'' +
                ", depId=" + getDepId() +
                ", depName='" + getDepName() + '\'' +
                ", startTime='" + getStartTime() + '\'' +
                ", endTime='" + getEndTime() + '\'' +
                '}';
    }
}
