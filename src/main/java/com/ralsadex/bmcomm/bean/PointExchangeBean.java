/*
 * Extends BaseServiceData with a public Data payload of coupon details.
 */
package com.ralsadex.bmcomm.bean;

import com.ralsadex.bmnetwork.bean.BaseServiceData;

public class PointExchangeBean extends BaseServiceData {

    public Data data;

    /**
     * Always returns true; exchangeSuccess instead checks that code equals "1", and a null code
     * gives false.
     */
    @Override
    public boolean isSuccess() {
        return true;
    }

    public boolean exchangeSuccess() {
        return "1".equals(code);
    }

    public static class Data {
        public String  couCondition;
        public String couponTypeName;
        public String denomination;
        public String raleType;
        public String url;
        public String useScope;
    }

}
