/*
 * Holds one coupon list item as mutable fields with getters and setters, and converts it into a
 * CouponViewEntity for display. toViewEntity copies the IDs, type, name, status and URLs straight
 * across. It then derives display values from a few string codes. movieVipType "1" replaces the
 * amount with fixed text, statusType "2" marks the coupon convertible and shows the expiry in the
 * range slot, appExclusive "2" adds a label only when the coupon is not convertible, and
 * couponsTag 1 or 2 sets a coloured status label.
 */
package com.ralsadex.bmcoupon.model.bean;

import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

public class CouponEntity {

    private String actionUrl;     //券详情的页面跳转地址

    private String appExclusive;      //APP专用券标签，2-专属券

    private String bgImg;     //背景图

    private String buttonActionUrl;       //按钮落地页

    private Integer couponsTag;       //优惠券标签:1-快到期,2-新到

    private String couponsTitle;  //优惠券标题

    private String couponsType;   //优惠券类型

    private String couponsTypeName;   //名称

    private String couponsTypeUuid;   //券类型uuid

    private String exchangeNum;   //最大兑换次数

    private String expireTime;    //优惠券使用期限||到期提醒

    private String money;     //金额

    private String movieVipType;  //付费类型:1-全免

    private String rightImg;

    private String statusType;    //状态类型

    private String useScopeName;  //适用范围

    private String useUrl;        //适用门店跳转链接

    private String uuid;          //券uuid

    public String getActionUrl() {
        return actionUrl;
    }

    public String getAppExclusive() {
        return appExclusive;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getButtonActionUrl() {
        return buttonActionUrl;
    }

    public Integer getCouponsTag() {
        return couponsTag;
    }

    public String getCouponsTitle() {
        return couponsTitle;
    }

    public String getCouponsType() {
        return couponsType;
    }

    public String getCouponsTypeName() {
        return couponsTypeName;
    }

    public String getCouponsTypeUuid() {
        return couponsTypeUuid;
    }

    public String getExchangeNum() {
        return exchangeNum;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getMoney() {
        return money;
    }

    public String getMovieVipType() {
        return movieVipType;
    }

    public String getRightImg() {
        return rightImg;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getUseScopeName() {
        return useScopeName;
    }

    public String getUseUrl() {
        return useUrl;
    }

    public String getUuid() {
        return uuid;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setAppExclusive(String appExclusive) {
        this.appExclusive = appExclusive;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public void setButtonActionUrl(String buttonActionUrl) {
        this.buttonActionUrl = buttonActionUrl;
    }

    public void setCouponsTag(Integer couponsTag) {
        this.couponsTag = couponsTag;
    }

    public void setCouponsTitle(String couponsTitle) {
        this.couponsTitle = couponsTitle;
    }

    public void setCouponsType(String couponsType) {
        this.couponsType = couponsType;
    }

    public void setCouponsTypeName(String couponsTypeName) {
        this.couponsTypeName = couponsTypeName;
    }

    public void setCouponsTypeUuid(String couponsTypeUuid) {
        this.couponsTypeUuid = couponsTypeUuid;
    }

    public void setExchangeNum(String exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMovieVipType(String movieVipType) {
        this.movieVipType = movieVipType;
    }

    public void setRightImg(String rightImg) {
        this.rightImg = rightImg;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setUseScopeName(String useScopeName) {
        this.useScopeName = useScopeName;
    }

    public void setUseUrl(String useUrl) {
        this.useUrl = useUrl;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public CouponViewEntity toViewEntity() {
        // Builds a new view entity on each call, so a later change to this entity does not change
        // one already returned.
        CouponViewEntity couponView = new CouponViewEntity();
        couponView.setCouponType(couponsType);
        couponView.setButtonStatus(statusType);
        couponView.setExpireStatus(rightImg);
        couponView.setCouponName(couponsTypeName);
        couponView.setUuid(uuid);
        couponView.setCouponsTypeUuid(couponsTypeUuid);
        // Only the exact string "1" shows the fixed text; any other value, including null, passes
        // money through as the amount.
        if ("1".equals(movieVipType)) { // 全免
            couponView.setMoneyString("全免");
        } else {
            couponView.setMoneyDigit(money);
        }
        // When movieVipType fails StringCheckUtils.isValidString, the title and scope name fill
        // the description and range. Otherwise a use status of 0 is raised to 1 and any other
        // value is kept.
        if (!StringCheckUtils.isValidString(movieVipType)) {
            couponView.setMoneyDesc(couponsTitle);
            couponView.setCouponRange(useScopeName);
        } else {
            if (couponView.getUseStatus() == 0) {
                couponView.setUseStatus(1);
            }
        }
        // This can overwrite the range set above; for example, with statusType "2" and a scope
        // name present, the range ends up holding expireTime.
        if ("2".equals(statusType)) {
            couponView.setCouponRange(expireTime); // 范围处显示到期时间
            couponView.setConvertible(true); // 标记为可兑换
        } else {
            couponView.setConvertible(false);
        }
        // The two status checks exclude each other, so a convertible coupon never carries this
        // label even when appExclusive is "2".
        if ("2".equals(appExclusive) // APP专用券
                && !"2".equals(statusType)) {
            couponView.setLabelCoupon("APP专用");
        }
        // The null check comes first because comparing couponsTag with an int literal unboxes it.
        // Tags other than 1 or 2 leave the label status unset.
        if (null != couponsTag) {
            if (1 == couponsTag) {
                // Both labels use the same 8 dp size, converted to pixels, and white as the first
                // colour; they differ only in text and the other two colours.
                couponView.setLabelStatus(new CouponViewEntity.LabelStatus(true,
                        "快到期",
                        DensityUtils.intDipToPx(8),
                        "#FFFFFF",
                        "#3170E7",
                        "#55A5FF"));
            } else if (2 == couponsTag) {
                couponView.setLabelStatus(new CouponViewEntity.LabelStatus(true,
                        "新到",
                        DensityUtils.intDipToPx(8),
                        "#FFFFFF",
                        "#FF804F",
                        "#FF5454"));
            }
        }
        // The expiry is copied whatever the status, so it stays available even when the range slot
        // shows something else.
        couponView.setExpireTime(expireTime);
        couponView.setActionUrl(actionUrl);    // 详情跳转url
        couponView.setButtonActionUrl(buttonActionUrl); // 按钮跳转url

        return couponView;
    }
}
