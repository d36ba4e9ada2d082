/*
 * Stores a product key and name pair; @Keep stops code shrinking from removing or renaming the
 * class, so reflection-based serialization still finds its fields.
 */
package com.ralsadex.tsmart.confignet.bean;

import androidx.annotation.Keep;

@Keep
public class HistoryRecordBean {
    private String productKey;
    private String productName;
    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
