/*
 * Holds seven independent String values: activity, notice, integral, coupons, benefi, iot and
 * message. Each has a plain getter and setter, and no logic links them.
 */
package com.ralsadex.bmcomm.bean;

public class MessageStatus {

    /**
     * All values are Strings that stay null until set, so a caller comparing or parsing one must
     * handle null and whatever text the source sends.
     */
    private String activity;
    private String notice;
    private String integral;
    private String coupons;
    private String benefi;
    private String iot;
    private String message;

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getCoupons() {
        return coupons;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public String getBenefi() {
        return benefi;
    }

    public void setBenefi(String benefi) {
        this.benefi = benefi;
    }

    public String getIot() {
        return iot;
    }

    public void setIot(String iot) {
        this.iot = iot;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
