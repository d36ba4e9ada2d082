/*
 * Holds the two strings returned for invoicing through a WeChat mini program: the invoice path and
 * the app id, each with a plain getter and setter.
 */
package com.ralsadex.bmuser.user.model.bean;

/**
 * 这是 微信小程序开票 返回地址实体
 */
public class MPInvoicePathBean {

    private String invoice;
    private String wxAppId;

    public String getInvoice() {
        return invoice;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }
}
