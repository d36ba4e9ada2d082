package com.ralsadex.bmiot.beans.groupcontrol;

import adapter.ItemTyped;

/**
 * <pre>
 *     desc   : 集控编辑
 * </pre>
 */
public interface GroupControlEdit extends ItemTyped {

    /**
     * Each edit row reports its own fixed view type.
     */
    @Override
    int getItemType();
}
