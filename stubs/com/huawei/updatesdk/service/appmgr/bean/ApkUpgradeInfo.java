// Stand-in for the Huawei update SDK's com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
// (not served): the update info a check hands back. The stand-in check never makes one.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
