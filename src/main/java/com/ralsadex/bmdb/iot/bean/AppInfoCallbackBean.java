/*
 * Wraps a list of AppInfo records behind a getter and setter; @Keep stops code shrinking from
 * removing or renaming the class or its field.
 */
package com.ralsadex.bmdb.iot.bean;

import androidx.annotation.Keep;

import com.ralsadex.bmdb.iot.entities.AppInfo;

import java.util.List;

@Keep
public class AppInfoCallbackBean {

    private List<AppInfo> productInfos;

    public List<AppInfo> getProductInfos() {
        return productInfos;
    }

    public void setProductInfos(List<AppInfo> productInfos) {
        this.productInfos = productInfos;
    }

}
