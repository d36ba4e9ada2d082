/*
 * Response body whose data field is a plain int count, added to what ApiResponse already holds.
 * Because data is a primitive, a value that is never set stays at its default 0 and never reads as
 * null, so "no count" and "zero" look alike. The Object fields keep whatever shape the parser
 * gives them.
 */
package com.ralsadex.bmcomm.bean;

import com.ralsadex.bmnetwork.bean.ApiResponse;

public class CartCountEntity extends ApiResponse {

    private int data;
    private Object loginUser;
    private String transId;
    private Object type;
    private Object userId;

    public int getData() {
        return data;
    }

    public void setData(int data) {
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
