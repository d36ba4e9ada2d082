/*
 * Carries a config response, which is an error code and message, a data string, and updated and
 * expired times, with resultOk telling success from failure.
 */
package com.ralsadex.tcastsdk.config.resp;

public class ConfigResp {

    private String errorcode;
    private String errormsg;
    private long expired;
    private long updated;

    private String data;


    public String getData() {
        return data;
    }

    public String getErrorcode() {
        return errorcode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public long getExpired() {
        return expired;
    }

    public long getUpdated() {
        return updated;
    }

    public boolean resultOk(){
        // Only the exact code "0" counts as success; a null or any other code gives false, and
        // calling equals on the literal avoids a NullPointerException when errorcode is null.
        return "0".equals(errorcode);
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setExpired(long expired) {
        this.expired = expired;
    }

    public void setUpdated(long updated) {
        this.updated = updated;
    }
}
