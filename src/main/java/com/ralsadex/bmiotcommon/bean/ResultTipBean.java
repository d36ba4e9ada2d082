/*
 * Wraps the outcome of an operation: a success flag with its data, or a failure message, plus an
 * optional Throwable. The two static factories build the success and failure shapes.
 */
package com.ralsadex.bmiotcommon.bean;

/**
 * @desc : 结果反馈数据包
 */
public class ResultTipBean<T> {
    private boolean isSuccess;
    private T data;
    private Throwable exception;
    private String failMes;


    public ResultTipBean() {
    }

    public ResultTipBean(T data) {
        this.data = data;
    }

    /**
     * Leaves data and exception null, so the caller's message is the only payload.
     */
    public static <T> ResultTipBean<T> fail(String failMes) {
        ResultTipBean<T> resultTipBean = new ResultTipBean<>();
        resultTipBean.setSuccess(false);
        resultTipBean.setFailMes(failMes);
        return resultTipBean;
    }

    /**
     * Sets only data and the flag; failMes and exception stay null.
     */
    public static <T> ResultTipBean<T> success(T data) {
        ResultTipBean<T> resultTipBean = new ResultTipBean<>(data);
        resultTipBean.setSuccess(true);
        return resultTipBean;
    }

    public T getData() {
        return data;
    }

    public Throwable getException() {
        return exception;
    }

    public String getFailMes() {
        return failMes;
    }

    /**
     * Negates isSuccess, so a bean from either constructor counts as failed until setSuccess(true)
     * runs, even ResultTipBean(data).
     */
    public boolean isFail() {
        return !isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setFailMes(String failMes) {
        this.failMes = failMes;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
