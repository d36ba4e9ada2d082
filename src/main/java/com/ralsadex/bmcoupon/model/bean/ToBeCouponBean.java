/*
 * Holds two lists of CouponEntity, exchangeCouponList and useCouponList. Its setters store the
 * caller's list references directly, and its getters return those same references, possibly null.
 */
package com.ralsadex.bmcoupon.model.bean;

import java.util.List;

public class ToBeCouponBean {

    private List<CouponEntity> exchangeCouponList;
    private List<CouponEntity> useCouponList;

    public List<CouponEntity> getExchangeCouponList() {
        return exchangeCouponList;
    }

    public List<CouponEntity> getUseCouponList() {
        return useCouponList;
    }

    public void setExchangeCouponList(List<CouponEntity> exchangeCouponList) {
        this.exchangeCouponList = exchangeCouponList;
    }

    public void setUseCouponList(List<CouponEntity> useCouponList) {
        this.useCouponList = useCouponList;
    }
}
