/*
 * Parcelable holder for one ad location: its ids and name, a default resource, and a list of
 * configured resources. It has no Room Entity annotation, and the TypeConverters annotations name
 * the converter classes for the two resource fields. AdGroupBean keeps a list of these, so
 * parcelling a group writes each frame through writeToParcel here. That method and the Parcel
 * constructor must read and write fields in the same order.
 */
package com.ralsadex.libad.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.TypeConverters;

import com.ralsadex.libad.utils.AdConfigDao;
import com.ralsadex.libad.utils.AdResourceDao;

import java.util.List;

@Keep
public class AdFrameBean implements Parcelable {

    private long locationId;
    private String locationName;
    private int locationFrameId;
    @TypeConverters(AdResourceDao.class)
    private AdResourceEntity defaultResourceVo;
    @TypeConverters(AdConfigDao.class)
    private List<AdConfigEntity> resourceVos;

    public AdFrameBean() {

    }

    protected AdFrameBean(Parcel in) {
        locationId = in.readLong();
        locationName = in.readString();
        locationFrameId = in.readInt();
        // writeParcelable records the object's class name, so a null default resource is written
        // as null and read back as null; the class loader lets the named class be found.
        defaultResourceVo = in.readParcelable(AdResourceEntity.class.getClassLoader());
        // writeTypedList stores no class names, so each element is rebuilt through
        // AdConfigEntity.CREATOR; a null list is written as length -1 and comes back null.
        resourceVos = in.createTypedArrayList(AdConfigEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(locationId);
        dest.writeString(locationName);
        dest.writeInt(locationFrameId);
        dest.writeParcelable(defaultResourceVo, flags);
        dest.writeTypedList(resourceVos);
    }

    /**
     * Zero, as the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AdFrameBean> CREATOR = new Parcelable.Creator<AdFrameBean>() {
        @Override
        public AdFrameBean createFromParcel(Parcel in) {
            return new AdFrameBean(in);
        }

        @Override
        public AdFrameBean[] newArray(int size) {
            return new AdFrameBean[size];
        }
    };

    public AdResourceEntity getDefaultResourceVo() {
        return defaultResourceVo;
    }

    public int getLocationFrameId() {
        return locationFrameId;
    }

    public long getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public List<AdConfigEntity> getResourceVos() {
        return resourceVos;
    }

    public void setDefaultResourceVo(AdResourceEntity defaultResourceVo) {
        this.defaultResourceVo = defaultResourceVo;
    }

    public void setLocationFrameId(int locationFrameId) {
        this.locationFrameId = locationFrameId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setResourceVos(List<AdConfigEntity> resourceVos) {
        this.resourceVos = resourceVos;
    }

    @Override
    @NonNull
    public String toString() {
        return "AdFrameEntity{" +
                "locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", locationFrameId=" + locationFrameId +
                ", defaultResourceVo=" + defaultResourceVo +
                ", resourceVos=" + resourceVos +
                '}';
    }
}
