/*
 * Gson response body that adds a list of config modules, read from the JSON key data, to the
 * fields it inherits from ErrorResult.
 */
package com.ralsadex.bmscreen.model.bean;

import com.google.gson.annotations.SerializedName;
import com.ralsadex.bmnetwork.bean.ErrorResult;

import java.util.List;

public final class MultiConfigData extends ErrorResult {

    /**
     * Left null by Gson when the response has no data key.
     */
    @SerializedName("data")
    private List<ConfigModule> data;

    public final List<ConfigModule> getData() {
        return data;
    }

    public final void setData(List<ConfigModule> data) {
        this.data = data;
    }
}
