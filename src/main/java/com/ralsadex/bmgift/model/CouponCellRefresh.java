/*
 * Carries one coupon card refresh: the position and id to update, whether the card was converted
 * or received, and a token. toString leaves out the token.
 */
package com.ralsadex.bmgift.model;

/**
 * @Description: 优惠券页面Card状态刷新数据
 */
public class CouponCellRefresh {
    /**
     * 第几个Cell
     */
    public int pos = -1;
    /**
     * 事件类型
     */
    public Event eventType;

    /**
     * 要刷新的Cell的id
     */
    public String cellId;

    /**
     * 令牌
     */
    public long token;

    public enum Event {
        CONVERT, RECEIVED
    }

    @Override
    public String toString() {
        return "CouponCellRefreshData{" +
                "pos=" + pos +
                ", eventType=" + eventType +
                ", cellId='" + cellId + '\'' +
                '}';
    }
}
