/*
 * Holds one address record that Gson maps from the JSON keys addressUuid, customerUuid and
 * deliveryAddressCount, with plain getters and setters for each.
 */
package com.ralsadex.bmcomm.bean;

import com.google.gson.annotations.SerializedName;

public class WM {

    @SerializedName("addressUuid")
    private String addressUuid;
    @SerializedName("customerUuid")
    private String customerUuid;
    /**
     * Kept as a String, so callers must parse the count themselves; like the other fields, it
     * stays null when the key is absent.
     */
    @SerializedName("deliveryAddressCount")
    private String deliveryAddressCount;

    public String getAddressUuid() {
        return addressUuid;
    }

    public String getCustomerUuid() {
        return customerUuid;
    }

    public String getDeliveryAddressCount() {
        return deliveryAddressCount;
    }

    public void setAddressUuid(String addressUuid) {
        this.addressUuid = addressUuid;
    }

    public void setCustomerUuid(String customerUuid) {
        this.customerUuid = customerUuid;
    }

    public void setDeliveryAddressCount(String deliveryAddressCount) {
        this.deliveryAddressCount = deliveryAddressCount;
    }
}
