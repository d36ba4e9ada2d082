/*
 * Response body holding ApiResponse fields, untyped user and type values, a transaction id and a
 * nested DataBean with an amount and three flags. getData adds no null guard of its own. Inside
 * DataBean, only the amount getter replaces null with a default.
 */
package com.ralsadex.bmcomm.bean;

import com.ralsadex.bmnetwork.bean.ApiResponse;

import java.math.BigDecimal;

public class CouponEntranceBean extends ApiResponse {

    private Object loginUser;
    private DataBean data;
    private Object userId;
    private Object type;
    private String transId;

    public Object getLoginUser() {
        return loginUser;
    }

    public void setLoginUser(Object loginUser) {
        this.loginUser = loginUser;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    /**
     * Values of the data field. The three flags stay raw strings, and this class gives them no
     * fixed set of values.
     */
    public static class DataBean {

        private BigDecimal totalCouponAmount;
        private String showFlag;
        private String newUserFlag;
        private String newUserReceiveCouponFlag;

        public BigDecimal getTotalCouponAmount() {
            // Returns BigDecimal.ZERO in place of null, so callers can add or compare without a
            // null check. An unset amount reads as 0, while a stored 12.50 comes back unchanged.
            // The setter still accepts null.
            return totalCouponAmount == null ? BigDecimal.ZERO : totalCouponAmount;
        }

        public void setTotalCouponAmount(BigDecimal totalCouponAmount) {
            this.totalCouponAmount = totalCouponAmount;
        }

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }

        public String getNewUserFlag() {
            return newUserFlag;
        }

        public void setNewUserFlag(String newUserFlag) {
            this.newUserFlag = newUserFlag;
        }

        public String getNewUserReceiveCouponFlag() {
            return newUserReceiveCouponFlag;
        }

        public void setNewUserReceiveCouponFlag(String newUserReceiveCouponFlag) {
            this.newUserReceiveCouponFlag = newUserReceiveCouponFlag;
        }
    }
}
