// Stand-in for the Huawei update SDK's com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
// (not served): the answer of an update check.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

public interface CheckUpdateCallBack {
    void onUpdateInfo(Intent intent);

    void onMarketInstallInfo(Intent intent);

    void onMarketStoreError(int responseCode);

    void onUpdateStoreError(int responseCode);
}
