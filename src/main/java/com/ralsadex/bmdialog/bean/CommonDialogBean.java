/*
 * Dialog text and display settings that travel inside a Parcel. Instances are built only by the
 * protected Parcel constructor, through CREATOR. The getters expose the title, content, icon,
 * link, colour, type and cancelable flag.
 */
package com.ralsadex.bmdialog.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonDialogBean implements Parcelable, DialogTextInfo {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change to one side must be
     * mirrored on the other, or later fields will read the wrong bytes. Booleans come back as true
     * for any non-zero byte.
     */
    protected CommonDialogBean(Parcel in) {
        title = in.readString();
        titleBold = in.readByte() != 0;
        content = in.readString();
        contentVisible = in.readByte() != 0;
        iconRes = in.readInt();
        link = in.readString();
        linkType = in.readInt();
        colorRGB = in.readString();
        this.type = in.readInt();
        this.cancelable = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild instances from a Parcel via the protected constructor.
     */
    public static final Creator<CommonDialogBean> CREATOR = new Creator<CommonDialogBean>() {
        @Override
        public CommonDialogBean createFromParcel(Parcel in) {
            return new CommonDialogBean(in);
        }

        @Override
        public CommonDialogBean[] newArray(int size) {
            return new CommonDialogBean[size];
        }
    };

    public int getIconRes() {
        return iconRes;
    }

    public String getLink() {
        return link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getColorRGB() {
        return colorRGB;
    }

    public int getType() {
        return type;
    }

    private String title;
    private boolean titleBold = false;
    private String content;
    private boolean contentVisible = true;
    private int iconRes;
    private String link;
    private int linkType;
    private String colorRGB;
    private int type;
    private boolean cancelable = false;

    @Override
    public String getContentText() {
        return content;
    }

    @Override
    public String getTitleText() {
        return title;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * Each boolean is written as a single byte, 1 or 0, which the constructor reads back with a !=
     * 0 check.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeByte((byte) (titleBold ? 1 : 0));
        dest.writeString(content);
        dest.writeByte((byte) (contentVisible ? 1 : 0));
        dest.writeInt(iconRes);
        dest.writeString(link);
        dest.writeInt(linkType);
        dest.writeString(colorRGB);
        dest.writeInt(this.type);
        dest.writeByte((byte) (cancelable ? 1 : 0));
    }
}
