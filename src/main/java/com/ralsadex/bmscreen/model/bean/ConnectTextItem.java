/*
 * A text-only entry in the TV casting list that carries a name string; getItemType returns
 * itemType, which this class never assigns, so it stays at the int default 0.
 */
package com.ralsadex.bmscreen.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 电视投屏数据的文本提示项
 */
public final class ConnectTextItem implements MultiItemEntity {
    private String name;

    /**
     * 数据类型
     */
    private int itemType;

    @Override
    public int getItemType() {
        return itemType;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
