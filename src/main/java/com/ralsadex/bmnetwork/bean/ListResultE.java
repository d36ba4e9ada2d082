/*
 * Adds a data list to ResultBaseE; getData casts the wildcard list to List<T> unchecked and may
 * return null.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ListResultE<T> extends ResultBaseE {

    @SerializedName("data")
    private List<? extends T> data;

    public final List<T> getData() {
        return (List<T>) data;
    }

}
