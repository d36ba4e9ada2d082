/*
 * isSuccess is an exact, case-sensitive match on status; respCode and failCause are not consulted.
 */
package com.ralsadex.libaccount.bean;

/**
 * 积分等服务的通用返回：status、respCode、failCause 和数据
 */
public class BaseObjectResult1<T> {
    public String status;
    public String respCode;
    public String failCause;
    public T data;

    public boolean isSuccess() {
        return "SUCCESS".equals(status);
    }

    public T getData() {
        return data;
    }
}
