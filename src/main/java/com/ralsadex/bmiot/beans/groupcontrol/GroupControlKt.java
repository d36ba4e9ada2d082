/*
 * Holds three list row type codes: 0 for the room icon, 1 for the device list in the middle, 2 for
 * the bottom name-and-icon row.
 */
package com.ralsadex.bmiot.beans.groupcontrol;

public final class GroupControlKt {

    /**
     * 房间图标
     */
    public static final int ITEM_GROUP_CONTROL_ROOM = 0;
    /**
     * 中间: 设备列表
     */
    public static final int ITEM_GROUP_CONTROL_DEVICE = 1;
    /**
     * 底部: (名称, 图标)
     */
    public static final int ITEM_GROUP_CONTROL_BOTTOM = 2;

}
