/*
 * Has no constructor arguments or setters, so phone stays null and result false unless the private
 * fields are set reflectively.
 */
package com.ralsadex.bmcoupon.model.bean;

/**
 * 影视会员卡激活结果：激活的手机号与是否成功
 */
public class CouponMovieResultEntity {
    private String phone;
    private boolean result;

    public String getPhone() {
        return phone;
    }

    public boolean getResult() {
        return result;
    }
}
