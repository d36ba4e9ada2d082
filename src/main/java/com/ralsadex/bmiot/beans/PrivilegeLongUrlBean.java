/*
 * Response body that extends ApiResponse with a String data payload, a transaction id and three
 * fields typed as Object. Each accessor stores or returns its field unchanged.
 */
package com.ralsadex.bmiot.beans;

import com.ralsadex.bmnetwork.bean.ApiResponse;

public class PrivilegeLongUrlBean extends ApiResponse {
    private String data;
    /**
     * Typed as Object, like type and userId, so any value can be stored; callers must check and
     * cast what they read back.
     */
    private Object loginUser;
    private String transId;
    private Object type;
    private Object userId;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Object getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(Object loginUser) {
        this.loginUser = loginUser;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }
}
