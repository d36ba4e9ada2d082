/*
 * Shows a two-button dialog telling the user that a permission group was refused for the named
 * app. The left button dismisses it. The right button opens the app's system settings through
 * PermissionRequester and does not dismiss the dialog itself. The content string is filled with
 * the group and app name in that order.
 */
package com.ralsadex.bmmessage.utils;

import android.content.Context;

import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmmessage.R;
import com.ralsadex.bmpermission.PermissionRequester;

public class DialogUtils {

    /**
     * @param context    context
     * @param perMissGrp 权限组名称
     * @param appName    app名称，包名
     */
    public static void showPermissionRefuseTip(Context context, String perMissGrp, String appName) {
        CommonDialog permissionDialog = new CommonDialog.HorizontalOptionBuilder(context)
                .setContent(context.getResources().getString(R.string.comm_check_permission_setting, perMissGrp, appName))
                .setLeftText(context.getResources().getString(R.string.comm_cancel))
                .setRightText(context.getResources().getString(R.string.comm_check_permission_accredit))
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        PermissionRequester.openAppSettings(context);
                    }
                })
                .build();
        permissionDialog.show();
    }
}
