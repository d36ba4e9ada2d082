/*
 * Room entity for tb_ad_group_info with one row per group code, holding the frame indexes, a limit
 * type, a play count limit and a flag for uid limiting. Frame indexes are stored in one column
 * through IntArrayConverter. Room builds rows with the no-argument constructor and setters, while
 * the Ignore-marked constructor takes the indexes as a Set and copies them to an array. The Parcel
 * constructor, readFromParcel and writeToParcel share one field order that all three must keep.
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
import androidx.room.TypeConverters;

import com.ralsadex.libad.utils.IntArrayConverter;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

@Keep
@Entity(tableName = "tb_ad_group_info")
public class AdGroupInfoEntity extends BaseRoomEntity {

    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "group_code")
    private String groupCode;

    @ColumnInfo(name = "frame_index")
    @TypeConverters(IntArrayConverter.class)
    private int[] frameIndexes;

    /**
     * The field is limitType but the column is named link_type, so SQL written against this table
     * must use link_type.
     */
    @ColumnInfo(name = "link_type")
    private int limitType;

    @ColumnInfo(name = "play_num")
    private int playNumLimit;

    @ColumnInfo(name = "need_uid")
    private boolean needUidLimit;

    /**
     * Ignore stops Room from choosing this constructor.
     */
    @Ignore
    public AdGroupInfoEntity(@NonNull String groupCode, Set<Integer> frameIndexes, int limitType,
                             int playNumLimit, boolean needUidLimit){
        this.groupCode = groupCode;
        this.frameIndexes = setToInt(frameIndexes);
        this.limitType = limitType;
        this.playNumLimit = playNumLimit;
        this.needUidLimit = needUidLimit;
    }

    /**
     * Copies the set in its iteration order, so the array order depends on the Set type: a
     * LinkedHashSet holding 5 then 2 gives [5, 2], while a TreeSet gives [2, 5]. An empty set
     * gives an empty array; a null set or a null element throws NullPointerException.
     */
    private static int[] setToInt(Set<Integer> set){
        int[] ret = new int[set.size()];
        Iterator<Integer> iterator = set.iterator();
        int i=0;
        while (iterator.hasNext()){
            ret[i] = iterator.next();
            i++;
        }
        return ret;
    }

    protected AdGroupInfoEntity(Parcel in) {
        groupCode = in.readString();
        // createIntArray returns null when a null array was written.
        frameIndexes = in.createIntArray();
        limitType = in.readInt();
        playNumLimit = in.readInt();
        // The boolean travels as one byte, and any nonzero byte reads as true.
        needUidLimit = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupCode);
        dest.writeIntArray(frameIndexes);
        dest.writeInt(limitType);
        dest.writeInt(playNumLimit);
        dest.writeByte((byte) (needUidLimit ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AdGroupInfoEntity> CREATOR = new Parcelable.Creator<AdGroupInfoEntity>() {
        @Override
        public AdGroupInfoEntity createFromParcel(Parcel in) {
            return new AdGroupInfoEntity(in);
        }

        @Override
        public AdGroupInfoEntity[] newArray(int size) {
            return new AdGroupInfoEntity[size];
        }
    };

    public AdGroupInfoEntity(){}

    public int[] getFrameIndexes() {
        return frameIndexes;
    }

    @NonNull
    public String getGroupCode() {
        return groupCode;
    }

    public int getLimitType() {
        return limitType;
    }

    public int getPlayNumLimit() {
        return playNumLimit;
    }

    public boolean isNeedUidLimit() {
        return needUidLimit;
    }

    /**
     * Same read order as the Parcel constructor, but fills an existing object.
     */
    public void readFromParcel(Parcel in) {
        groupCode = in.readString();
        frameIndexes = in.createIntArray();
        limitType = in.readInt();
        playNumLimit = in.readInt();
        needUidLimit = in.readByte() != 0;
    }

    public void setFrameIndexes(int[] frameIndexes) {
        this.frameIndexes = frameIndexes;
    }

    public void setGroupCode(@NonNull String groupCode) {
        this.groupCode = groupCode;
    }

    public void setLimitType(int limitType) {
        this.limitType = limitType;
    }

    public void setNeedUidLimit(boolean needUidLimit) {
        this.needUidLimit = needUidLimit;
    }

    public void setPlayNumLimit(int playNumLimit) {
        this.playNumLimit = playNumLimit;
    }

    @Override
    public String toString() {
        return "AdGroupInfoEntity{" +
                "groupCode='" + groupCode + '\'' +
                ", frameIndexes=" + Arrays.toString(frameIndexes) +
                ", limitType=" + limitType +
                ", playNumLimit=" + playNumLimit +
                ", needUidLimit=" + needUidLimit +
                '}';
    }
}
