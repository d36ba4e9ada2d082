/*
 * Marks central control edit rows for a multi-item list, each reporting its row type.
 */
package com.ralsadex.bmiot.beans.groupcontrol;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * <pre>
 *     desc   : 集控编辑
 * </pre>
 */
public interface GroupControlEdit extends MultiItemEntity {

    @Override
    int getItemType();
}
