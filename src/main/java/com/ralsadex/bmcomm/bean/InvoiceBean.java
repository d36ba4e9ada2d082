/*
 * Base for invoice types, holding the uuid, the check flag and the opeTime string that subclasses
 * such as ElectronInvoice share.
 */
package com.ralsadex.bmcomm.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.ralsadex.bmcomm.utils.DateUtils2;

public class InvoiceBean implements Comparable<InvoiceBean> {
    @SerializedName("uuid")
    protected String uuid;
    @SerializedName("check")
    protected boolean check;

    @SerializedName("opeTime")
    protected String opeTime;

    /**
     * Returns the current time when opeTime is null or empty, so an invoice with no time never
     * fails here; otherwise the string is handed to DateUtils2.timestampToMillis.
     */
    public long getLongOpenTime() {
        if (TextUtils.isEmpty(opeTime)) {
            return System.currentTimeMillis();
        } else {
            return DateUtils2.timestampToMillis(opeTime);
        }
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public int compareTo(InvoiceBean invoiceBean) {
        return 0;
    }
}
