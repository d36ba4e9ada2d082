/*
 * Declares a tree-list group whose children the tree library renders with
 * MccOtaDeviceSecondLevelItem, as named in TreeDataType.
 */
package com.ralsadex.bmiot.widgets.scpgroup;

import androidx.annotation.Keep;

import com.baozi.treerecyclerview.annotation.TreeDataType;

@TreeDataType(iClass = MccOtaDeviceSecondLevelItem.class)
@Keep
public final class MccSecondOtaLevelGroup extends BaseOtaDeviceLevelBean<Object> {
    public MccSecondOtaLevelGroup() {
        super();
    }
}
