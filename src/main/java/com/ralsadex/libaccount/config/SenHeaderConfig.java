/*
 * Holds header values for a session: a cid, an access token, and a uid taken from a JWT. The cid
 * and token are stored as given. setUid decodes the userInfo claim of the token it receives, keeps
 * it as user info, and uses its accountId as the uid.
 */
package com.ralsadex.libaccount.config;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.utils.JWTHelper;
import com.ralsadex.libaccount.utils.LogUtil;

public class SenHeaderConfig {


    private String cid;
    private String uid;
    private String accessToken;
    private TclAccessInfo.UserInfo userInfo;

    public String getCid() {
        return cid;
    }

    public String getUid() {
        return uid;
    }


    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }


    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * The argument is parsed as a JWT, not stored as a uid. If the userInfo claim can't be read,
     * or the Gson parse or the accountId read fails, uid becomes null. If the claim reads as an
     * empty string, neither field changes, so the previous uid stays. userInfo is never cleared on
     * failure, so it can hold an older user while uid is null.
     */
    public void setUid(String uid) {
        String userInfo;
        try {
            userInfo = JWTHelper.jwtParse(uid).get("userInfo").toString();
        } catch (Exception e) {
            this.uid = null;
            LogUtil.d("SenHeaderConfig 解析异常");
            userInfo = "";
        }

        if (!TextUtils.isEmpty(userInfo)) {
            try {
                this.userInfo = new Gson().fromJson(userInfo, TclAccessInfo.UserInfo.class);
                this.uid = this.userInfo.accountId;
            } catch (Exception e) {
                LogUtil.d("SenHeaderConfig 解析异常");
                this.uid = null;
            }
        }
    }

    public String token() {
        return accessToken;
    }
}
