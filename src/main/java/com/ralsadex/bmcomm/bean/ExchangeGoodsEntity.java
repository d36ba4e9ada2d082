/*
 * Gathers the values of a points exchange: the goods id and total, a delivery address and its id,
 * a contact name and phone, and a flash-sale id. Each is mapped to a JSON key through Gson's
 * SerializedName. The object has no logic; the seven-argument constructor or the setters fill it,
 * and the getters read it back.
 */
package com.ralsadex.bmcomm.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description：积分兑换
 **/
public class ExchangeGoodsEntity {
    /**
     * Every field is a String, total included, so numbers arrive and leave as text and are never
     * checked or parsed here.
     */
    @SerializedName("goodsId")
    private String goodsId;
    @SerializedName("total")
    private String total;
    @SerializedName("addressId")
    private String addressId;
    @SerializedName("address")
    private String address;
    @SerializedName("linkman")
    private String linkman;
    @SerializedName("linkMobile")
    private String linkMobile;

    @SerializedName("flashSaleId")
    private String flashSaleId;

    public ExchangeGoodsEntity() {
    }

    /**
     * All seven parameters are Strings, so passing them out of order still compiles; the order is
     * goodsId, total, addressId, address, linkman, linkMobile, flashSaleId.
     */
    public ExchangeGoodsEntity(String goodsId, String total, String addressId, String address, String linkman, String linkMobile, String flashSaleId) {
        this.goodsId = goodsId;
        this.total = total;
        this.addressId = addressId;
        this.address = address;
        this.linkman = linkman;
        this.linkMobile = linkMobile;
        this.flashSaleId = flashSaleId;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getFlashSaleId() {
        return flashSaleId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getLinkMobile() {
        return linkMobile;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getTotal() {
        return total;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setFlashSaleId(String flashSaleId) {
        this.flashSaleId = flashSaleId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLinkMobile(String linkMobile) {
        this.linkMobile = linkMobile;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
