/*
 * Flattens locations into list rows: an item with a non-empty title is a header row, and one
 * without is a location row carrying a RoomLocationBean and a checked flag.
 */
package com.ralsadex.bmiot.beans;

import android.text.TextUtils;

import com.ralsadex.bmiotcommon.bean.RoomLocationBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FlatLocationItem implements MultiItemEntity {
    public static final int TYPE_TITLE = 720;
    public static final int TYPE_ITEM = 721;
    private RoomLocationBean locationBean;
    private boolean isChecked;
    public final String title;
    public FlatLocationItem(boolean isChecked, String title, RoomLocationBean bean) {
        this.isChecked = isChecked;
        this.locationBean = bean;
        this.title = title;
    }
    public boolean getIsChecked() {
        return isChecked;
    }
    @Override
    public int getItemType() {
        // The type comes from title alone: a null or empty title gives TYPE_ITEM and anything else
        // gives TYPE_TITLE, even when a location bean is also set.
        return (TextUtils.isEmpty(title) ? TYPE_ITEM : TYPE_TITLE);
    }
    public RoomLocationBean getLocationBean() {
        return locationBean;
    }
    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }
    public void setLocationBean(RoomLocationBean locationBean) {
        this.locationBean = locationBean;
    }
}
