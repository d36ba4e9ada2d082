/*
 * Holds two string tag constants for React Native item clicks and dialogs.
 */
package com.ralsadex.bmreact.utils;

public class IotDeviceConfig {


    /**
     * 点击设备item跳转rn tag
     */
    public static final String TAG_ITEM_CLICK_TO_RN = "ClickToRN--";

    public static final String TAG_RN_DIALOG = "RN_DIALOG_";

}
