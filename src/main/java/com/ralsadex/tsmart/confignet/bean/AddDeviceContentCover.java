/*
 * One row of a multi-type list. getItemType returns the value stored by setType: TYPE_TITLE for a
 * header row or TYPE_CONTENT for a ProductInfo row. A row can link to its header row through
 * contentTitle and to its AddDeviceTitleCover through parent.
 */
package com.ralsadex.tsmart.confignet.bean;

import com.ralsadex.bmiot_device_search.beans.ProductInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddDeviceContentCover implements MultiItemEntity {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_CONTENT = 2;
    /**
     * Starts at 0, which matches neither constant, so isTitle is false and the item type is 0
     * until setType is called.
     */
    private int type;
    private ProductInfo data;
    private AddDeviceContentCover contentTitle;
    private AddDeviceTitleCover parent;

    public AddDeviceContentCover getContentTitle() {
        return contentTitle;
    }

    public ProductInfo getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public AddDeviceTitleCover getParent() {
        return parent;
    }

    public boolean isTitle() {
        return getItemType() == TYPE_TITLE;
    }

    public void setContentTitle(AddDeviceContentCover contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setData(ProductInfo data) {
        this.data = data;
    }

    public void setParent(AddDeviceTitleCover parent) {
        this.parent = parent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
