/*
 * Same shape as ToBeCouponBean, but each list holds CouponViewEntity items. Its setters store the
 * caller's list references, and its getters return them unchanged or null.
 */
package com.ralsadex.bmcoupon.model.bean;

import java.util.List;

public class ToBeCouponEntity {
    private List<CouponViewEntity> exchangeCouponList;
    private List<CouponViewEntity> useCouponList;

    public List<CouponViewEntity> getExchangeCouponList() {
        return exchangeCouponList;
    }

    public List<CouponViewEntity> getUseCouponList() {
        return useCouponList;
    }

    public void setExchangeCouponList(List<CouponViewEntity> exchangeCouponList) {
        this.exchangeCouponList = exchangeCouponList;
    }

    public void setUseCouponList(List<CouponViewEntity> useCouponList) {
        this.useCouponList = useCouponList;
    }
}
