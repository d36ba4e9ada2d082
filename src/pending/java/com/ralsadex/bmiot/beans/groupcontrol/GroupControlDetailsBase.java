package com.ralsadex.bmiot.beans.groupcontrol;

import adapter.ItemTyped;

/**
 * <pre>
 *     desc   : 集控详情
 * </pre>
 */
public interface GroupControlDetailsBase extends ItemTyped {

    /**
     * Each detail row reports a fixed view type. The edit row, for example, returns 6.
     */
    @Override
    int getItemType();

}
