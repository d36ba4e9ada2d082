/*
 * Parses an update-check JSON response into fields and exposes them through getters and setters.
 * ResultInfoJSONParser reads return_info first, and fills the update details from update_info only
 * when return_code is "0000". Until it runs, the getters return null, except getReturnCode, which
 * returns an empty string. The setters let fields be filled or overridden without parsing.
 */
package com.ralsadex.bmiot.xmpph5.bean;

import com.ralsadex.liblog.TLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateVersionResultInfo {
    static final String SUCESS_CODE = "0000";
    /**
     * Instance tag for the TLog lines written while parsing.
     */
    private final String TAG = "UpdateVersionResultInfo";
    private String m_content;
    private String m_daemonDownloadUrl;
    /**
     * The parser never sets this field; it changes only through setDaemonUpdateKey.
     */
    private String m_daemonUpdateKey;
    private String m_downloadUrl;
    private String m_isUpdate;
    private String m_packageName;
    private String m_returnCode = "";
    private String m_returnMsg;
    private String m_status;
    private String m_title;
    private String m_updateKey;
    private String m_version;

    public void ResultInfoJSONParser(String json) throws JSONException {
        // optJSONObject gives null when return_info is missing or not an object, and the next line
        // then throws NullPointerException instead of JSONException.
        JSONObject returnInfo = new JSONObject(json).optJSONObject("return_info");
        // getString throws JSONException for a missing key and turns non-string values into text,
        // so a number such as 1 becomes "1".
        this.m_returnCode = returnInfo.getString("return_code");
        this.m_returnMsg = returnInfo.getString("return_desc");
        TLog.d(this.TAG, this.m_returnCode);
        TLog.d(this.TAG, this.m_returnMsg);
        // Any other return code leaves all update fields untouched, so values from an earlier
        // parse or setter remain.
        if (this.m_returnCode.equals("0000")) {
            // The input is parsed a second time to reach update_info; a missing update_info again
            // yields null and a NullPointerException.
            JSONObject updateInfo = new JSONObject(json).optJSONObject("update_info");
            // Fields are set in order, so a missing key throws partway and leaves the earlier
            // fields updated and the later ones as they were.
            this.m_content = updateInfo.getString("content");
            this.m_daemonDownloadUrl = updateInfo.getString("daemon_download_url");
            this.m_downloadUrl = updateInfo.getString("download_url");
            this.m_isUpdate = updateInfo.getString("is_update");
            this.m_packageName = updateInfo.getString("packagename");
            this.m_status = updateInfo.getString("status");
            this.m_title = updateInfo.getString("title");
            this.m_updateKey = updateInfo.getString("update_key");
            this.m_version = updateInfo.getString("version");
        }
        // Logged whatever the return code, so it prints null when no version has been set.
        TLog.d(this.TAG, "version:" + this.m_version);
    }

    public String getContent() {
        return this.m_content;
    }

    public String getDaemonDownloadUrl() {
        return this.m_daemonDownloadUrl;
    }

    public String getDaemonUpdateKey() {
        return this.m_daemonUpdateKey;
    }

    public String getDownloadUrl() {
        return this.m_downloadUrl;
    }

    public String getIsUpdate() {
        return this.m_isUpdate;
    }

    public String getPackageName() {
        return this.m_packageName;
    }

    public String getReturnCode() {
        return this.m_returnCode;
    }

    public String getReturnMsg() {
        return this.m_returnMsg;
    }

    public String getStatus() {
        return this.m_status;
    }

    public String getTitle() {
        return this.m_title;
    }

    public String getUpdateKey() {
        return this.m_updateKey;
    }

    public String getVersion() {
        return this.m_version;
    }

    public void setContent(String content) {
        this.m_content = content;
    }

    public void setDaemonDownloadUrl(String daemonDownloadUrl) {
        this.m_daemonDownloadUrl = daemonDownloadUrl;
    }

    public void setDaemonUpdateKey(String daemonUpdateKey) {
        this.m_daemonUpdateKey = daemonUpdateKey;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.m_downloadUrl = downloadUrl;
    }

    public void setIsUpdate(String isUpdate) {
        this.m_isUpdate = isUpdate;
    }

    public void setPackageName(String packageName) {
        this.m_packageName = packageName;
    }

    public void setReturnCode(String returnCode) {
        this.m_returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.m_returnMsg = returnMsg;
    }

    public void setStatus(String status) {
        this.m_status = status;
    }

    public void setTitle(String title) {
        this.m_title = title;
    }

    public void setUpdateKey(String updateKey) {
        this.m_updateKey = updateKey;
    }

    public void setVersion(String version) {
        this.m_version = version;
    }
}
