/*
 * Parcelable value for one picture: its path, Uri and checked flag, with setters only and rebuilt
 * from a Parcel through CREATOR.
 */
package com.ralsadex.pictureselector;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class PictureBean implements Parcelable {
    private boolean checked;
    private Uri uri;
    private String path;

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            return new PictureBean(in);
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };

    public PictureBean() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: path, uri, then checked as
     * one byte. Any change to one side must be mirrored in the other.
     */
    protected PictureBean(Parcel in) {
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        checked = in.readByte() != 0;
    }

    public void setChecked(boolean check) {
        checked = check;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(path);
        // A null Uri is written as a null marker and read back as null.
        parcel.writeParcelable(uri, flags);
        parcel.writeByte((byte) (checked ? 1 : 0));
    }
}
