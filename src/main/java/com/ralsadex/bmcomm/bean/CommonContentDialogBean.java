/*
 * Bundles the text, colors and dismissal flag for a simple content dialog and carries them between
 * Android components as a Parcelable. The public constructor uses its Context only to resolve one
 * color resource for both texts and to set the default bottom label; the setters then override any
 * value. The Parcel constructor and writeToParcel must handle the same five values in the same
 * order, since a Parcel stores no field names.
 */
package com.ralsadex.bmcomm.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.ralsadex.bmcomm.R;

public class CommonContentDialogBean implements Parcelable {

    private String contentText;
    private int contentTextColor ;
    private String bottomText;
    private int bottomTextColor ;
    /**
     * Starts false; the Parcel constructor overwrites it from the stored byte.
     */
    private boolean canceledOnTouchOutside = false;

    /**
     * Both colors are resolved here once to plain ints, so a later theme or configuration change
     * does not alter them in an existing instance.
     */
    public CommonContentDialogBean(Context context) {
        super();
        this.contentTextColor = ContextCompat.getColor(context, R.color.color_comm_text);
        this.bottomTextColor = ContextCompat.getColor(context, R.color.color_comm_text);
        this.bottomText = "确认";
    }



    /**
     * Reads in exactly the order writeToParcel writes: content text, content color, bottom text,
     * bottom color, then the flag byte.
     */
    protected CommonContentDialogBean(Parcel in) {
        contentText = in.readString();
        contentTextColor = in.readInt();
        bottomText = in.readString();
        bottomTextColor = in.readInt();
        // A boolean travels as one byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        canceledOnTouchOutside = in.readByte() != 0;
    }

    public static final Creator<CommonContentDialogBean> CREATOR = new Creator<CommonContentDialogBean>() {
        @Override
        public CommonContentDialogBean createFromParcel(Parcel in) {
            return new CommonContentDialogBean(in);
        }

        @Override
        public CommonContentDialogBean[] newArray(int size) {
            return new CommonContentDialogBean[size];
        }
    };

    public String getBottomText() {
        return bottomText;
    }

    public int getBottomTextColor() {
        return bottomTextColor;
    }

    public void setBottomTextColor(int bottomTextColor) {
        this.bottomTextColor = bottomTextColor;
    }

    public String getContentText() {
        return contentText;
    }

    public int getContentTextColor() {
        return contentTextColor;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contentText);
        dest.writeInt(contentTextColor);
        dest.writeString(bottomText);
        dest.writeInt(bottomTextColor);
        dest.writeByte((byte) (canceledOnTouchOutside ? 1 : 0));
    }
}
