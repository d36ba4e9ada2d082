/*
 * Holds a service response whose payload Gson reads from the JSON key "data", on top of the shared
 * BaseServiceData fields.
 */
package com.ralsadex.bmcomm.bean;

import com.google.gson.annotations.SerializedName;
import com.ralsadex.bmnetwork.bean.BaseServiceData;

public final class UserConfigBean extends BaseServiceData {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return this.data;
    }

    public final void setData(Data data) {
        this.data = data;
    }
}
