package com.ralsadex.bmscreen.model.bean;

import listitem.ItemTyped;

/**
 * 电视投屏数据的文本提示项
 */
public final class ConnectTextItem implements ItemTyped {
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

    public final void setName(String str) {
        name = str;
    }
}
