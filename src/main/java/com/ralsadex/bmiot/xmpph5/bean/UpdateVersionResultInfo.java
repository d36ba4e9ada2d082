package com.ralsadex.bmiot.xmpph5.bean;

import com.ralsadex.liblog.TLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateVersionResultInfo {
    /**
     * The parser compares against the literal "0000", not this constant. Changing the constant
     * alone has no effect on parsing.
     */
    static final String SUCESS_CODE = "0000";
    private final String TAG = "UpdateVersionResultInfo";
    private String m_content;
    private String m_daemonDownloadUrl;
    private String m_daemonUpdateKey;
    private String m_downloadUrl;
    private String m_isUpdate;
    private String m_packageName;
    /**
     * Starts as "" so getReturnCode is non-null before any parse.
     */
    private String m_returnCode = "";
    private String m_returnMsg;
    private String m_status;
    private String m_title;
    private String m_updateKey;
    private String m_version;

    /**
     * Expects a "return_info" object holding "return_code" and "return_desc". If that object is
     * missing, optJSONObject gives null and the next line throws NullPointerException. A missing
     * key throws JSONException instead. Fields assigned before a throw keep their new values.
     */
    public void ResultInfoJSONParser(String str) throws JSONException {
        JSONObject optJSONObject = new JSONObject(str).optJSONObject("return_info");
        this.m_returnCode = optJSONObject.getString("return_code");
        this.m_returnMsg = optJSONObject.getString("return_desc");
        TLog.d(this.TAG, this.m_returnCode);
        TLog.d(this.TAG, this.m_returnMsg);
        // update_info is read only on "0000". For any other code the update fields keep their
        // earlier values, which are null on a fresh object.
        if (this.m_returnCode.equals("0000")) {
            // The input string is parsed a second time here.
            JSONObject optJSONObject2 = new JSONObject(str).optJSONObject("update_info");
            // Every key below is required. A missing one throws JSONException and leaves the
            // fields already assigned in place.
            this.m_content = optJSONObject2.getString("content");
            this.m_daemonDownloadUrl = optJSONObject2.getString("daemon_download_url");
            this.m_downloadUrl = optJSONObject2.getString("download_url");
            this.m_isUpdate = optJSONObject2.getString("is_update");
            this.m_packageName = optJSONObject2.getString("packagename");
            this.m_status = optJSONObject2.getString("status");
            this.m_title = optJSONObject2.getString("title");
            this.m_updateKey = optJSONObject2.getString("update_key");
            this.m_version = optJSONObject2.getString("version");
        }
        // Logs "version:null" when nothing has set the version.
        TLog.d(this.TAG, "version:" + this.m_version);
    }

    public String getContent() {
        return this.m_content;
    }

    public String getDaemonDownloadUrl() {
        return this.m_daemonDownloadUrl;
    }

    /**
     * The parser never sets this field. Only setDaemonUpdateKey does.
     */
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

    public void setContent(String str) {
        this.m_content = str;
    }

    public void setDaemonDownloadUrl(String str) {
        this.m_daemonDownloadUrl = str;
    }

    public void setDaemonUpdateKey(String str) {
        this.m_daemonUpdateKey = str;
    }

    public void setDownloadUrl(String str) {
        this.m_downloadUrl = str;
    }

    public void setIsUpdate(String str) {
        this.m_isUpdate = str;
    }

    public void setPackageName(String str) {
        this.m_packageName = str;
    }

    public void setReturnCode(String str) {
        this.m_returnCode = str;
    }

    public void setReturnMsg(String str) {
        this.m_returnMsg = str;
    }

    public void setStatus(String str) {
        this.m_status = str;
    }

    public void setTitle(String str) {
        this.m_title = str;
    }

    public void setUpdateKey(String str) {
        this.m_updateKey = str;
    }

    public void setVersion(String str) {
        this.m_version = str;
    }
}
