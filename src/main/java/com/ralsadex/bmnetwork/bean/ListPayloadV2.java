/*
 * Uses the same null-to-empty rule as ListPayload over PayloadBase: getData returns the parsed
 * list, or a new empty ArrayList on each call when data is null.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class ListPayloadV2<T> extends PayloadBase {

    @SerializedName("data")
    private List<T> data;

    public final List<T> getData() {
        List<T> list = this.data;
        return list == null ? new ArrayList<>() : list;
    }

}
