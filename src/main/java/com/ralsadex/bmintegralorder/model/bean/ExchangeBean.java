/*
 * A one-field envelope. The order id is read as getData().getId(), which throws
 * NullPointerException if data was never set, and it is a String, unlike the int id in
 * ExchangeDetailBean.
 */
package com.ralsadex.bmintegralorder.model.bean;

/**
 * 积分兑换下单结果，data.id 为兑换订单号
 */
public class ExchangeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
