/*
 * Builds and immediately shows three two-button CommonDialog prompts, for location permission, the
 * location switch and Bluetooth, and each one forwards both button clicks to the caller's
 * listener. Each method returns the dialog after show(), so the caller keeps a handle to dismiss
 * it.
 */
package com.example.bmlogplatform.log.utils;

import android.content.Context;

import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;

public class LogDialogUtils {
    public static CommonDialog showLocationPermissionDialog(Context context, final DualClickListener<CommonDialog> dualClickListener) {
        CommonDialog.HorizontalOptionBuilder horizontalOptionBuilder = new CommonDialog.HorizontalOptionBuilder(context);
        // The anonymous listener only relays each click to the passed-in listener; a null listener
        // fails when a button is clicked, not here.
        horizontalOptionBuilder.setTitle("“Acme Home”想要访问你的位置信息").setContent("用于位置服务、诊断设备等功能").setRightText("去设置").setListener(new DualClickListener<CommonDialog>() {
            @Override
            public void onClickRight(CommonDialog commonDialog) {
                dualClickListener.onClickRight(commonDialog);
            }

            @Override
            public void onClickLeft(CommonDialog commonDialog) {
                dualClickListener.onClickLeft(commonDialog);
            }
        });
        CommonDialog build = horizontalOptionBuilder.build();
        build.show();

        return build;
    }

    public static CommonDialog showLocationSwitchDialog(Context context, final boolean isNoLongerRemind, final DualClickListener<CommonDialog> dualClickListener) {
        CommonDialog.HorizontalOptionBuilder horizontalOptionBuilder = new CommonDialog.HorizontalOptionBuilder(context);
        // With isNoLongerRemind true, cancelling and cancel-on-outside-touch are turned off; with
        // false, both are turned on.
        horizontalOptionBuilder.setContent("进行诊断，需打开“位置”开关").setCancelable(!isNoLongerRemind).setCanceledOnTouchOutside(!isNoLongerRemind).setRightText("去设置").setListener(new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog commonDialog) {
                dualClickListener.onClickLeft(commonDialog);
            }

            @Override
            public void onClickRight(CommonDialog commonDialog) {
                dualClickListener.onClickRight(commonDialog);
            }
        });
        CommonDialog build = horizontalOptionBuilder.build();
        build.show();
        return build;
    }

    public static CommonDialog showBluetoothPermissionDialog(Context context, final boolean isNoLongerRemind, final DualClickListener<CommonDialog> dualClickListener) {
        CommonDialog.HorizontalOptionBuilder horizontalOptionBuilder = new CommonDialog.HorizontalOptionBuilder(context);
        // Here the flag works the other way round from showLocationSwitchDialog: true turns on
        // dismiss-on-click, cancelling and outside-touch cancel, while false turns all three off.
        horizontalOptionBuilder.setTitle("”Acme Home”想要开启你的蓝牙功能").setContent("用于设备诊断和物联网蓝牙设备控制等功能").setRightText("开启").setDismissOnClick(isNoLongerRemind).setCancelable(isNoLongerRemind).setCanceledOnTouchOutside(isNoLongerRemind).setListener(new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog commonDialog) {
                dualClickListener.onClickLeft(commonDialog);
            }

            @Override
            public void onClickRight(CommonDialog commonDialog) {
                dualClickListener.onClickRight(commonDialog);
            }
        });
        CommonDialog build = horizontalOptionBuilder.build();
        build.show();

        return build;
    }

}
