package com.ralsadex.bmiot.beans.groupcontrol;

/**
 * <pre>
 *     desc   : 集控详情, 编辑
 * </pre>
 */

public final class GroupControlDetailsEditBean implements GroupControlDetailsBase {
    @Override
    public int getItemType() {
        // Every instance returns 6, which marks it as the edit row among detail items.
        return 6;
    }
}
