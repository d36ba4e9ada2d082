/*
 * Pairs a WM value with a list of CustomerAddress records, both parsed from JSON under the names
 * in SerializedName. The list is kept and returned by reference and stays null until it is set or
 * parsed.
 */
package com.ralsadex.bmcomm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryAddress {

    @SerializedName("wm")
    private WM wm;

    @SerializedName("deliveryAddressList")
    private List<CustomerAddress> deliveryAddressList;


    public List<CustomerAddress> getDeliveryAddressList(){
        return deliveryAddressList;
    }

    public WM getWm(){
        return wm;
    }

    public void setDeliveryAddressList(List<CustomerAddress> deliveryAddressList){
        this.deliveryAddressList=deliveryAddressList;
    }

    public void setWm(WM wm){
        this.wm=wm;
    }
}
