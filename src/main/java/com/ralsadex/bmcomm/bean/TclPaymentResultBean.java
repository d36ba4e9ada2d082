/*
 * Payment result with an int quantity and a string success value, kept in public fields that also
 * have accessors.
 */
package com.ralsadex.bmcomm.bean;

public class TclPaymentResultBean {
    public int qty;
    public String success;

    public int getQty() {
        return qty;
    }

    public String getSuccess() {
        return success;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
