/*
 * Holds coupon-center URLs and a position, and its getters return those URLs with the position
 * added as a pos query parameter.
 */
package com.ralsadex.bmcoupon.model.bean;

import android.net.Uri;
import android.text.TextUtils;

public class CouponLocalRefresh {
    private int pos;
    //商劵中心转赠使用URL
    public String convertUrl;
    //商劵中心领取使用URL
    public String receiveUrl;
    //商劵中心使用使用URL
    public String toUseUrl;
    public int limitCount;
    //用于判断是我的优惠券，还是商劵中心,扫描兑换优惠券
    public String statusType;

    public CouponLocalRefresh(int pos) {
        this.pos = pos;
    }

    /**
     * Leaves the URL unchanged when pos is negative, when the URL is null or empty, or when it
     * already has a pos parameter. With pos 3, "a?b=1" becomes "a?b=1&pos=3" and "a" becomes
     * "a?pos=3".
     */
    private String buildUrl(String orgUrl){
        if (pos > -1 && !TextUtils.isEmpty(orgUrl)) {
            //如果存在，就不用拼接底部ID
            Uri uri = Uri.parse(orgUrl);
            boolean isNotExist = uri.getQueryParameter("pos") != null;
            if (isNotExist) {
                return orgUrl;
            }
            if (orgUrl.contains("?")) {
                orgUrl += "&pos=" + pos;
            } else {
                orgUrl += "?pos=" + pos;
            }
        }
        return orgUrl;
    }
    public String getConvertUrl() {
        return buildUrl(convertUrl);
    }

    public String getReceiveUrl() {
        return buildUrl(receiveUrl);
    }

    public String getToUseUrl() {
        return buildUrl(toUseUrl);
    }
}
