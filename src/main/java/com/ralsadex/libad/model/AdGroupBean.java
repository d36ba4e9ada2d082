/*
 * Parcelable root of the ad tree: a group id and code plus a list of AdFrameBean locations, each
 * holding its resources. Parcelling a group writes the two fields and then every frame through
 * AdFrameBean.writeToParcel, so the whole tree travels in one parcel. The TypeConverters
 * annotation names AdFrameDao as the converter for the frame list.
 */
package com.ralsadex.libad.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.ralsadex.libad.utils.AdFrameDao;

import java.util.List;

@Keep
public class AdGroupBean implements Parcelable {

    @PrimaryKey
    private long groupId;
    private String groupCode;

    @TypeConverters(AdFrameDao.class)
    private List<AdFrameBean> locationVos;

    public AdGroupBean() {
    }

    protected AdGroupBean(Parcel in) {
        groupId = in.readLong();
        groupCode = in.readString();
        // Must follow writeToParcel's order: groupId, groupCode, then the typed list; a null list
        // reads back null.
        locationVos = in.createTypedArrayList(AdFrameBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(groupId);
        dest.writeString(groupCode);
        dest.writeTypedList(locationVos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdGroupBean> CREATOR = new Creator<AdGroupBean>() {
        @Override
        public AdGroupBean createFromParcel(Parcel in) {
            return new AdGroupBean(in);
        }

        @Override
        public AdGroupBean[] newArray(int size) {
            return new AdGroupBean[size];
        }
    };

    public String getGroupCode() {
        return groupCode;
    }

    public long getGroupId() {
        return groupId;
    }

    public List<AdFrameBean> getLocationVos() {
        return locationVos;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setLocationVos(List<AdFrameBean> locationVos) {
        this.locationVos = locationVos;
    }

    @Override
    @NonNull
    public String toString() {
        return "AdGroupEntity{" +
                "groupId=" + groupId +
                ", groupCode='" + groupCode + '\'' +
                ", locationVos=" + locationVos +
                '}';
    }
}
