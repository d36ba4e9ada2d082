/*
 * Plain holder for one product line of the exchange order page: text fields and a flash-sale pair,
 * each stored exactly as set, with no parsing or checks.
 */
package com.ralsadex.bmintegralorder.model.bean;

/**
 * 积分兑换下单页的商品项
 */
public class IntegralOrderBean {
    private String imageUrl;
    private String title;
    private String price;
    private String integral;
    private String buyNum;
    private String flashSalePoint;
    /**
     * An int that defaults to 0. Nothing in this class chooses between integral and flashSalePoint
     * by it, so that choice is the caller's.
     */
    private int flashSaleStatus;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getFlashSalePoint() {
        return flashSalePoint;
    }

    public void setFlashSalePoint(String flashSalePoint) {
        this.flashSalePoint = flashSalePoint;
    }

    public int getFlashSaleStatus() {
        return flashSaleStatus;
    }

    public void setFlashSaleStatus(int flashSaleStatus) {
        this.flashSaleStatus = flashSaleStatus;
    }
}
