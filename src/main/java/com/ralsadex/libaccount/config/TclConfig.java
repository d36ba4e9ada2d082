/*
 * Collects the settings an app supplies through chained add and set calls, each returning this.
 * addAccountEnv picks the environment for the build's HOST_TYPE and copies its URLs, ids, secret
 * and tenant into fields. The getters read these copies, not the map. checkLegitimacy checks the
 * copied values, so it must run after addAccountEnv. The logger and the data report go straight to
 * shared holders and are not stored here.
 */
package com.ralsadex.libaccount.config;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.ralsadex.libaccount.log.ILogger;
import com.ralsadex.libaccount.statistics.DataReport;
import com.ralsadex.libaccount.statistics.DataReportInstance;
import com.ralsadex.libaccount.toast.IToast;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.networkapi.BuildConfig;

import java.util.HashMap;
import java.util.Map;

public class TclConfig {
    private ArrayMap<Integer, AccountEnv> envMap;
    private String baseUrl;
    private String appSecret;
    private String tenantId;
    private String serviceBaseUrl;
    private String tclAppId;
    private String qqAppId;
    private String wxAppId;
    private boolean isDebug;
    /**
     * Encryption is on unless setEncrypt(false) is called.
     */
    private boolean isEncrypt = true;
    private boolean weChatCanUse;
    private boolean qqCanUse;
    private IToast iToast;
    private Map<String, String> errorCode;
    private LoadingFactory loadingFactory;
    private IEasy iEasy;
    private String deviceId;
    private String deviceId_13;


    /**
     * The logger is registered with LogUtil at once; this config keeps no reference to it.
     */
    public TclConfig addLogger(ILogger iLogger) {
        LogUtil.addLogger(iLogger);
        return this;
    }

    public TclConfig openLog(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    public boolean isOpenLog() {
        return isDebug;
    }

    public TclConfig addErrorCode(Map<String, String> codeMap) {
        this.errorCode = codeMap;
        return this;
    }

    public TclConfig addLoadingFactory(LoadingFactory loadingFactory) {
        this.loadingFactory = loadingFactory;
        return this;
    }

    public TclConfig addToast(IToast iToast) {
        this.iToast = iToast;
        return this;
    }

    /**
     * The map must hold an entry for BuildConfig.HOST_TYPE, otherwise accountEnv is null and the
     * first getter call throws NullPointerException. The values are copied only once, so later
     * edits to the map have no effect. A setQqAppId or setWxAppId made before this call is
     * overwritten by the environment's value; call them afterwards to override it.
     */
    public TclConfig addAccountEnv(ArrayMap<Integer, AccountEnv> map) {
        this.envMap = map;
        AccountEnv accountEnv = getAccountEnvByHostType(BuildConfig.HOST_TYPE);
        this.baseUrl = accountEnv.getBaseUrl();
        this.tclAppId = accountEnv.getAppId();
        this.appSecret = accountEnv.getAppSecret();
        this.tenantId = accountEnv.getTenantId();
        this.serviceBaseUrl = accountEnv.getServiceBaseUrl();
        this.qqAppId = accountEnv.getQqAppId();
        this.wxAppId = accountEnv.getWeChatAppId();


        return this;
    }

    public TclConfig addDataReport(DataReport dataReport) {
        DataReportInstance.getInstance().setDataReport(dataReport);
        return this;
    }

    public boolean isEncrypt() {
        return isEncrypt;
    }

    public TclConfig setWeChatCanUse(boolean weChatCanUse) {
        this.weChatCanUse = weChatCanUse;
        return this;
    }
    public TclConfig setQqAppId(String qqAppId) {
        this.qqAppId = qqAppId;
        return this;
    }
    public TclConfig setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
        return this;
    }

    public TclConfig setEncrypt(boolean encrypt) {
        isEncrypt = encrypt;
        return this;
    }

    public TclConfig setQQCanUse(boolean qqCanUse) {
        this.qqCanUse = qqCanUse;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * deviceId and deviceId13 are plain setters outside the chain: they return nothing and nothing
     * here checks them.
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId13() {
        return deviceId_13;
    }

    public void setDeviceId13(String deviceId13) {
        this.deviceId_13 = deviceId13;
    }

    public boolean getWeChatCanUse() {
        return weChatCanUse;
    }

    public boolean getQQCanUse() {
        return qqCanUse;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getTclAppId() {
        return tclAppId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getServiceBaseUrl() {
        // The servers' setting (a stand-in on this machine) wins over the account environment.
        return com.ralsadex.networkapi.base.BaseNetworkApi.server(serviceBaseUrl);
    }

    public String getQqAppId() {
        return qqAppId;
    }
    public String getWxAppId() {
        return wxAppId;
    }

    /**
     * Throws IllegalArgumentException for the first value that is null or empty, checked in this
     * order: tenantId, appSecret, tclAppId, baseUrl. An empty serviceBaseUrl is not an error; it
     * is replaced with a default, so this check also changes state.
     */
    public void checkLegitimacy() {
        if (TextUtils.isEmpty(this.tenantId)) {
            throw new IllegalArgumentException("tenantId is empty");
        }
        if (TextUtils.isEmpty(this.appSecret)) {
            throw new IllegalArgumentException("appSecret is empty");
        }
        if (TextUtils.isEmpty(this.tclAppId)) {
            throw new IllegalArgumentException("tclAppId is empty");
        }
        if (TextUtils.isEmpty(this.baseUrl)) {
            throw new IllegalArgumentException("baseUrl is empty");
        }
        if (TextUtils.isEmpty(this.serviceBaseUrl)) {
            this.serviceBaseUrl = "https://service.example";
        }

    }


    /**
     * Returns null when envMap has no entry for hostType, and throws NullPointerException if
     * envMap itself is null.
     */
    public AccountEnv getAccountEnvByHostType(int hostType) {
        return envMap.get(hostType);
    }

    /**
     * Never returns null. Without addErrorCode, each call gets a new empty HashMap, so lookups
     * yield null and the result beans fall back to their failCause. Writes to that empty map are
     * not kept.
     */
    public Map<String, String> getErrorCode() {
        return errorCode == null ? new HashMap<String, String>() : errorCode;
    }


    public LoadingFactory getLoadingFactory() {
        return loadingFactory;
    }

    public TclConfig addIEasy(IEasy iEasy) {
        this.iEasy = iEasy;
        return this;
    }

    public IEasy getIEasy() {
        return iEasy;
    }

    public IToast getToast() {
        return iToast;
    }
}
