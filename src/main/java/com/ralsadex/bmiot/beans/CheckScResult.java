/*
 * Outcome of a check that either succeeded with a code and data or failed with an error count and,
 * optionally, the time of the last error; each static factory fills only its own side and leaves
 * the other fields null.
 */
package com.ralsadex.bmiot.beans;

import android.text.TextUtils;

public class CheckScResult {
    private String lastErrorTime;
    private String errorCount;
    private String code;
    private String data;
    public static CheckScResult fail( String errorCount) {
        return new CheckScResult(null, errorCount, null, null);
    }
    public static CheckScResult fail(String errorCount, String lastErrorTime) {
        return new CheckScResult(lastErrorTime, errorCount,null, null);
    }
    public CheckScResult(String lastErrorTime, String errorCount, String code, String data) {
        this.lastErrorTime = lastErrorTime;
        this.errorCount = errorCount;
        this.code = code;
        this.data = data;
    }
    public static CheckScResult success(String code, String data) {
        return new CheckScResult(null, null, code, data);
    }
    public String getCode() {
        return code;
    }
    public String getData() {
        return data;
    }
    public String getErrorCount() {
        return errorCount;
    }
    public String getLastErrorTime() {
        return lastErrorTime;
    }
    /**
     * Success depends only on code: a null or empty code reads as failure, so success with an
     * empty code still reports false, and setCode can flip the result later.
     */
    public boolean isSuccess() {
        return !TextUtils.isEmpty(code);
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setErrorCount(String errorCount) {
        this.errorCount = errorCount;
    }
    public void setLastErrorTime(String lastErrorTime) {
        this.lastErrorTime = lastErrorTime;
    }
}
