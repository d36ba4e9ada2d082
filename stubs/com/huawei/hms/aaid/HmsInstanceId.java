// Stand-in for HMS push's com.huawei.hms.aaid.HmsInstanceId (Huawei push SDK, not served): a plain
// stand-in with no push service behind it. getToken reports no token (an empty string, as the SDK
// does when no token is at hand); deleteToken has nothing to delete.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return "";
    }

    public void deleteToken(String appId, String scope) throws ApiException {
    }
}
