/*
 * Models a payment reply: BaseResponse keeps the code, message and failure reason, and this
 * subclass adds a Data payload describing one order and its payment outcome.
 */
package com.ralsadex.bmweb.webview.model;

public class PaymentResponse extends BaseResponse {

    private Data data;

    public PaymentResponse(String code, String msg, String fail_reason, Data data) {
        super(code, msg, fail_reason);
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has only the implicit no-argument constructor, so every value is filled in through setters.
     * Any string never set stays null.
     */
    public static class Data {

        private String accountId; // 用户账号ID

        /**
         * Separate from the failure reason handed to BaseResponse through the outer constructor;
         * the two are not kept in step.
         */
        private String fail_reason; //失败原因
        private String html_form; // 支付form
        private String orderId; // 商户订单号
        /**
         * Both amounts are kept as strings, so nothing here parses or compares them; any
         * arithmetic must convert them first.
         */
        private String orderMoney; // 订单金额
        private String orderPayMoney; //用户实付金额
        /**
         * A primitive, so it reads 0 when never set rather than null.
         */
        private int payType; //订单支付完成的类型
        private String phase; //支付阶段

        public String getAccountId() {
            return accountId;
        }

        public String getFail_reason() {
            return fail_reason;
        }

        public String getHtml_form() {
            return html_form;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderMoney() {
            return orderMoney;
        }

        public String getOrderPayMoney() {
            return orderPayMoney;
        }

        public int getPayType() {
            return payType;
        }

        public String getPhase() {
            return phase;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setFail_reason(String fail_reason) {
            this.fail_reason = fail_reason;
        }

        public void setHtml_form(String html_form) {
            this.html_form = html_form;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderMoney(String orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setOrderPayMoney(String orderPayMoney) {
            this.orderPayMoney = orderPayMoney;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public void setPhase(String phase) {
            this.phase = phase;
        }
    }
}
