/*
 * Holds the user's asset summary: points, coupon count, a red-point status, two copy strings and a
 * lottery jump URL. It only stores values through getters and setters and contains no other logic.
 */
package com.ralsadex.bmuser.user.model.bean;

public class AssetsInfoBean {
    /**
     * 提示文案
     */
    private String serviceCopy;

    /**
     * 抽奖跳转URL
     */
    private String giftJumpUrl;

    /**
     * 积分
     */
    private int integralNumber;

    /**
     * 优惠券
     */
    private int couponNumber;

    /**
     * 红点显示状态
     */
    private int redPointStatus;


    /**
     * 文案文字-当前默认 免费抽奖
     */
    private String activityCopy = "免费抽奖";

    /**
     * Returns the built-in default text unless setActivityCopy has replaced it, even with null.
     */
    public String getActivityCopy() {
        return activityCopy;
    }

    /**
     * Both numeric counts are 0 until they are set.
     */
    public int getCouponNumber() {
        return couponNumber;
    }

    public String getGiftJumpUrl() {
        return giftJumpUrl;
    }

    public int getIntegralNumber() {
        return integralNumber;
    }

    /**
     * The status is returned as a raw int. Nothing here maps its values to showing or hiding the
     * red point.
     */
    public int getRedPointStatus() {
        return redPointStatus;
    }

    public String getServiceCopy() {
        return serviceCopy;
    }

    public void setActivityCopy(String activityCopy) {
        this.activityCopy = activityCopy;
    }

    public void setCouponNumber(int couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setGiftJumpUrl(String giftJumpUrl) {
        this.giftJumpUrl = giftJumpUrl;
    }

    public void setIntegralNumber(int integralNumber) {
        this.integralNumber = integralNumber;
    }

    public void setRedPointStatus(int redPointStatus) {
        this.redPointStatus = redPointStatus;
    }

    public void setServiceCopy(String serviceCopy) {
        this.serviceCopy = serviceCopy;
    }
}
