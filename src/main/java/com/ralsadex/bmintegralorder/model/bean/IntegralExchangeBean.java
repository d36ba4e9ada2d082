/*
 * Carries one exchange order ready for display. Most fields are set one by one by whoever builds
 * the item, and three read-only checks interpret the after-sale code. Display text and the number
 * behind it are separate fields, as with status and statusCode or integral and pointNum. Nothing
 * keeps each pair in step, so a builder that sets one must set the other.
 */
package com.ralsadex.bmintegralorder.model.bean;

/**
 * 我的兑换列表与兑换详情的展示项；isAfterSale 为售后状态：1 售后中，2 售后已结束
 */
public class IntegralExchangeBean {
    private String orderId;
    private String orderNo;
    private String orderSn;
    private String status;
    private int statusCode;
    private String imageUrl;
    private String title;
    private String integral;
    private int pointNum;
    private String buyNum;
    private String rightText;
    /**
     * showRightText and showTime are independent of the text they guard, so a filled rightText or
     * time can be hidden and an empty one shown.
     */
    private boolean showRightText;
    private String copyNo;
    private boolean showTime;
    private String time;
    private String finishTime;
    private String goodsid;
    private int category;
    private boolean belong2Vendor;
    /**
     * Defaults to 0, which makes both isInAfterSale and isAfterSaleEnd false.
     */
    private int isAfterSale;
    private String afterSaleOrderNo;
    private boolean enableAfterSale;
    private String tenantId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public boolean isShowRightText() {
        return showRightText;
    }

    public void setShowRightText(boolean showRightText) {
        this.showRightText = showRightText;
    }

    public String getCopyNo() {
        return copyNo;
    }

    public void setCopyNo(String copyNo) {
        this.copyNo = copyNo;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public boolean isBelong2Vendor() {
        return belong2Vendor;
    }

    public void setBelong2Vendor(boolean belong2Vendor) {
        this.belong2Vendor = belong2Vendor;
    }

    public int getIsAfterSale() {
        return isAfterSale;
    }

    public void setIsAfterSale(int isAfterSale) {
        this.isAfterSale = isAfterSale;
    }

    public String getAfterSaleOrderNo() {
        return afterSaleOrderNo;
    }

    public void setAfterSaleOrderNo(String afterSaleOrderNo) {
        this.afterSaleOrderNo = afterSaleOrderNo;
    }

    /**
     * This and isEnableAfterSale below both return the same field, so callers may use either, and
     * changing one accessor without the other would make them disagree.
     */
    public boolean getEnableAfterSale() {
        return enableAfterSale;
    }

    public void setEnableAfterSale(boolean enableAfterSale) {
        this.enableAfterSale = enableAfterSale;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public boolean isEnableAfterSale() {
        return enableAfterSale;
    }

    /**
     * Exact match only: a code of 1 gives true, while 0, 2 or any other code gives false.
     */
    public boolean isInAfterSale() {
        return isAfterSale == 1;
    }

    /**
     * True only for code 2. With 1 this is false and isInAfterSale is true; with 3 both checks are
     * false.
     */
    public boolean isAfterSaleEnd() {
        return isAfterSale == 2;
    }
}
