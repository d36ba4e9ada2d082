package com.ralsadex.bmsupplies.model.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public final class SuppliesEmptyBean implements MultiItemEntity {
    private final int itemType;

    public SuppliesEmptyBean() {
        // Fixed item type 3. It must stay distinct from the types of other MultiItemEntity rows shown in
        // the same list.
        itemType = 3;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
