// Stand-in for HMS Core's com.huawei.hms.jos.JosApps (Huawei update SDK, not served): a plain
// stand-in with no app market behind it. An update check reports no update: onUpdateInfo gets an
// intent that carries no update info.
package com.huawei.hms.jos;

import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class JosApps {

    private static final AppUpdateClient NO_UPDATE_CLIENT = new AppUpdateClient() {
        @Override
        public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
            if (callBack != null) {
                callBack.onUpdateInfo(new Intent());
            }
        }

        @Override
        public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        }
    };

    public static AppUpdateClient getAppUpdateClient(Context context) {
        return NO_UPDATE_CLIENT;
    }
}
