/*
 * Marks central control detail rows so a multi-item list adapter can read each row's type.
 */
package com.ralsadex.bmiot.beans.groupcontrol;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * <pre>
 *     desc   : 集控详情
 * </pre>
 */
public interface GroupControlDetailsBase extends MultiItemEntity {

    @Override
    int getItemType();

}
