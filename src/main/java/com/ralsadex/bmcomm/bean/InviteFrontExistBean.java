/*
 * Holds a status, a url and a toast text as plain fields. status is a boxed Integer, so it stays
 * null until set, and unboxing it then throws.
 */
package com.ralsadex.bmcomm.bean;

public class InviteFrontExistBean {
    private Integer status;
    private String url;
    private String toast;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getToast() {
        return toast;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
