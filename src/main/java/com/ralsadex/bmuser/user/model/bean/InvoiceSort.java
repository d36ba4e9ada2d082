/*
 * Comparator that puts invoices with a later open time first, comparing the long values from
 * getLongOpenTime.
 */
package com.ralsadex.bmuser.user.model.bean;

import com.ralsadex.bmcomm.bean.InvoiceBean;

import java.util.Comparator;

/**
 * 发票列表排序，按开票时间倒序
 **/
public class InvoiceSort implements Comparator<InvoiceBean> {

    @Override
    public int compare(InvoiceBean o1, InvoiceBean o2) {
        // A larger time in o1 returns -1. For example, 2000 against 1000 puts o1 first.
        if (o1.getLongOpenTime() - o2.getLongOpenTime() > 0) {
            return -1;
        } else if (o1.getLongOpenTime() - o2.getLongOpenTime() < 0) {
            return 1;
        }
        return 0;
    }
}
