package com.ralsadex.bmscreen.widget.filter.entity;

/** A picture of the media store, with the rotation it was taken at. */
public class ImageFile extends BaseFile {
    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }
}
