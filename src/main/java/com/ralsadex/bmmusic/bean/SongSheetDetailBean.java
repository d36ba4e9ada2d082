/*
 * Extends BaseDataBean with a list of songs and a total count. It implements Parcelable so the
 * whole result, including the inherited code and msg, can be written to a Parcel and rebuilt from
 * it.
 */
package com.ralsadex.bmmusic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SongSheetDetailBean extends BaseDataBean implements Parcelable {

    private List<CurrentSongListBean.SongListBean> data;
    private int total;

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CurrentSongListBean.SongListBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<CurrentSongListBean.SongListBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.msg);
        dest.writeTypedList(this.data);
        dest.writeInt(this.total);
    }

    /**
     * Rebuilds the songs through CurrentSongListBean.SongListBean.CREATOR. A null list written by
     * writeTypedList comes back as null.
     */
    protected SongSheetDetailBean(Parcel in) {
        this.code = in.readString();
        this.msg = in.readString();
        this.data = in.createTypedArrayList(CurrentSongListBean.SongListBean.CREATOR);
        this.total = in.readInt();
    }

    public static final Creator<SongSheetDetailBean> CREATOR = new Creator<SongSheetDetailBean>() {
        @Override
        public SongSheetDetailBean createFromParcel(Parcel source) {
            return new SongSheetDetailBean(source);
        }

        @Override
        public SongSheetDetailBean[] newArray(int size) {
            return new SongSheetDetailBean[size];
        }
    };
}
