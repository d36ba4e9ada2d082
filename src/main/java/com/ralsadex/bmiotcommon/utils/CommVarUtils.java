/*
 * Holds process-wide UI state as public static fields with no synchronization, read and written
 * directly by callers: edit and drag flags, loading state, floating-button and ad flags, the
 * current family id and the user's permission level.
 */
package com.ralsadex.bmiotcommon.utils;

public class CommVarUtils {

    public static boolean sceneListMode = false;  // 普通场景(非悬浮按钮)管理模式

    /**
     * Permission levels rise by one from member: member 1, manager 2, creator 3, matching the
     * values listed for power.
     */
    public static final int POWER_MEMBER = 1;
    public static final int POWER_MANAGER = POWER_MEMBER + 1;
    public static final int POWER_CREATOR = POWER_MANAGER + 1;

    public static int power = POWER_MEMBER;   // 1:普通成员；2：副管理员；3：家庭创建者

    public static boolean isFirstDeviceDataUpdate = false; //记录首次进设备列表

    public static boolean isDeviceListInDragging = false;  // 卡片是否在设备列表(非分组列表)拖拽移动中

    public static boolean isGroupInEditMode = false; // 分组卡片在编辑模式中

    public static boolean isSceneInEditMode = false; // 场景卡片在编辑模式中

    public static boolean isBigCardInEditMode = false; // 门锁等大卡在编辑模式中


    /**
     * NONE is 5 rather than 0, so scene, device, group and dragging take 1 to 4.
     */
    public static final int EDIT_MODE_NONE = 5;  // 编辑模式
    public static final int EDIT_MODE_SCENE = 1;  // 编辑模式
    public static final int EDIT_MODE_DEVICE = 2;  // 编辑模式
    public static final int EDIT_MODE_GROUP = 3;  // 编辑模式
    public static final int EDIT_MODE_DRAGGING = 4;  // 编辑模式

    /**
     * Dragging is not counted: only the group, big-card and scene edit flags make this true.
     */
    public static boolean isInEditMode(){
        return isGroupInEditMode || isBigCardInEditMode || isSceneInEditMode;
    }

    public static boolean isLoadDataMode = false;  //  true - 正在加载数据，false - 数据加载完毕，允许点击

    public static boolean isAirButtonOpen = true;  //  标记悬浮按钮是否打开
    public static boolean isUserCloseAd = false;   //  标记用户是否关闭广告
    public static String familyId = "";
}
